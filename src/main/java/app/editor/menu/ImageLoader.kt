package app.editor.menu

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.ss.ugc.android.editor.base.imageloder.IImageLoader
import com.ss.ugc.android.editor.base.imageloder.ImageOption

/**
 * Image loader of the editor: loads through Glide with the options made by toRequestOptions.
 */
class ImageLoader : IImageLoader {
    override fun loadBitmap(context: Context, path: String, imageView: ImageView, option: ImageOption) {
        Glide.with(context).load(path).apply(option.toRequestOptions()).into(imageView)
    }
}
