/*
 * Turns an NLEModel into the parallel arrays that VEEditor's init calls take, then starts the
 * editor with them. initialize picks the first enabled main track and fills each index with a
 * slot's path, trim points, speed, rotation and end transition. It then does the same for the
 * slots of the first audio track. The video end times decide which VEEditor entry point is called,
 * and the private extensions do that check and the rotation mapping.
 */
package editor

import com.bytedance.ies.nle.editor_jni.NLEModel
import com.bytedance.ies.nle.editor_jni.NLESegmentAudio
import com.bytedance.ies.nle.editor_jni.NLESegmentVideo
import com.bytedance.ies.nle.editor_jni.NLETrackType
import com.ss.android.vesdk.ROTATE_DEGREE
import com.ss.android.vesdk.VEEditor
import util.TimeUtils

class DefaultInitStrategy : EditorInitializer {
    /**
     * Returns -2 without touching the editor when no enabled main track exists; otherwise it
     * returns whatever init2 or init returns.
     */
    override fun initialize(veEditor: VEEditor, nleModel: NLEModel): Int {
        // -2 when there is no enabled main track
        val mainTrack = nleModel.tracks.firstOrNull { it.mainTrack && it.enable } ?: return -2

        // All video arrays share the slot count and index; a slot whose main segment is not video
        // keeps its "" path and 0 times.
        var arrayVideo = Array(mainTrack.slots.size) { "" }
        var arrayVideoStart = IntArray(mainTrack.slots.size)
        var arrayVideoEnd = IntArray(mainTrack.slots.size)
        var arrayTrans = Array(mainTrack.slots.size) { "" }
        var arraySpd = FloatArray(mainTrack.slots.size)
        var arrayRotate = Array(mainTrack.slots.size) { ROTATE_DEGREE.ROTATE_NONE }
        var videoRatio = VEEditor.VIDEO_RATIO.VIDEO_OUT_RATIO_ORIGINAL

        mainTrack.getSortedSlots().forEachIndexed { index, slot ->
            val segment = NLESegmentVideo.dynamicCast(slot.mainSegment) ?: return@forEachIndexed
            val path = segment.avFile.resourceFile
            arrayVideo[index] = path
            arrayVideoStart[index] = TimeUtils.toVeTime(segment.timeClipStart)
            arrayVideoEnd[index] = TimeUtils.toVeTime(segment.timeClipEnd)
            arraySpd[index] = segment.speed

            val degree = slot.rotation
            arrayRotate[index] = degree.toRotateDegree()

            arrayTrans[index] = slot.endTransition?.resource?.resourceFile ?: ""
        }

        // Only the first audio track counts, and its slots go in stored order, unlike the sorted
        // video slots.
        var audioTrack = nleModel.tracks.firstOrNull { it.trackType == NLETrackType.AUDIO }
        val arrayAudio = Array(audioTrack?.slots?.size ?: 0) { "" }
        val arrayAudioStart = IntArray(audioTrack?.slots?.size ?: 0)
        val arrayAudioEnd = IntArray(audioTrack?.slots?.size ?: 0)
        val arrayAudioSpd = FloatArray(audioTrack?.slots?.size ?: 0)

        audioTrack?.slots?.forEachIndexed { index, slot ->
            val segment = NLESegmentAudio.dynamicCast(slot.mainSegment)
            arrayAudio[index] = segment.avFile.resourceFile
            arrayAudioStart[index] = TimeUtils.toVeTime(segment.timeClipStart)
            arrayAudioEnd[index] = TimeUtils.toVeTime(segment.timeClipEnd)
            arrayAudioSpd[index] = segment.speed
        }

        // init2 needs every video end above 0. For example, one skipped slot leaves an end of 0,
        // so init runs with only paths, transitions, audio and ratio, dropping trims, speeds and
        // rotations.
        return if (arrayVideoEnd.allPositive()) {
            veEditor.init2(
                arrayVideo, arrayVideoStart, arrayVideoEnd, arrayTrans, arrayAudio, arrayAudioStart, arrayAudioEnd, arraySpd, arrayAudioSpd, arrayRotate,
                videoRatio
            )
        } else {
            veEditor.init(arrayVideo, arrayTrans, arrayAudio, videoRatio)
        }
    }

    private fun IntArray.allPositive(): Boolean = this.all { it > 0 }

    private fun Float.toRotateDegree(): ROTATE_DEGREE {
        // Only exact 90, 180 and 270 map to a rotation; values such as -90f or 450f fall to
        // ROTATE_NONE.
        return when (this) {
            90f -> ROTATE_DEGREE.ROTATE_90
            180f -> ROTATE_DEGREE.ROTATE_180
            270f -> ROTATE_DEGREE.ROTATE_270
            else -> ROTATE_DEGREE.ROTATE_NONE
        }
    }
}
