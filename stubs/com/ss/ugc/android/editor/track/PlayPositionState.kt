/* Stand-in for the UGC editor kit's PlayPositionState: a play position (microseconds) for the track panel, with how it came about. */
package com.ss.ugc.android.editor.track

data class PlayPositionState(val position: Long, val isSeek: Boolean, val isFromUser: Boolean)
