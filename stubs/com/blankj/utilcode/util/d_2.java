/* Stand-in for AndroidUtilCode's shrunk BarUtils.transparentStatusBar(activity). */
package com.blankj.utilcode.util;

import android.app.Activity;
import android.graphics.Color;

public final class d_2 {
    public static void c(Activity activity) {
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
    }
}
