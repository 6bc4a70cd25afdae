/* Stand-in for AndroidUtilCode's LogUtils. */
package com.blankj.utilcode.util;

public final class LogUtils {
    public static void i(Object msg) {
        o_2.i(String.valueOf(msg));
    }
}
