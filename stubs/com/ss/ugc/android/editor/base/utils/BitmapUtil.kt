/* Stand-in for the UGC editor kit's BitmapUtil: writes a bitmap to a PNG file and makes small copies. */
package com.ss.ugc.android.editor.base.utils

import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream

object BitmapUtil {
    /** Writes bitmap to file as PNG; false when it cannot be written. */
    @JvmStatic
    fun compressBitmap(bitmap: Bitmap, file: File): Boolean {
        file.parentFile?.mkdirs()
        return try {
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        } catch (e: Exception) {
            false
        }
    }

    /** A copy whose longer side is at most maxSize pixels (bitmap itself when it is small enough); null for an empty bitmap. */
    @JvmStatic
    fun compressBitmap(bitmap: Bitmap, maxSize: Float): Bitmap? {
        val longer = maxOf(bitmap.width, bitmap.height)
        if (longer <= 0) {
            return null
        }
        if (longer <= maxSize) {
            return bitmap
        }
        val scale = maxSize / longer
        return Bitmap.createScaledBitmap(
            bitmap,
            maxOf(1, (bitmap.width * scale).toInt()),
            maxOf(1, (bitmap.height * scale).toInt()),
            true
        )
    }
}
