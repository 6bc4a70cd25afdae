/* Stand-in for AndroidUtilCode's shrunk StringUtils.getString(id). */
package com.blankj.utilcode.util;

public final class y_2 {
    public static String b(int id) {
        return Utils.getApp().getString(id);
    }
}
