/* Stand-in for AndroidUtilCode's SizeUtils: dp and sp in pixels. */
package com.blankj.utilcode.util;

import android.util.TypedValue;

public final class SizeUtils {
    /**
     * Needs Utils.init to have run first, unlike AndroidUtilCode, which reads the system display
     * metrics.
     */
    public static int dp2px(float dp) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Utils.getApp().getResources().getDisplayMetrics()) + 0.5f);
    }

    public static int sp2px(float sp) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, Utils.getApp().getResources().getDisplayMetrics()) + 0.5f);
    }
}
