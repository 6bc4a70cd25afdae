/* Stand-in for AndroidUtilCode's shrunk LogUtils: i(msg) info log, k(msg) debug log. */
package com.blankj.utilcode.util;

import android.util.Log;

public final class o_2 {
    private static final String TAG = "UtilCode";

    public static void i(String msg) {
        Log.i(TAG, msg);
    }

    public static void k(String msg) {
        Log.d(TAG, msg);
    }
}
