/* Stand-in for the UGC editor kit's IVideoFrameLoader: loads one frame of a media file for the track panel. */
package com.ss.ugc.android.editor.core

import android.graphics.Bitmap

interface IVideoFrameLoader {
    fun loadVideoFrame(selectedSlotPath: String, timeMs: Int, exact: Boolean, onCompleted: (Bitmap) -> Unit)
}
