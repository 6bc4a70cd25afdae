package api

/**
 * Watermark of an export: its images, how long and how often it shows, its size, corner, rotation, offsets and mask.
 */
class WatermarkParam {
    var needExtFile: Boolean = false
    var duration: Int = 0
    var interval: Int = 0
    var height: Int = 0
    var width: Int = 0
    var position: WatermarkPosition = WatermarkPosition.TL
    var rotation: Int = 0
    var xOffset: Int = 0
    var yOffset: Int = 0
    var images: Array<String>? = null
    var secondHalfImages: Array<String>? = null
    var mask: Mask? = null

    class Mask {
        var height: Int = 0
        var width: Int = 0
        var xOffset: Int = 0
        var yOffset: Int = 0
        var maskImage: String? = null
    }
}
