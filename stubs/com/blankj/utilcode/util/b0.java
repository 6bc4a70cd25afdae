/* Stand-in for AndroidUtilCode's shrunk Utils.getApp(): the Application that Utils.init stored. */
package com.blankj.utilcode.util;

import android.app.Application;

public final class b0 {
    public static Application a() {
        return Utils.getApp();
    }
}
