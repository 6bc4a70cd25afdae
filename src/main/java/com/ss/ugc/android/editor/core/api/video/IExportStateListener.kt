/*
 * Callbacks for export progress, completion and failure with error codes.
 */
package com.ss.ugc.android.editor.core.api.video

interface IExportStateListener {
    fun onExportProgress(progress: Float)

    fun onExportDone()

    fun onExportError(code: Int, subCode: Int, errorCode: Float, msg: String?)
}
