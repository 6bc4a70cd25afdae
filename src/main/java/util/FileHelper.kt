package util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * File helpers of the export.
 */
object FileHelper {
    /** True when the file decodes as an image with a size. */
    fun isValidImage(path: String): Boolean {
        if (!File(path).isFile) return false
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, options)
        return options.outWidth > 0 && options.outHeight > 0
    }

    /**
     * Writes a still clip of the image: the image scaled to width x height, one JPEG frame per video frame of
     * durationMs at fps. 0 when written, -1 when the image does not decode, -2 when the file cannot be written.
     */
    fun imageToVideo(imagePath: String, outPath: String, durationMs: Int, width: Int, height: Int, fps: Int): Int {
        val image = BitmapFactory.decodeFile(imagePath) ?: return -1
        val frame = Bitmap.createScaledBitmap(image, width.coerceAtLeast(1), height.coerceAtLeast(1), true)
        val bytes = ByteArrayOutputStream().also { frame.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
        val frames = (durationMs.toLong() * fps / 1000).toInt().coerceAtLeast(1)
        return try {
            FileOutputStream(outPath).use { out -> repeat(frames) { out.write(bytes) } }
            0
        } catch (e: IOException) {
            -2
        }
    }
}
