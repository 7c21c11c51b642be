/*
 * Hosts the Cocos2d-x game: the native "game" library loads with the class, and onCreate publishes
 * the activity through static fields and creates a JniUtils that then receives pause, resume and
 * activity results. JavaExitUtils gets mHandler. Each message reaching that handler shows a
 * two-button dialog built from the static mTitle, mText and mIsChinese, and its OK button ends the
 * process.
 */
package com.landeren.betterbrain2;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.landeren.utils.JavaExitUtils;
import com.landeren.utils.JniUtils;
import com.landeren.utils.ToolUtils;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class PowerfulBrainTwo extends Cocos2dxActivity {

    /**
     * Read by mHandler only when a message arrives, so the language flag, title and text must be
     * set before the message is sent.
     */
    public static boolean mIsChinese;
    public static Context mContext;
    public static String mText;
    public static String mTitle;
    private static PowerfulBrainTwo powerfulBrainTwo;
    private JniUtils jniUtils;

    static {
        System.loadLibrary("game");
    }

    public static void MCLOG(String msg) {
        Log.v("TAG", msg);
    }

    public static Activity shareContent() {
        return powerfulBrainTwo;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        jniUtils.umssoCallback(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        powerfulBrainTwo = this;
        ToolUtils.getInstance(this);
        // mHandler is built by a field initializer during construction, so it is already non-null
        // when passed here.
        JavaExitUtils.init(mHandler); // 初始化退出程序的工具。

        jniUtils = new JniUtils(this);// 初始化运营工具类实例。
    }

    // 内部使用Handler展示退出提示窗口
    public Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            MCLOG("showTipDialog++" + mTitle + mText + mIsChinese);

            AlertDialog alertDialog = new AlertDialog.Builder(mContext)
                    .setTitle(mTitle)
                    .setMessage(mText)
                    .setNegativeButton(mIsChinese ? "取消" : "Cancel",
                            new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            })
                    .setPositiveButton(mIsChinese ? "确定" : "OK",
                            new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Ends the whole process with status 0 rather than just
                                    // finishing the activity; the Cancel listener does nothing, so
                                    // Cancel only closes the dialog.
                                    System.exit(0);
                                }
                            })
                    .create();

            alertDialog.show();

        }
    };

    @Override
    public Cocos2dxGLSurfaceView onCreateView() {
        Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
        // Requests 5, 6 and 5 bits for red, green and blue, no alpha, a 16-bit depth buffer and an
        // 8-bit stencil buffer.
        glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
        return glSurfaceView;
    }

    @Override
    protected void onDestroy() {
        JniUtils.destory();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // JniUtils pauses before the activity does and resumes after it, mirroring the order of
        // the two calls.
        jniUtils.onPause();

        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        jniUtils.onResume();
    }

}
