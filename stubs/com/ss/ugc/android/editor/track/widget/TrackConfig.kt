/* Stand-in for the UGC editor kit's TrackConfig: the track panel's settings; FRAME_DURATION is the time (ms) one thumbnail stands for. */
package com.ss.ugc.android.editor.track.widget

object TrackConfig {
    @JvmField
    var FRAME_DURATION = 1000
}
