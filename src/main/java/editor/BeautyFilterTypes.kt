package editor

/**
 * Keyframe filter types whose value is an intensity: the adjust filters of a slot (v1) and their whole-timeline
 * "_global" variants (v2).
 */
object BeautyFilterTypes {
    private val adjustNames = listOf(
        "brightness", "light_sensation", "tone", "contrast", "temperature", "saturation",
        "fade", "highlight", "shadow", "vignetting", "sharpen"
    )

    fun v1Types(): List<String> = adjustNames

    fun v2Types(): List<String> = adjustNames.map { it + "_global" }
}
