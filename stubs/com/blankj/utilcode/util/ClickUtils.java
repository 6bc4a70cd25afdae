/* Stand-in for AndroidUtilCode's ClickUtils: the view shrinks a little while pressed. */
package com.blankj.utilcode.util;

import android.view.MotionEvent;
import android.view.View;

public final class ClickUtils {
    public static void applyPressedViewScale(View view) {
        view.setOnTouchListener((v, event) -> {
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                v.setScaleX(0.9f);
                v.setScaleY(0.9f);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                v.setScaleX(1f);
                v.setScaleY(1f);
            }
            return false;
        });
    }
}
