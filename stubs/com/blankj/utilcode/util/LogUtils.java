/* Stand-in for AndroidUtilCode's LogUtils: i(msg) info log, d(msg) debug log. */
package com.blankj.utilcode.util;

import android.util.Log;

public final class LogUtils {
    private static final String TAG = "UtilCode";

    public static void i(Object msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void d(Object msg) {
        Log.d(TAG, String.valueOf(msg));
    }
}
