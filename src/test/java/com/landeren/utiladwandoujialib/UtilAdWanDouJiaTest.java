/*
 * Checks UtilAdWanDouJia's load flag and its deferred app wall against the Ads stub, whose preload
 * completes only when the main looper is idled.
 */
package com.landeren.utiladwandoujialib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.wandoujia.ads.sdk.Ads;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class UtilAdWanDouJiaTest {

    private UtilAdWanDouJia ad;

    @Before
    public void forgetEarlierLoads() throws Exception {
        // LOADED is a static set in the Ads stub, so loads from earlier tests would otherwise make
        // the ad look loaded from the start.
        Field loaded = Ads.class.getDeclaredField("LOADED");
        loaded.setAccessible(true);
        ((Set<?>) loaded.get(null)).clear();
        ad = new UtilAdWanDouJia(Robolectric.buildActivity(Activity.class).create().get());
    }

    private static long wallsShown() {
        return ShadowLog.getLogsForTag("Ads").stream()
                .filter(item -> item.msg.equals("showAppWall YOUR_APPWALL_AD_ID")).count();
    }

    @Test
    public void loadStateTurnsTrueOnceAnAdHasLoaded() {
        assertFalse(ad.getLoadStates());
        ShadowLooper.idleMainLooper();
        assertTrue(ad.getLoadStates());
    }

    @Test
    public void wallAskedForBeforeItLoadsIsShownOnTheMainThreadOnceLoaded() throws Exception {
        // Two requests made before loading must end in exactly one wall, shown only after a delay
        // and through the main looper.
        ad.showAdWall();
        ad.showAdWall();
        ShadowLooper.idleMainLooper();
        assertEquals(0, wallsShown());
        // Waits up to five seconds for a task to be posted; the wall must still be unshown until
        // the looper is idled after a further pause.
        for (int i = 0; i < 50 && shadowOf(Looper.getMainLooper()).isIdle(); i++) {
            Thread.sleep(100);
        }
        assertEquals(0, wallsShown());
        Thread.sleep(1500);
        ShadowLooper.idleMainLooper();
        assertEquals(1, wallsShown());
    }

    @Test
    public void wallThatDoesNotLoadInTimeIsNotShown() throws Exception {
        ad.showAdWall();
        // The preload cannot run before this idle, so the wait gives up; loading afterwards still
        // shows no wall.
        Thread.sleep(11500);
        ShadowLooper.idleMainLooper();
        Thread.sleep(1500);
        ShadowLooper.idleMainLooper();
        assertEquals(0, wallsShown());
    }
}
