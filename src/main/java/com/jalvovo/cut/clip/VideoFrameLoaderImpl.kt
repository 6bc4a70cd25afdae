/*
 * Loads a video frame at a millisecond time through VideoFrameUtil and passes it to the caller's
 * callback.
 */
package com.jalvovo.cut.clip

import android.graphics.Bitmap
import com.ss.ugc.android.editor.core.IVideoFrameLoader
import com.ss.ugc.android.editor.track.utils.VideoFrameUtil

class VideoFrameLoaderImpl internal constructor() : IVideoFrameLoader {
    override fun loadVideoFrame(selectedSlotPath: String, timeMs: Int, exact: Boolean, onCompleted: (Bitmap) -> Unit) {
        VideoFrameUtil.getVideoFrame(
            selectedSlotPath,timeMs,  exact
        ) { bitmp ->
            if(bitmp!=null)
                onCompleted(bitmp)
        }
    }

}
