/*
 * Stores the dialog's title, text and language flag in static fields of PowerfulBrainTwo, then
 * sends message 0 to the handler given to init, which must run first or showTipDialog throws.
 */
package com.landeren.utils;

import android.os.Handler;

import com.landeren.betterbrain2.PowerfulBrainTwo;

/**
 * Called by the game's native side when the player asks to quit; the activity's handler shows the
 * exit dialog.
 */
public class JavaExitUtils {
    private static Handler mHandler;

    public static void init(Handler handler) {
        mHandler = handler;
    }

    public static void showTipDialog(String title, String text, boolean isChinese) {
        PowerfulBrainTwo.mTitle = title;
        PowerfulBrainTwo.mText = text;
        PowerfulBrainTwo.mIsChinese = isChinese;
        mHandler.sendEmptyMessage(0);
    }
}
