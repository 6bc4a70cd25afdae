/* Stand-in for the UGC editor kit's CommonUtils: isFastClick tells a tap that follows the last accepted one within 500 ms. */
package com.ss.ugc.android.editor.base.utils;

public final class CommonUtils {
    private static final long FAST_CLICK_MS = 500L;
    private static long lastClickTime;

    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < FAST_CLICK_MS) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
