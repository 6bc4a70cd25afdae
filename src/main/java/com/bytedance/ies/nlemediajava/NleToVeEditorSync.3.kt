package com.bytedance.ies.nlemediajava

import com.bytedance.ies.nle.editor_jni.NLEModel
import com.bytedance.ies.nle.editor_jni.NLEResTag
import com.bytedance.ies.nle.editor_jni.NLESegmentEffect
import com.bytedance.ies.nle.editor_jni.NLESegmentEmojiSticker
import com.bytedance.ies.nle.editor_jni.NLESegmentTextTemplate
import com.bytedance.ies.nle.editor_jni.NLESegmentVideo
import com.bytedance.ies.nle.editor_jni.NLETrack
import com.bytedance.ies.nle.editor_jni.NLETrackSlot
import com.bytedance.ies.nlemediajava.keyframe.bean.KeyframeInfo
import com.ss.android.vesdk.VEEditor
import com.ss.android.vesdk.clipparam.VEClipSourceParam
import com.ss.android.vesdk.clipparam.VEClipTimelineParam
import com.ss.android.vesdk.filterparam.VEAmazingFilterParam
import com.ss.android.vesdk.filterparam.VEEffectFilterParam
import editor.AudioSyncHelper
import editor.FilterException
import editor.NleLogger
import editor.NleVeEditorController
import editor.SlotChange
import editor.SlotIndexMap
import editor.trackSlotNleId
import org.json.JSONArray
import org.json.JSONObject
import util.TimeUtils

// Syncs NLE model edits to the VE editor.
class NleToVeEditorSync(
    private val keyframeSource: NleVeEditorController,
    private val slotIndexMap: SlotIndexMap,
    private val keyframeInfos: Map<Int, KeyframeInfo>
) {
    private var enabled: Boolean = false

    /**
     * Must be assigned before any sync method runs; every VE call goes through it, so early use
     * throws UninitializedPropertyAccessException.
     */
    lateinit var veEditor: VEEditor

    private var keyframeSync: AudioSyncHelper? = null
    private var currentModel: NLEModel? = null

    private fun buildDependResourceJson(textTemplateSeg: NLESegmentTextTemplate): String {
        val array = JSONArray()
        textTemplateSeg.fonts.forEach {
            val json = JSONObject()
            json.put("resource_id", it.resourceId)
            json.put("path", it.resourceFile)
            array.put(json)
        }
        // The array's JSON text is spliced in directly. With no fonts this yields
        // {"depend_resource_list":[]}.
        return "{\"depend_resource_list\":$array}"
    }

    private fun updateEffectSegment(
        videoTrack: NLETrack,
        preSlot: NLETrackSlot,
        curSlot: NLETrackSlot,
        effectSeg: NLESegmentEffect
    ) {
        val preEffectSeg = NLESegmentEffect.dynamicCast(preSlot.mainSegment)
        val preEffectSegResPath = preEffectSeg?.resource?.resourceFile
        val curEffectSegResPath = effectSeg.resource?.resourceFile
        // A different resource file cannot be patched in place, so the old filter is removed and a
        // new one added. Two null paths count as equal and fall through to the time check.
        if (preEffectSegResPath != curEffectSegResPath) {
            deleteSlot(videoTrack, preSlot)
            addOrUpdateSlotEffect(videoTrack, preSlot, curSlot, effectSeg)
        } else if (preSlot.startTime != curSlot.startTime || preSlot.endTime != curSlot.endTime) {
            //update time range
            if (videoTrack.mainTrack) {
                // On the main track only the time range is pushed to the existing filter found
                // under track 0. On other tracks the filter is deleted and re-added.
                val inDex = slotIndexMap.obtainFilterIndex(0, effectSeg.name, 0, VEAmazingFilterParam())

                veEditor.updateTrackFilterTime(inDex, TimeUtils.toVeTime(curSlot.startTime), TimeUtils.toVeTime(curSlot.endTime))
            } else {
                deleteSlot(videoTrack, preSlot)
                addOrUpdateSlotEffect(videoTrack, preSlot, curSlot, effectSeg)
            }
        }
    }

    private fun buildTextTemplateInitInfo(slot: NLETrackSlot, textTemplateSeg: NLESegmentTextTemplate): String {
        val textList = JSONArray()
        textTemplateSeg.textClips.forEachIndexed { _, textClip ->
            val json = JSONObject()
            // Uses the clip's own index, not its position in the list, so gaps or reordering reach
            // the template as they are.
            json.put("index", textClip.index)
            json.put("value", textClip.content)
            textList.put(json)
        }
        val textTemplateInitInfoParam = JSONObject()
        // Template times go through toTemplateTime, not toVeTime, because the template JSON uses
        // its own time unit.
        textTemplateInitInfoParam.put("duration", TimeUtils.toTemplateTime(slot.duration))
        textTemplateInitInfoParam.put("position", JSONArray().apply {
            put(slot.transformX)
            put(slot.transformY)
        })
        textTemplateInitInfoParam.put("rotation", slot.rotation)
        // The single slot scale is written twice, so x and y always scale equally.
        textTemplateInitInfoParam.put("scale", JSONArray().apply {
            put(slot.scale)
            put(slot.scale)
        })
        textTemplateInitInfoParam.put("start_time", TimeUtils.toTemplateTime(slot.startTime))
        textTemplateInitInfoParam.put("text_list", textList)
        return textTemplateInitInfoParam.toString()
    }

    private fun addOrUpdateGlobalEffect(
        slot: NLETrackSlot,
        effectSeg: NLESegmentEffect
    ) {
        val effectResource = effectSeg.effectSDKEffect
        // Does nothing when there is no resource file or the slot's main segment is not an effect.
        if (
            effectResource?.resourceFile != null &&
            NLESegmentEffect.dynamicCast(slot.mainSegment) != null
        ) {
            NleLogger.d("NLE2VEEditor", " addOrUpdateGlobalEffect amazing = ${effectSeg.effectSDKEffect.resourceTag == NLEResTag.AMAZING}")
            if (effectSeg.effectSDKEffect.resourceTag == NLEResTag.AMAZING) {
                val amazingEffectFilterParam = VEAmazingFilterParam()
                amazingEffectFilterParam.path = effectResource.resourceFile
                amazingEffectFilterParam.param = "\"{intensity\":1.0}"
                amazingEffectFilterParam.amazingEngineType = 2
                amazingEffectFilterParam.order = slot.transformZ
                amazingEffectFilterParam.filterDurationType = 0
                val index = slotIndexMap.addOrUpdateFilter(
                    0, effectSeg.name, -1,
                    amazingEffectFilterParam, TimeUtils.toVeTime(slot.startTime), TimeUtils.toVeTime(slot.endTime)
                )
                val ret = veEditor.updateTrackFilterParam(index, amazingEffectFilterParam)
                NleLogger.d(
                    "NLE2VEEditor",
                    "addOrUpdateSlotEffect, ret = $ret" + " Order: " +
                            slot.transformZ
                )

            } else {
                val veEffectFilterParam = VEEffectFilterParam()
                veEffectFilterParam.effectPath = effectResource.resourceFile
                if (effectSeg.effectTag.isNotEmpty()) {
                    veEffectFilterParam.composerTags = arrayOf(effectSeg.effectTag)
                }
                val index = slotIndexMap.addOrUpdateFilter(
                    2, effectSeg.name,
                    -1, veEffectFilterParam, TimeUtils.toVeTime(slot.startTime), TimeUtils.toVeTime(slot.endTime)
                )
                veEditor.updateTrackFilterParam(index, veEffectFilterParam)
                // Times are only applied when the end converts to a positive VE time. A nonzero VE
                // result is logged as a FilterException but not thrown, so the sync carries on.
                if (TimeUtils.toVeTime(slot.endTime) > 0) {
                    val ret = veEditor.updateTrackFilterTime(
                        index,
                        TimeUtils.toVeTime(slot.startTime),
                        TimeUtils.toVeTime(slot.endTime)
                    )
                    NleLogger.d("NLE2VEEditor", "addOrUpdateGlobalEffect Ret: $ret")
                    if (ret != 0) {
                        val exception =
                            FilterException("addOrUpdateSlotEffect VEEffectFilterParam error from ve : $ret")
                        NleLogger.error(exception)

                    }
                }
            }
        }
    }

    private fun updateVideoSegSource(
        videoTrack: NLETrack,
        preSlot: NLETrackSlot,
        curSlot: NLETrackSlot,
        videoSeg: NLESegmentVideo
    ): Int {
        // A missing track index is an error. The clip index is only looked up, and required, when
        // the segment has a play file.
        val videoTrackIndex = slotIndexMap.getTrackIndex(preSlot.trackSlotNleId())
            ?: throw IllegalStateException("track index should not be null ")
        val videoIndex = IntArray(1)
        val clipSourceParams = arrayOfNulls<VEClipSourceParam>(1)
        videoSeg.playResource?.resourceFile?.also {
            val sourceParam = VEClipSourceParam()
            sourceParam.sourceType = 0
            sourceParam.clipFilePath = it
            videoIndex[0] =
                slotIndexMap.getClipIndex(preSlot.trackSlotNleId())
                    ?: throw IllegalStateException("clip index should not be null ")
            clipSourceParams[0] = sourceParam
        }
        val ret = veEditor.updateClipSourceParam(
            0,
            videoTrackIndex,
            videoIndex,
            clipSourceParams
        )
        NleLogger.d("NLE2VEEditor", "updateVideoSegSource: updateClipSourceParam: $ret")
        // Negative VE codes are passed back; any non-negative result becomes 0.
        if (ret < 0) {
            return ret
        }

        return 0
    }

    private fun updateVideoSegTimeline(
        videoTrack: NLETrack,
        preSlot: NLETrackSlot,
        curSlot: NLETrackSlot,
        videoSeg: NLESegmentVideo
    ): Int {
        val videoSegTimeLineParam = VEClipTimelineParam()
        videoSegTimeLineParam.trimIn = TimeUtils.toVeTime(videoSeg.timeClipStart)
        videoSegTimeLineParam.trimOut = TimeUtils.toVeTime(videoSeg.timeClipEnd)
        videoSegTimeLineParam.speed = videoSeg.absSpeed
        // An empty curve list becomes null, so a constant-speed segment keeps absSpeed alone.
        val seqCurveSpeedPoints = videoSeg.seqCurveSpeedPoints.takeIf { it.isNotEmpty() }
        if (seqCurveSpeedPoints != null) {
            val pointX: FloatArray = FloatArray(seqCurveSpeedPoints.size.toInt())
            val pointY: FloatArray = FloatArray(seqCurveSpeedPoints.size.toInt())
            seqCurveSpeedPoints.forEachIndexed { index, item ->
                pointX[index] = item.x
                pointY[index] = item.y
                NleLogger.d("Tamsin", "updateVideoSegTimeLine : sequence curve speed (x,y) : (${item.x},${item.y})")
            }
            NleLogger.d("Tamsin", "updateVideoSegTimeLine : sequence curve speed ****************************")
            // With a curve, speed is the base speed times the curve's average. Example: absSpeed
            // 2.0 and curveAveSpeed 0.5 give 1.0.
            videoSegTimeLineParam.speed = videoSeg.absSpeed * videoSeg.curveAveSpeed
            videoSegTimeLineParam.curveSpeedPointX = pointX
            videoSegTimeLineParam.curveSpeedPointY = pointY
        }

        // Main-track clips are addressed by clip index inside track 0. A sub-track holds one clip
        // at index 0 in its own track, so its timeline position is set separately through
        // setExtVideoTrackSeqIn.
        if (videoTrack.mainTrack) {
            val index = slotIndexMap.getClipIndex(preSlot.trackSlotNleId()) ?: throw IllegalStateException("clip index should not be null ")
            val clips = intArrayOf(index)
            val trackIndex = slotIndexMap.getTrackIndex(preSlot.trackSlotNleId()) ?: 0
            val ret = veEditor.updateClipsTimelineParam(
                0,
                clips,
                arrayOf(videoSegTimeLineParam)
            )
            // Runs even when the timeline update failed; its result is not checked.
            veEditor.setClipReservePitch(0, trackIndex, index, videoSeg.keepTone)
            // Any VE failure is reported as -205, whatever code VE returned.
            return if (ret == 0) {
                NleLogger.d("NLE2VEEditor", "update main video track slot time success ")
                0
            } else {
                NleLogger.d("NLE2VEEditor", "update main video track slot time fail " +
                        "(VEEditor.setClipReservePitch), 无法增量")
                -205
            }
        } else {
            val startTime = TimeUtils.toVeTime(curSlot.startTime)
            val index = intArrayOf(0)
            // Throws NullPointerException if no track index was recorded for the slot.
            val videoIndex = slotIndexMap.getTrackIndex(preSlot.trackSlotNleId())!!
            val ret = veEditor.updateClipsTimelineParam(
                0,
                videoIndex,
                index,
                arrayOf(videoSegTimeLineParam)
            )
            veEditor.setExtVideoTrackSeqIn(videoIndex, startTime)
            return if (ret == 0) {
                NleLogger.d("NLE2VEEditor", "update sub video track slot time success ")
                0
            } else {
                NleLogger.d("NLE2VEEditor", "update sub video track slot time fail " +
                        "(VEEditor.updateClipsTimelineParam), 无法增量")
                -205
            }
        }
    }

    private fun updateInfoStickerScale(
        curIdx: Int,
        curSlot: NLETrackSlot,
        preSlot: NLETrackSlot?
    ) {
        // scale relative to the previous slot's scale
        val preSlotScale = preSlot?.scale ?: 1.0f
        // The VE call takes a factor on top of the current size, not an absolute scale. Example:
        // previous 2.0 and current 3.0 give 1.5. With no previous slot the factor is the slot's
        // own scale.
        val scale = curSlot.scale / preSlotScale
        veEditor.setInfoStickerScale(curIdx, scale)
    }

    private fun hasDeletedSlot(change: SlotChange): Boolean {
        val oriTrack = NLETrack.dynamicCast(change.oriNode) ?: return false
        val newTrack = NLETrack.dynamicCast(change.newNode) ?: return false
        val oriSlots = ArrayList<NLETrackSlot>()
        for (slot in oriTrack.sortedSlots) {
            oriSlots.add(slot)
        }
        val newSlots = ArrayList<NLETrackSlot>()
        for (slot in newTrack.sortedSlots) {
            newSlots.add(slot)
        }
        // Argument order is new list first, then original. Only deletions count; added or moved
        // slots return false, as do nodes that are not tracks.
        return diffNodes(newSlots, oriSlots).any { it.changeType == ChangeType.CHANGE_TYPE_DELETE }
    }

    private fun updateAudioKeepTone(audioTrack: NLETrack, curSlot: NLETrackSlot) {
        val videoSeg = NLESegmentVideo.dynamicCast(curSlot.mainSegment) ?: return
        // Main track: track 0, with the clip index taken from the slot's position in the track.
        // Sub-track: the slot's own track, clip 0, falling back to track 0 if unmapped.
        val trackIndex = if (!audioTrack.mainTrack) {
            slotIndexMap.getTrackIndex(curSlot.trackSlotNleId()) ?: 0
        } else {
            0
        }
        val clipIndex = if (audioTrack.mainTrack) {
            audioTrack.getSlotIndex(curSlot)
        } else {
            0
        }
        val keepTone = videoSeg.keepTone
        veEditor.setClipReservePitch(0, trackIndex, clipIndex, keepTone)
    }

    private fun hasDeletedVideoEffect(change: SlotChange): Boolean {
        val oriTrack = NLETrack.dynamicCast(change.oriNode) ?: return false
        val newTrack = NLETrack.dynamicCast(change.newNode) ?: return false
        val oriEffects = ArrayList<NLETrackSlot>()
        for (slot in oriTrack.videoEffects) {
            oriEffects.add(slot)
        }
        val newEffects = ArrayList<NLETrackSlot>()
        for (slot in newTrack.videoEffects) {
            newEffects.add(slot)
        }
        // Same check as hasDeletedSlot, but over the track's video effects instead of its slots.
        return diffNodes(newEffects, oriEffects).any { it.changeType == ChangeType.CHANGE_TYPE_DELETE }
    }

    private fun addOrUpdateEmojiSticker(preSlot: NLETrackSlot, curSlot: NLETrackSlot, emojiSeg: NLESegmentEmojiSticker) {
        // A new emoji sticker, and its animation, is only created when no sticker index is
        // recorded. Position and scale updates run in both cases.
        var animIndex = slotIndexMap.getStickerIndex(preSlot.trackSlotNleId()) ?: -1
        if (animIndex < 0) {
            animIndex = veEditor.addEmojiSticker(emojiSeg.getutf8Code())
            updateStickerAnimation(emojiSeg, animIndex)
        }

        NleLogger.d("NLE2VEEditor", "addOrUpdateEmojiSticker Ret: $animIndex")

        updateInfoSticker(animIndex, preSlot, curSlot, emojiSeg)
    }

    private fun insertVideoClip(
        videoTrack: NLETrack,
        curSlot: NLETrackSlot,
        videoSeg: NLESegmentVideo
    ): Int {
        val videoClipParam = VEClipSourceParam()
        videoClipParam.sourceType = 0
        // Unlike updateVideoSegSource, this reads playResource without a null check, so the
        // segment must have a play resource.
        val file = videoSeg.playResource.resourceFile
        videoClipParam.clipFilePath = file

        val timelineParam = VEClipTimelineParam()
        timelineParam.speed = videoSeg.absSpeed

        timelineParam.trimIn = TimeUtils.toVeTime(videoSeg.timeClipStart)
        timelineParam.trimOut = TimeUtils.toVeTime(videoSeg.timeClipEnd)
        val lVecNLEPointSPtr = videoSeg.seqCurveSpeedPoints

        if (lVecNLEPointSPtr.isNotEmpty()) {
            val pointX: FloatArray = FloatArray(lVecNLEPointSPtr.size.toInt())
            val pointY: FloatArray = FloatArray(lVecNLEPointSPtr.size.toInt())
            lVecNLEPointSPtr.forEachIndexed { index, item ->
                pointX[index] = item.x
                pointY[index] = item.y
            }
            timelineParam.speed = videoSeg.absSpeed * videoSeg.curveAveSpeed
            timelineParam.curveSpeedPointX = pointX
            timelineParam.curveSpeedPointY = pointY
        }
        // The slot's position in the NLE track is used as the VE clip position on track 0. The map
        // then records that position and track 0 for the slot.
        val trackIndex = videoTrack.getSlotIndex(curSlot)
        val ret =
            veEditor.insertClip(0, trackIndex, videoClipParam, timelineParam)
        slotIndexMap.putClipIndex(trackIndex, curSlot.trackSlotNleId())
        slotIndexMap.putTrackIndex(curSlot.trackSlotNleId(), 0)

        // Uses the same position as the clip index, so pitch follows the clip just inserted.
        veEditor.setClipReservePitch(0, 0, trackIndex, videoSeg.keepTone)
        return ret
    }

}
