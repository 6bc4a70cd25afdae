/* Stand-in for the UGC editor kit's VideoEditorGestureLayout: a FrameLayout over the preview that holds the gesture listener. */
package com.ss.ugc.android.editor.preview.subvideo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.ss.ugc.android.editor.preview.gesture.OnGestureListenerAdapter;

public class VideoEditorGestureLayout extends FrameLayout {
    private OnGestureListenerAdapter onGestureListener;

    public VideoEditorGestureLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public OnGestureListenerAdapter getOnGestureListener() {
        return onGestureListener;
    }

    public void setOnGestureListener(OnGestureListenerAdapter onGestureListener) {
        this.onGestureListener = onGestureListener;
    }
}
