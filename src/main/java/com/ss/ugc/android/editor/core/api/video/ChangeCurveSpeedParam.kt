/*
 * Carries curve control points, a name and an optional change listener.
 */
package com.ss.ugc.android.editor.core.api.video

import android.graphics.PointF

data class ChangeCurveSpeedParam(
    val curvePoints: List<PointF>,
    val name: String,
    val listener: IChangeCurveSpeedListener?
)
