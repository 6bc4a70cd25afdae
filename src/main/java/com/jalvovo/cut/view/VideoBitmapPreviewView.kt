/*
 * A SurfaceView that declines every touch, so touch handling is left to other views.
 */
package com.jalvovo.cut.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.SurfaceView

class VideoBitmapPreviewView : SurfaceView {


    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )


    /**
     * Returning false for the down event means the rest of that gesture is not delivered here.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return false
    }

}
