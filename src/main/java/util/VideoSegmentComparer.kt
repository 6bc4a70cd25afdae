package util

import com.bytedance.ies.nle.editor_jni.NLESegmentVideo

/**
 * Compares the crop of two video segments.
 */
object VideoSegmentComparer {
    /** True when both segments keep the same part of the frame (no crop counts as the whole frame). */
    fun isEquivalent(a: NLESegmentVideo, b: NLESegmentVideo): Boolean {
        val ca = a.crop
        val cb = b.crop
        if (ca == null || cb == null) return ca == null && cb == null
        return ca.xLeft == cb.xLeft && ca.yUpper == cb.yUpper && ca.xRightUpper == cb.xRightUpper &&
            ca.yRightUpper == cb.yRightUpper && ca.xLeftLower == cb.xLeftLower && ca.yLeftLower == cb.yLeftLower &&
            ca.xRight == cb.xRight && ca.yLower == cb.yLower
    }
}
