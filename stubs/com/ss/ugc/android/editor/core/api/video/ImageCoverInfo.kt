/* Stand-in for the UGC editor kit's ImageCoverInfo: an image chosen as cover and its crop corners. */
package com.ss.ugc.android.editor.core.api.video

import android.graphics.PointF

data class ImageCoverInfo(
    val path: String,
    val cropLeftTop: PointF,
    val cropRightTop: PointF,
    val cropLeftBottom: PointF,
    val cropRightBottom: PointF
)
