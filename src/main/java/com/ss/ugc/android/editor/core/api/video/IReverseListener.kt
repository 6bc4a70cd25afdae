/*
 * Callbacks that track a reverse operation from start through progress to failure, completion or
 * cancellation, plus two negative error codes.
 */
package com.ss.ugc.android.editor.core.api.video

interface IReverseListener {
    fun onReverseStart()

    fun onReverseProgress(progress: Double)

    fun onReverseFailed(code: Int, msg: String?)

    fun onReverseDone(modifySegments: Int)

    fun onReverseCancel(complete: Boolean)

    companion object {
        const val ERROR_GEN_FAIL = -1
        const val ERROR_RENAME_FAIL = -2
    }
}
