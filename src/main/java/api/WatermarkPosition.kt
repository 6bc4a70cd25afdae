package api

/**
 * Corner of a watermark (TL_BR: top-left, then bottom-right).
 */
enum class WatermarkPosition {
    TL,
    TR,
    BL,
    BR,
    TL_BR
}
