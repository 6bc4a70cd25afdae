/* Stand-in for AndroidUtilCode's shrunk AppUtils.getAppVersionName(). */
package com.blankj.utilcode.util;

import android.content.pm.PackageManager;

public final class c_2 {
    public static String d() {
        try {
            return Utils.getApp().getPackageManager().getPackageInfo(Utils.getApp().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
