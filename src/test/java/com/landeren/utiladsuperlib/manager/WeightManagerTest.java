/*
 * Drives WeightAdManger and WeightWallManger with JSON configs against the Ads stub and the
 * UtilChartboost test platform, counting log lines to see which platform got each call.
 */
package com.landeren.utiladsuperlib.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.landeren.utiladsuperlib.OnExchangeListener;
import com.landeren.utiladsuperlib.constant.AdFullClassName;
import com.landeren.utiladwandoujialib.UtilAdWanDouJia;
import com.landeren.utiladwandoujialib.UtilWallWanDouJia;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class WeightManagerTest {

    private Activity activity;

    @Before
    public void resetSingletons() throws Exception {
        for (Class<?> manager : new Class<?>[] {WeightAdManger.class, WeightWallManger.class}) {
            Field singleton = manager.getDeclaredField("mSingleInstance");
            singleton.setAccessible(true);
            singleton.set(null, null);
        }
        activity = Robolectric.buildActivity(Activity.class).create().get();
    }

    /**
     * The Ads stub logs each show as method name, ad id and mode, so an exact match counts the
     * shows of one kind.
     */
    private static int shown(String msg) {
        int count = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Ads")) {
            if (item.msg.equals(msg)) {
                count++;
            }
        }
        return count;
    }

    @Test
    public void makesKnownPresentWeightedPlatformsAndShowsThem() {
        // Nobody matches no platform, AdMob gives no instance (null below) and KeKe weighs 0; 20
        // shows from 10 rounds of show and showFixed means WanDouJia got every one.
        WeightAdManger ads = WeightAdManger.getInstance(activity, "[{\"name\":\"WanDouJia\",\"weight\":1},"
                + "{\"name\":\"Nobody\",\"weight\":50},{\"name\":\"AdMob\",\"weight\":50},"
                + "{\"name\":\"KeKe\",\"weight\":0}]");
        assertNull(ads.getAdInstance(AdFullClassName.AD_Mob));
        // A configured platform's wrapper is made once and then reused.
        assertSame(ads.getAdInstance(AdFullClassName.AD_WANDOUJIA),
                ads.getAdInstance(AdFullClassName.AD_WANDOUJIA));
        for (int i = 0; i < 10; i++) {
            ads.show();
            ads.showFixed();
            ads.showBanner();
            ads.hideBanner();
        }
        assertEquals(20, shown("showAppWidget YOUR_INTERSTITIAL_AD_ID FULL_SCREEN"));
        ads.destroy();
    }

    @Test
    public void jsonErrorKeepsTheEntriesBeforeIt() {
        // The second entry lacks a weight, yet the first is still kept, so one show is logged.
        WeightAdManger ads = WeightAdManger.getInstance(activity,
                "[{\"name\":\"WanDouJia\",\"weight\":1},{\"name\":\"WanDouJia\"}]");
        ads.show();
        assertEquals(1, shown("showAppWidget YOUR_INTERSTITIAL_AD_ID FULL_SCREEN"));
    }

    @Test
    public void emptyConfigShowsNothing() {
        WeightAdManger ads = WeightAdManger.getInstance(activity, "[]");
        ads.show();
        ads.showFixed();
        assertEquals(0, shown("showAppWidget YOUR_INTERSTITIAL_AD_ID FULL_SCREEN"));
        // With no config nothing is cached: each call makes a new wrapper.
        assertTrue(ads.getAdInstance(AdFullClassName.AD_WANDOUJIA) instanceof UtilAdWanDouJia);
        assertNotSame(ads.getAdInstance(AdFullClassName.AD_WANDOUJIA),
                ads.getAdInstance(AdFullClassName.AD_WANDOUJIA));
    }

    @Test
    public void pauseResumeAndHideBannerReachEveryPlatform() {
        // Chosen at random, the second platform would get each call once in a million.
        WeightAdManger ads = WeightAdManger.getInstance(activity,
                "[{\"name\":\"WanDouJia\",\"weight\":1000000},{\"name\":\"CB\",\"weight\":1}]");
        ads.showBanner();
        ads.hideBanner();
        ads.onPause();
        ads.onResume();
        // UtilChartboost logs only these three calls, so this list shows each reached CB in call
        // order, though WanDouJia would be picked for almost every show.
        assertEquals(Arrays.asList("hideBanner", "onPause", "onResume"), ShadowLog.getLogsForTag("UtilChartboost")
                .stream().map(item -> item.msg).collect(Collectors.toList()));
    }

    @Test
    public void wallManagerShowsTheWanDouJiaWallOnceLoaded() {
        OnExchangeListener listener = new OnExchangeListener() {
        };
        WeightWallManger walls = WeightWallManger.getInstance(activity,
                "[{\"name\":\"WanDouJia\",\"weight\":2},{\"name\":\"AdMob\",\"weight\":5}]", listener);
        // Idling runs the stub's posted preload, so the wall is loaded before show.
        ShadowLooper.idleMainLooper();
        walls.show();
        // One wall log means show went to WanDouJia and nowhere else.
        assertEquals(1, shown("showAppWall YOUR_APPWALL_AD_ID"));
        assertTrue(walls.getAdInstance(AdFullClassName.IW_WANDOUJIA) instanceof UtilWallWanDouJia);
        assertNull(walls.getAdInstance(AdFullClassName.IW_KEKE));
        walls.destroy();
    }
}
