/*
 * Launches the game activity as the launcher would, then checks its content view, how its ad
 * manager handles the lifecycle, the exit dialog and the forwarding of activity results. The
 * activity's own setup does the work; each test only drives it through the controller,
 * JavaExitUtils or a returned result.
 */
package com.landeren.betterbrain2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.ViewGroup;

import com.landeren.utiladsuperlib.constant.AdFullClassName;
import com.landeren.utiladsuperlib.manager.WeightAdManger;
import com.landeren.utiladwandoujialib.UtilAdWanDouJia;
import com.landeren.utils.JavaExitUtils;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class PowerfulBrainTwoTest {

    private ActivityController<PowerfulBrainTwo> controller;

    @Before
    public void startFromLauncher() throws Exception {
        // The ad manager keeps its instance in a static field that outlives a test; clearing it
        // lets this activity build a fresh one from its own config.
        Field singleton = WeightAdManger.class.getDeclaredField("mSingleInstance");
        singleton.setAccessible(true);
        singleton.set(null, null);

        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("com.landeren.betterbrain2");
        // Resolving the launcher intent proves the manifest names PowerfulBrainTwo as the launcher
        // activity before it is built with that intent.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(launcher, 0);
        assertNotNull(info);
        assertEquals(PowerfulBrainTwo.class.getName(), info.activityInfo.name);
        launcher.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        controller = Robolectric.buildActivity(PowerfulBrainTwo.class, launcher).setup();
    }

    /**
     * Counts lines under the tag that begin with msg, so lines with more text after the prefix
     * still count.
     */
    private static int logged(String tag, String msg) {
        int count = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.startsWith(msg)) {
                count++;
            }
        }
        return count;
    }

    @Test
    public void startsTheGameAndPassesItsLifecycleToTheAds() {
        PowerfulBrainTwo activity = controller.get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The Cocos2dxActivity stub sets onCreateView's result as the content, so it is the
        // content's first child.
        assertTrue(content.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
        assertSame(activity, PowerfulBrainTwo.shareContent());
        // Given "[]", a fresh manager makes a new wrapper on each call; getting the same object
        // twice shows this is the activity's manager, whose config holds WanDouJia.
        WeightAdManger ads = WeightAdManger.getInstance(activity, "[]");
        assertTrue(ads.getAdInstance(AdFullClassName.AD_WANDOUJIA) instanceof UtilAdWanDouJia);
        assertSame(ads.getAdInstance(AdFullClassName.AD_WANDOUJIA),
                ads.getAdInstance(AdFullClassName.AD_WANDOUJIA));

        // The count of this log line must stay the same across pause and resume, so those calls
        // log no new one.
        int chosen = logged("TAG", "1、随机一个广告对象1");
        controller.pause().resume();
        assertEquals(chosen, logged("TAG", "1、随机一个广告对象1"));
        controller.pause().stop().destroy();
    }

    @Test
    public void exitPromptShowsTitleTextAndLabelsOfTheLanguage() {
        String[][] cases = {{"退出", "确定要退出吗？", "取消", "确定"}, {"Quit", "Quit the game?", "Cancel", "OK"}};
        for (String[] c : cases) {
            // The flag is true only for the Chinese case; the activity must have given its handler
            // to JavaExitUtils.init during setup, or this throws.
            JavaExitUtils.showTipDialog(c[0], c[1], c[2].equals("取消"));
            ShadowLooper.idleMainLooper();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            ShadowAlertDialog shadow = shadowOf(dialog);
            assertEquals(c[0], shadow.getTitle().toString());
            assertEquals(c[1], shadow.getMessage().toString());
            assertEquals(c[2], dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
            assertEquals(c[3], dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
            ShadowLooper.idleMainLooper();
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void signInResultReachesTheSocialSdk() {
        // The UMShareAPI stub logs request code, result code and intent; exactly one such line
        // with 5 and 7 proves the activity forwarded the result once.
        Intent signIn = new Intent("sign-in");
        Intent data = new Intent("signed-in");
        controller.get().startActivityForResult(signIn, 5);
        shadowOf(controller.get()).receiveResult(signIn, 7, data);
        assertEquals(1, logged("UMShareAPI", "onActivityResult 5 7 " + data));
    }
}
