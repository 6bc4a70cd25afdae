/* Stand-in for AndroidUtilCode's shrunk KeyboardUtils.toggleSoftInput(). */
package com.blankj.utilcode.util;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

public final class m_2 {
    public static void g() {
        InputMethodManager imm = (InputMethodManager) Utils.getApp().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.toggleSoftInput(0, 0);
        }
    }
}
