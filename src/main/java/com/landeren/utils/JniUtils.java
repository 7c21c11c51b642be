/*
 * Builds the weighted ad manager from AD_CONFIG when constructed and passes activity pause, resume
 * and destroy on to it; umssoCallback hands activity results to the Umeng share API.
 */
package com.landeren.utils;

import android.app.Activity;
import android.content.Intent;

import com.landeren.utiladsuperlib.manager.WeightAdManger;
import com.umeng.socialize.UMShareAPI;

/**
 * 运营工具类：广告与社会化分享。
 */
public class JniUtils {
    /** Ad platforms and their weights for WeightAdManger */
    private static final String AD_CONFIG = "[{\"name\":\"WanDouJia\",\"weight\":1}]";
    /**
     * Static and set only by the constructor, so a JniUtils must be built before the static
     * destory() is called.
     */
    private static WeightAdManger mAdManger;
    private Activity mActivity;

    public JniUtils(Activity activity) {
        mActivity = activity;
        mAdManger = WeightAdManger.getInstance(activity, AD_CONFIG);
    }

    public static void destory() {
        mAdManger.destroy();
    }

    public void onPause() {
        mAdManger.onPause();
    }

    public void onResume() {
        mAdManger.onResume();
    }

    public void umssoCallback(int requestCode, int resultCode, Intent data) {
        UMShareAPI.get(mActivity).onActivityResult(requestCode, resultCode, data);
    }
}
