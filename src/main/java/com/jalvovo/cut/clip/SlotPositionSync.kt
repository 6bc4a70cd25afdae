/*
 * Deferred action that snaps playback to one edge of a slot and keeps the track panel, the player
 * and the progress text in step.
 */
package com.jalvovo.cut.clip

import com.bytedance.ies.nle.editor_jni.NLETrackSlot
import com.ss.ugc.android.editor.base.utils.FileUtil
import com.ss.ugc.android.editor.track.PlayPositionState

// 把播放位置移到片段开头（edge == 0）或结尾，并同步播放器和时间显示
internal class SlotPositionSync(
    private val edge: Int,
    private val slot: NLETrackSlot,
    private val clip: ClipDelegate,
) : Function0<Unit> {  override fun invoke() {
        // Slot times are divided by 1000 before seeking and formatting, so an endTime of 3500000
        // seeks to 3500.
        val t = if (edge == 0) slot.startTime else slot.endTime
        clip.trackPanel?.updatePlayState(
            PlayPositionState(t, false, false),
            false
        )
        val vp = clip.nleEditorContext?.videoPlayer
        // Without a player the seek is skipped, but the panel position and the time text still
        // update.
        if (vp != null) vp.seek((t / 1000).toInt())
        clip.slotListener?.onSeekProgressUpdated(FileUtil.stringForTime((t / 1000).toInt()), FileUtil.stringForTime(clip.getTotalDuration()))
    }
}
