/*
 * Debug logging through android.util.Log under the single tag YLog.
 */
package com.drateno.sdk.kit;

import android.util.Log;

public class YLog {
    private static final String TAG = "YLog";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }
}
