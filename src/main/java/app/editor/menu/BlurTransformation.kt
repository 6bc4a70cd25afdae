package app.editor.menu

import android.graphics.Bitmap
import com.bumptech.glide.load.Transformation

/**
 * Blur step of an image load: the blur radius and the down-sampling factor applied before blurring.
 */
class BlurTransformation(val radius: Int, val sampling: Int) : Transformation<Bitmap>
