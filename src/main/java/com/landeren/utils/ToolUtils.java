/*
 * getInstance builds the one instance while mInstance is null, and every later call returns that
 * object whatever context it is given.
 */
package com.landeren.utils;

import android.content.Context;

/**
 * One instance per process, made with the context of the first call.
 */
public class ToolUtils {
    private static ToolUtils mInstance;
    private Context mContext;

    private ToolUtils(Context context) {
        mContext = context;
    }

    public static ToolUtils getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new ToolUtils(context);
        }
        return mInstance;
    }
}
