/*
 * Holds the four corners of a quadrilateral crop area as eight coordinates and flattens them into
 * a float array ordered upper-left, upper-right, lower-left, lower-right, each as an x then y
 * pair. The factory builds an instance from four PointF corners. On the way out, toFloatArray
 * raises any negative coordinate to zero, while the stored values stay as given.
 */
package unnamed

import android.graphics.PointF

/**
 * The defaults describe the full unit square from 0 to 1 on each axis.
 */
data class CropRegion(
    private val upperLeftX: Float = 0.0f,
    private val upperLeftY: Float = 0.0f,
    private val upperRightX: Float = 1.0f,
    private val upperRightY: Float = 0.0f,
    private val lowerLeftX: Float = 0.0f,
    private val lowerLeftY: Float = 1.0f,
    private val lowerRightX: Float = 1.0f,
    private val lowerRightY: Float = 1.0f
) {
    fun toFloatArray(): FloatArray {
        // Clamping happens only here: upperLeftX of -0.2 becomes 0 in the array, but toString
        // still shows -0.2. Values above 1 pass through unchanged.
        return floatArrayOf(
            clampNonNegative(upperLeftX), clampNonNegative(upperLeftY),
            clampNonNegative(upperRightX), clampNonNegative(upperRightY),
            clampNonNegative(lowerLeftX), clampNonNegative(lowerLeftY),
            clampNonNegative(lowerRightX), clampNonNegative(lowerRightY)
        )
    }

    private fun clampNonNegative(value: Float): Float {
        return if (value < 0) 0f else value
    }

    override fun toString(): String {
        return "Crop(" +
            "upperLeftX=$upperLeftX, upperLeftY=$upperLeftY, " +
            "upperRightX=$upperRightX, upperRightY=$upperRightY, " +
            "lowerLeftX=$lowerLeftX, lowerLeftY=$lowerLeftY, " +
            "lowerRightX=$lowerRightX, lowerRightY=$lowerRightY)"
    }

    companion object CropRegionFactory {
        fun create(
            leftTop: PointF,
            rightTop: PointF,
            leftBottom: PointF,
            rightBottom: PointF
        ): CropRegion {
            // The arguments follow the constructor's order: x before y, upper corners before
            // lower, left before right.
            return CropRegion(
                leftTop.x, leftTop.y,
                rightTop.x, rightTop.y,
                leftBottom.x, leftBottom.y,
                rightBottom.x, rightBottom.y
            )
        }
    }
}
