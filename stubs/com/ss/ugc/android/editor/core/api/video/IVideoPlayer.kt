/* Stand-in for the UGC editor kit's video player: plays the editor context's model through the project's NleEditorImpl. */
package com.ss.ugc.android.editor.core.api.video

import editor.NleEditorImpl

interface IVideoPlayer {
    /** The player itself, null until the editor context is given one. */
    val player: NleEditorImpl?

    /** Whether playback was running when the editor switched away (export, another screen), to resume it on return. */
    var isPlayWhileEditorSwitch: Boolean

    fun play()

    fun pause()

    fun isPlaying(): Boolean

    /** Moves the play position to timeMs (milliseconds). */
    fun seek(timeMs: Int)
}
