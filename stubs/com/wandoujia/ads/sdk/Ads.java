// Stand-in for the WanDouJia ad SDK: a preload completes on the main looper's next turn, and the
// show calls log what they show.
package com.wandoujia.ads.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import com.wandoujia.ads.sdk.loader.Fetcher;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class Ads {

    public enum ShowMode {
        FULL_SCREEN
    }

    private static final String TAG = "Ads";
    private static final Set<String> LOADED = ConcurrentHashMap.newKeySet();

    /**
     * Ignores the context and secret key.
     */
    public static void init(Context context, String appKeyId, String secretKey) {
        Log.i(TAG, "init " + appKeyId);
    }

    public static void preLoad(Context context, Fetcher.AdFormat format, String adId) {
        preLoad(context, format, null, adId, null);
    }

    public static void preLoad(Context context, final Fetcher.AdFormat format, String tag,
            final String adId, final AdListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                LOADED.add(format + "/" + adId);
                if (listener != null) {
                    listener.onAdLoaded();
                }
            }
        });
    }

    public static boolean isLoaded(Fetcher.AdFormat format, String adId) {
        return LOADED.contains(format + "/" + adId);
    }

    /**
     * Logs instead of opening the app wall.
     */
    public static void showAppWall(Context context, String adId) {
        Log.i(TAG, "showAppWall " + adId);
    }

    /**
     * Logs instead of showing the widget; the anchor is ignored.
     */
    public static void showAppWidget(Context context, View anchor, String adId, ShowMode mode) {
        Log.i(TAG, "showAppWidget " + adId + " " + mode);
    }
}
