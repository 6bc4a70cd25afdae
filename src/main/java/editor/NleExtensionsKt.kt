/*
 * Extension members over NLE types that mostly keep values in string extras. On read, empty extras
 * become defaults or null, and the id helpers reduce names to absolute hash codes.
 */
package editor

import android.text.TextUtils
import com.bytedance.ies.nle.editor_jni.NLEModel
import com.bytedance.ies.nle.editor_jni.NLEResourceNode
import com.bytedance.ies.nle.editor_jni.NLESegmentAudio
import com.bytedance.ies.nle.editor_jni.NLESegmentSubtitleSticker
import com.bytedance.ies.nle.editor_jni.NLESegmentVideo
import com.bytedance.ies.nle.editor_jni.NLETrack
import com.bytedance.ies.nle.editor_jni.NLETrackSlot

/**
 * Math.abs returns Int.MIN_VALUE unchanged, so a string hashing to that value gives a negative
 * result.
 */
fun String.absHashCode(): Int = Math.abs(hashCode())

var NLEResourceNode.exFileInfo: String
    get() = if (TextUtils.isEmpty(getExtra("exFileInfo"))) ""
    else getExtra("exFileInfo")
    set(value) = setExtra("exFileInfo", value)

val NLETrack.nleId: Int
    get() = name.absHashCode()

val NLETrackSlot.nleSlotId: Int
    get() = name.absHashCode()

/**
 * Linear scan that matches by name and returns the first matching index in sortedSlots, or -1 if
 * none matches.
 */
fun NLETrackSlot.indexInTrack(track: NLETrack): Int {
    track.sortedSlots.forEachIndexed { index, slot ->
        if (name == slot.name) {
            return index
        }
    }
    return -1
}

val NLESegmentAudio.realVolume: Float
    get() {
        // A video segment with audio disabled reports 0 whatever its stored volume.
        return if (this is NLESegmentVideo) {
            if (this.enableAudio) this.volume else 0f
        } else {
            volume
        }
    }

val NLESegmentVideo.reverseVideoPath: String
    get() = getExtra("REVERSE_VIDEO_PATH")

/**
 * 项目抽象 [NLEModel] 中的 track_layer 信息, 未设置时为 0
 */
var NLEModel.trackLayer: Int
    get() = if (TextUtils.isEmpty(this.getExtra("track_layer"))) 0
    else this.getExtra("track_layer").toInt()
    set(value) = this.setExtra("track_layer", value.toString())

val NLESegmentSubtitleSticker.veAudioSlotId: Int?
    get() = getTransientExtra("VE_AUDIO_SLOT_ID").let {
        if (it.isEmpty()) null else it.toInt()
    }

/**
 * The setter writes an empty string for null, which the getter reads back as null; a non-numeric
 * extra makes toInt throw.
 */
var NLEModel.width: Int?
    get() = getExtra("Canvas_Width").let {
        if (it.isEmpty()) null else it.toInt()
    }
    set(width) = setExtra("Canvas_Width", (width ?: "").toString())
