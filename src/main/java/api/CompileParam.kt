package api

/**
 * Output of an export: frame rate, size, bitrate (bits per second; the encoder default when null) and watermark.
 */
class CompileParam @JvmOverloads constructor(
    val fps: Int,
    val width: Int,
    val height: Int,
    val bitrate: Int? = null,
    val watermarkParam: WatermarkParam? = null
)
