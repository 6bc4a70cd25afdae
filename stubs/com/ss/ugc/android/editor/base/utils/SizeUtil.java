/* Stand-in for the UGC editor kit's SizeUtil: dp/px conversion by the display density. */
package com.ss.ugc.android.editor.base.utils;

import android.content.res.Resources;

public final class SizeUtil {
    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dp(int px) {
        return (int) (px / Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
