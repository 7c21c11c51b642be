/*
 * Checks that the manifest exports the WeChat callback activity, so other apps can start it, and
 * that it finishes as soon as it is created.
 */
package com.landeren.betterbrain2.wxapi;

import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    @Test
    public void weChatCallbackScreenIsExportedAndCloses() throws Exception {
        ComponentName name = new ComponentName("com.landeren.betterbrain2",
                "com.landeren.betterbrain2.wxapi.WXEntryActivity");
        assertTrue(RuntimeEnvironment.getApplication().getPackageManager()
                .getActivityInfo(name, 0).exported);
        Intent intent = new Intent().setComponent(name);
        // The finish comes from the WXCallbackActivity stub, which calls finish() in onCreate.
        assertTrue(Robolectric.buildActivity(WXEntryActivity.class, intent).create().get()
                .isFinishing());
    }
}
