/*
 * Four optional corner points that describe a crop region as a quadrilateral.
 */
package com.ss.ugc.android.editor.core.api.video

import android.graphics.PointF

data class CropParam(
    val leftTop: PointF?,
    val rightTop: PointF?,
    val leftBottom: PointF?,
    val rightBottom: PointF?
)
