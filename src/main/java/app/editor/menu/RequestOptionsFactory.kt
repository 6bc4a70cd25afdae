/*
 * Converts an ImageOption into Glide RequestOptions. It first collects bitmap transformations in a
 * fixed order, then adds disk-cache, size, placeholder and decode-format settings on top.
 */
package app.editor.menu

import android.graphics.Bitmap
import android.widget.ImageView
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.ss.ugc.android.editor.base.imageloder.ImageOption

/**
 * Create RequestOptions by image option
 */
fun ImageOption.toRequestOptions(): RequestOptions {
    // Order matters: MultiTransformation applies these in sequence, so scaling runs first, corners
    // are rounded on the scaled bitmap, and blur comes last.
    val transformations = mutableListOf<Transformation<Bitmap>>()
    when (scaleType) {
        ImageView.ScaleType.CENTER_CROP -> transformations.add(CenterCrop())
        ImageView.ScaleType.CENTER_INSIDE -> transformations.add(CenterInside())
        ImageView.ScaleType.FIT_CENTER -> transformations.add(FitCenter())
        else -> {}
    }
    // Zero or negative values skip rounding; a value of 8 adds RoundedCorners(8).
    if (roundCorner > 0) {
        transformations.add(RoundedCorners(roundCorner))
    }
    if (blurRadius > 0) {
        transformations.add(BlurTransformation(blurRadius, 2))
    }
    // With no transformations a plain RequestOptions is used, since MultiTransformation rejects an
    // empty list.
    var options = if (transformations.isEmpty()) {
        RequestOptions()
    } else {
        RequestOptions.bitmapTransform(MultiTransformation(transformations))
    }
    if (skipDiskCached) {
        options = options.diskCacheStrategy(DiskCacheStrategy.NONE)
    }
    // The size override applies only when both dimensions are set; a width or height alone is
    // ignored.
    if (width != null && height != null) {
        options = options.override(width!!, height!!)
    }
    // The same drawable is shown while loading and when loading fails.
    if (null != placeHolder) {
        placeHolder!!.let {
            options.placeholder(it)
            options.error(it)
        }
    }
    // Any other config leaves Glide's default decode format.
    when (format) {
        Bitmap.Config.ARGB_8888 -> options.format(DecodeFormat.PREFER_ARGB_8888)
        Bitmap.Config.RGB_565 -> options.format(DecodeFormat.PREFER_RGB_565)
        else -> {}
    }
    return options
}
