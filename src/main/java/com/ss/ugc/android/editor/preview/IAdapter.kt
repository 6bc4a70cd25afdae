/*
 * Contract for preview adapters: attach to a VideoGestureLayout, detach, and react to orientation
 * changes that may be null.
 */
package com.ss.ugc.android.editor.preview

import com.ss.ugc.android.editor.preview.subvideo.VideoGestureLayout

interface IAdapter {

    fun attach(parent: VideoGestureLayout)

    fun detach()

    fun onOrientationChange(orientation: Int?)
}
