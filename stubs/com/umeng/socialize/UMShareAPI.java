// Stand-in for the Umeng social SDK's entry point: it logs the activity results handed to it.
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class UMShareAPI {

    public static UMShareAPI get(Context context) {
        return new UMShareAPI();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Logs only; the real SDK processes results.
        Log.i("UMShareAPI", "onActivityResult " + requestCode + " " + resultCode + " " + data);
    }
}
