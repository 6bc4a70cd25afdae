/* Stand-in for the UGC editor kit's OnGestureListenerAdapter: a gesture listener whose overlay the gesture layout draws after its children (draws nothing unless overridden). */
package com.ss.ugc.android.editor.preview.gesture;

import android.graphics.Canvas;
import android.view.View;

public class OnGestureListenerAdapter {
    public void dispatchDraw(View view, Canvas canvas) {
    }
}
