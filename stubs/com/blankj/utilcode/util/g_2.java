/* Stand-in for AndroidUtilCode's shrunk ColorUtils.getColor(id). */
package com.blankj.utilcode.util;

public final class g_2 {
    public static int a(int id) {
        return Utils.getApp().getColor(id);
    }
}
