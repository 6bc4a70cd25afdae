package unnamed

import java.io.Serializable

/**
 * A crop of an image as the "cut same" screen reports it: the left-upper (LU) and right-down (RD) corners, relative
 * to the image (0..1). Serializable, so it travels in a result Intent.
 */
class CutSameData : Serializable {
    var veTranslateLUX = 0f
    var veTranslateLUY = 0f
    var veTranslateRDX = 1f
    var veTranslateRDY = 1f
}
