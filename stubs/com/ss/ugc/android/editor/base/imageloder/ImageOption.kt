/* Stand-in for the UGC editor kit's ImageOption: how one image is to be loaded. */
package com.ss.ugc.android.editor.base.imageloder

import android.graphics.Bitmap
import android.widget.ImageView

class ImageOption(
    val width: Int? = null,
    val height: Int? = null,
    val scaleType: ImageView.ScaleType? = null,
    val roundCorner: Int = 0,
    val blurRadius: Int = 0,
    val skipDiskCached: Boolean = false,
    val placeHolder: Int? = null,
    val format: Bitmap.Config? = null
)
