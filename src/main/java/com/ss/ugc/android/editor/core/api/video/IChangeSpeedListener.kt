/*
 * Callback that receives the applied speed and whether playback runs reversed.
 */
package com.ss.ugc.android.editor.core.api.video

interface IChangeSpeedListener {
    fun onChanged(realSpeed: Float, reversePlay: Boolean)
}
