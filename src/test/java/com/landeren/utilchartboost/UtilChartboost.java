// Test platform: a second ad wrapper that logs the calls every platform must get.
package com.landeren.utilchartboost;

import android.content.Context;
import android.util.Log;

import com.landeren.utiladsuperlib.AdSuper;

/**
 * Reached through the config name CB in WeightManagerTest; its one Context parameter fits the
 * one-argument lookup, and only hideBanner, onPause and onResume log, so only those calls can be
 * seen.
 */
public class UtilChartboost extends AdSuper {

    public UtilChartboost(Context context) {
        super(context);
    }

    @Override
    public void destory() {
    }

    @Override
    public boolean getLoadStates() {
        // Never reports itself loaded.
        return false;
    }

    @Override
    public void hideBanner() {
        Log.i("UtilChartboost", "hideBanner");
    }

    @Override
    public void onPause() {
        Log.i("UtilChartboost", "onPause");
    }

    @Override
    public void onResume() {
        Log.i("UtilChartboost", "onResume");
    }

    @Override
    public void show() {
    }

    @Override
    public void showBanner() {
    }
}
