/*
 * Pairs an audio filter's file path with its display name.
 */
package com.ss.ugc.android.editor.core.api.video

data class AudioFilterParam(
    val audioFilterPath: String,
    val name: String
)
