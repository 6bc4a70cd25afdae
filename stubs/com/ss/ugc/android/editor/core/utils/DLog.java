/* Stand-in for the UGC editor kit's DLog: debug and error lines in the Android log. */
package com.ss.ugc.android.editor.core.utils;

import android.util.Log;

public final class DLog {
    private static final String TAG = "DLog";

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
