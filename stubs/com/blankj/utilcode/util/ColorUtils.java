/* Stand-in for AndroidUtilCode's ColorUtils. */
package com.blankj.utilcode.util;

public final class ColorUtils {
    public static int getColor(int id) {
        return Utils.getApp().getColor(id);
    }
}
