/* Stand-in for AndroidUtilCode's shrunk SizeUtils: b(dp) and c(sp) in pixels. */
package com.blankj.utilcode.util;

import android.util.TypedValue;

public final class h_2 {
    public static int b(float dp) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Utils.getApp().getResources().getDisplayMetrics()) + 0.5f);
    }

    public static int c(float sp) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, Utils.getApp().getResources().getDisplayMetrics()) + 0.5f);
    }
}
