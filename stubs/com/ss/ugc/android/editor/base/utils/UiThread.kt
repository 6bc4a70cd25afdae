/* Stand-in for the UGC editor kit's runOnUiThread: runs block on the main thread, now when already there, else posted. */
package com.ss.ugc.android.editor.base.utils

import android.os.Handler
import android.os.Looper

private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

fun runOnUiThread(block: () -> Unit) {
    if (Looper.myLooper() == Looper.getMainLooper()) {
        block()
    } else {
        mainHandler.post(block)
    }
}
