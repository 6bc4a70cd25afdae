/* Stand-in for the UGC editor kit's VideoFrameUtil: one frame of a video (or the picture of an image) read on a worker thread and handed back on the main thread; null when it cannot be read. */
package com.ss.ugc.android.editor.track.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executors

object VideoFrameUtil {
    private val worker = Executors.newSingleThreadExecutor()
    private val mainHandler = Handler(Looper.getMainLooper())

    fun getVideoFrame(path: String, timeMs: Int, exact: Boolean, callback: (Bitmap?) -> Unit) {
        worker.execute {
            val frame = BitmapFactory.decodeFile(path) ?: readFrame(path, timeMs, exact)
            mainHandler.post { callback(frame) }
        }
    }

    private fun readFrame(path: String, timeMs: Int, exact: Boolean): Bitmap? {
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(path)
            val option = if (exact) MediaMetadataRetriever.OPTION_CLOSEST else MediaMetadataRetriever.OPTION_CLOSEST_SYNC
            retriever.getFrameAtTime(timeMs * 1000L, option)
        } catch (e: RuntimeException) {
            null
        } finally {
            try {
                retriever.release()
            } catch (e: Exception) {
            }
        }
    }
}
