/*
 * Receives raw frame pixels from the editor and shows them in an ImageView as an ARGB_8888 bitmap.
 * It returns 0 on success, -2 for a non-positive size and -1 when building the bitmap throws.
 */
package com.jalvovo.cut.clip

import android.graphics.Bitmap
import android.widget.ImageView
import com.ss.ugc.android.editor.base.utils.runOnUiThread
import editor.ImageListener
import java.nio.ByteBuffer

class ImageDataCallback internal constructor(private val imageView: ImageView) : ImageListener {
    override fun onGetImageData(data: ByteArray, index: Int, width: Int, height: Int, percent: Float): Int {
        // Rejected before allocation, because createBitmap throws on a zero or negative size.
        if (width <= 0 || height <= 0) {
            return -2
        }
        try {
            val bitmap: Bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            // data must hold at least width*height*4 bytes, e.g. 100x50 needs 20000; a shorter
            // buffer throws.
            bitmap.copyPixelsFromBuffer(ByteBuffer.wrap(data))
            // The bitmap is built on the calling thread; only setImageBitmap is posted to the UI
            // thread.
            runOnUiThread {
                imageView.setImageBitmap(bitmap)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return -1
        }
        return 0
    }

}
