/* Stand-in for AndroidUtilCode's BarUtils: a transparent status bar. */
package com.blankj.utilcode.util;

import android.app.Activity;
import android.graphics.Color;

public final class BarUtils {
    public static void transparentStatusBar(Activity activity) {
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
    }
}
