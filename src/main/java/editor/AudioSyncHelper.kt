package editor

import com.bytedance.ies.nle.editor_jni.NLESegmentAudio
import com.bytedance.ies.nle.editor_jni.NLESegmentVideo
import com.bytedance.ies.nle.editor_jni.NLETrack
import com.bytedance.ies.nle.editor_jni.NLETrackSlot
import timeutil.toVeTime

/**
 * Keeps the VE audio track of an audio slot in step with the slot: its clip range and its place on the timeline.
 * It works on the editor that the slot map is attached to.
 */
class AudioSyncHelper(private val slotIndexMap: SlotIndexMap) {

    fun syncSlot(oriSlot: NLETrackSlot?, newSlot: NLETrackSlot, newTrack: NLETrack) {
        val audio = NLESegmentAudio.dynamicCast(newSlot.mainSegment) ?: return
        // A video's own sound plays from its clip, not from an audio track.
        if (audio is NLESegmentVideo) return
        val trackIndex = slotIndexMap.getAudioTrackIndex(newSlot.nleSlotId) ?: return
        val oriAudio = NLESegmentAudio.dynamicCast(oriSlot?.mainSegment)
        if (oriSlot != null && oriAudio != null && oriSlot.startTime == newSlot.startTime &&
            oriSlot.measuredEndTime == newSlot.measuredEndTime && oriAudio.timeClipStart == audio.timeClipStart &&
            oriAudio.timeClipEnd == audio.timeClipEnd
        ) return
        slotIndexMap.editor?.updateAudioTrack(
            trackIndex,
            audio.timeClipStart.toVeTime(),
            audio.timeClipEnd.toVeTime(),
            newSlot.startTime.toVeTime(),
            newSlot.measuredEndTime.toVeTime(),
            false,
            newTrack.mainTrack.not()
        )
    }
}
