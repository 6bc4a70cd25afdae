/* Stand-in for AndroidUtilCode's KeyboardUtils: toggles the soft keyboard. */
package com.blankj.utilcode.util;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

public final class KeyboardUtils {
    public static void toggleSoftInput() {
        InputMethodManager imm = (InputMethodManager) Utils.getApp().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.toggleSoftInput(0, 0);
        }
    }
}
