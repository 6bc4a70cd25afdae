/* Stand-in for the UGC editor kit's Toaster: a short toast on the app context. */
package com.ss.ugc.android.editor.core.utils;

import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

public class Toaster {
    public static void show(String message) {
        Toast.makeText(Utils.getApp(), message, Toast.LENGTH_SHORT).show();
    }
}
