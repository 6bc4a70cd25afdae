package com.bytedance.ies.nlemediajava

import com.bytedance.ies.nle.editor_jni.NLEModel
import com.bytedance.ies.nle.editor_jni.NLESegmentAudio
import com.bytedance.ies.nle.editor_jni.NLESegmentEffect
import com.bytedance.ies.nle.editor_jni.NLESegmentFilter
import com.bytedance.ies.nle.editor_jni.NLESegmentSticker
import com.bytedance.ies.nle.editor_jni.NLESegmentTextTemplate
import com.bytedance.ies.nle.editor_jni.NLESegmentVideo
import com.bytedance.ies.nle.editor_jni.NLESegmentVideoAnimation
import com.bytedance.ies.nle.editor_jni.NLETrack
import com.bytedance.ies.nle.editor_jni.NLETrackMV
import com.bytedance.ies.nle.editor_jni.NLETrackSlot
import com.bytedance.ies.nle.editor_jni.NLETrackType
import com.bytedance.ies.nlemediajava.keyframe.bean.KeyframeInfo
import com.google.gson.Gson
import com.ss.android.vesdk.VEEditor
import com.ss.android.vesdk.clipparam.VEClipSourceParam
import com.ss.android.vesdk.clipparam.VEClipTimelineParam
import com.ss.android.vesdk.filterparam.VEAmazingFilterParam
import com.ss.android.vesdk.filterparam.VEVideoTransformFilterParam
import kotlin.math.abs
import editor.EditorHolder
import editor.FilterException
import editor.NleKeyframeController
import editor.NleLogger
import editor.SlotIndexMap
import editor.trackSlotNleId
import z.timeToMillis
import z.timeToSeconds

class NleToVeEditorSync(
) {
    lateinit var veEditor: VEEditor
    private lateinit var keyframeSync: EditorHolder
    private var editorHolder: NLEEditorHolder? = null
    private var dirty: Boolean = true
    private var editCount: Int = 0
    private var dirty2: Boolean = false
    private var currentModel: NLEModel? = null
    private var callback: EditorCallback? = null
    private val keyframeSource = NleKeyframeController()
    private val slotIndexMap = SlotIndexMap()
    private val keyframeInfos = mutableMapOf<Int, KeyframeInfo>()
    private val gson: Gson = Gson()

    private fun rebuildSlotVideo(track: NLETrack, slot: NLETrackSlot, videoSegment: NLESegmentVideo) {
        applySlotVideoTransform(track, slot, videoSegment)
        // A transition is rebuilt only when its end transition has a non-empty resource file.
        val transition = slot.endTransition?.resource?.resourceFile ?: ""
        if (transition.isNotEmpty()) {
            rebuildSlotTransition(track, slot, videoSegment)
        }

        updateSlotVideoCrop(track, slot, videoSegment, null)
        // The canvas is updated for main-track slots only.
        if (track.mainTrack) {
            updateSlotVideoCanvas(track, slot, videoSegment)
        }

        applyAudioVolume(track, slot, videoSegment)
        rebuildSlotMasks(slot, slot, videoSegment)

        slot.videoAnims?.forEach {
            updateSlotVideoAnimation(it, slot)
        }

        applyAudioEffect(track, slot, videoSegment)
        keyframeSync.syncSlot(null, slot, track)

        slot.filters?.forEach {
            applyFilterSlot(slot, slot, it.segment)
        }

        // A non-empty UUID list takes precedence and looks keyframes up on the track; otherwise
        // the slot's own keyframes are applied, with the last flag set to true.
        if (slot.keyframesUUIDList.isNotEmpty()) {
            slot.keyframesUUIDList.forEach { targetUuid ->
                val targetKeyframe = track.keyframeSlots.firstOrNull { targetUuid == it.uuid }
                if (targetKeyframe != null) {
                    addOrUpdateKeyframeSlot(track, targetKeyframe, slot, false)
                } else {
                    NleLogger.log("NLE2VEEditor", "rebuildSlotVideo: keyFrame uuid not found ${targetUuid}")
                }
            }
        } else {
            slot.keyframes.forEach { targetKeyframe ->
                addOrUpdateKeyframeSlot(track, targetKeyframe, slot, true)
            }
        }
    }

    // 删除VEEditor中的StickerAnimation
    private fun deleteStickerAnimation(sticker: NLESegmentSticker, index: Int) {
        // Empty in and out paths with the existing durations and loop flag clear the animation on
        // that sticker index; a sticker with no animation is left alone.
        sticker.animation?.let { animation ->
            val veResult = veEditor.setStickerAnimation(
                    index,
                    animation.loop,
                    "",
                    animation.inDuration.timeToSeconds(),
                    "",
                    animation.outDuration.timeToSeconds()
            )

            NleLogger.log("NLE2VEEditor", "deleteStickerAnimation Ret: $veResult")
        }
    }

    private fun rebuildSlotVideoAnimation(slot: NLETrackSlot) {
        val videoAnims = slot.videoAnims ?: return

        for (videoAnim in videoAnims) {
                NleLogger.log("NLE2VEEditor", "rebuildSlotVideoAnimation VideoAnim: ${videoAnim.toString()}")

            val segmentVideoAnimation = NLESegmentVideoAnimation.dynamicCast(videoAnim.segment) ?: continue
            // A missing or empty resource path returns from the whole method, so animations later
            // in the list are not applied; a segment that is not a video animation only skips
            // itself.
            val path = segmentVideoAnimation.effectSDKVideoAnimation?.resourceFile?.takeIf { it.isNotEmpty() } ?: return
            val updateVideoAnimationParam = VEVideoTransformFilterParam().apply {
                animPath = path
                animStartTime = videoAnim.startTime.timeToMillis()
                animEndTime = videoAnim.endTime.timeToMillis()
                transformType = VEVideoTransformFilterParam.paramType.UPDATE_VIDEO_ANIMATION.ordinal
            }
            // Both indexes must be recorded for the slot, otherwise the method stops here without
            // touching the editor.
            val clipIndex =  slotIndexMap.getMainTrackIndex(slot.trackSlotNleId) ?: return
            val slotIndex =  slotIndexMap.getSubTrackIndex(slot.trackSlotNleId) ?: return
            val filterIndex = slotIndexMap.createFilter(0, "canvas blend", slotIndex, updateVideoAnimationParam)
            val veResult = veEditor.updateTrackClipFilter(
                clipIndex,
                filterIndex,
                updateVideoAnimationParam
            )
            NleLogger.log("NLE2VEEditor", "rebuildSlotVideoAnimation VEResult: $veResult")
            // Any nonzero editor result is reported as a filter error; the loop then goes on to
            // the next animation.
            if (veResult != 0) {
                NleLogger.error(FilterException("rebuildSlotVideoAnimation VEVideoTransformFilterParam error from ve : ${veResult}"))
            }
        }
    }

    private fun deleteSubVideo(slot: NLETrackSlot) {
        // A slot with no recorded sub-track index has nothing to delete.
        val subTrackIndex = slotIndexMap.getSubTrackIndex(slot.trackSlotNleId)?.toInt() ?: return

        NleLogger.log("subVideo","delete subvideo $subTrackIndex")
        val ret = veEditor.deleteExternalVideoTrack(subTrackIndex)
        NleLogger.log("subVideo","delete ret $ret")
        // The slot mapping is cleared before the index is removed and re-registered with 0.
        slotIndexMap.setSubTrackIndex(slot.trackSlotNleId, null)
        slotIndexMap.removeTrackIndex(subTrackIndex)
        slotIndexMap.setTrackIndex(0, subTrackIndex)
    }

    private fun rebuildTrack(model: NLEModel) {
        // 先初始化所有的视轨资源，然后再构建基本属性
        model.tracks.forEach { track ->
            if (!track.enable) return@forEach
            if (NLETrackMV.dynamicCast(track) != null) return@forEach
            when (track.trackType) {
                NLETrackType.VIDEO -> {
                    if (track.mainTrack) {
                        // Auto-prepare stays off while the main-track clips are rebuilt, so the
                        // editor is prepared once, in the single prepare call after every track
                        // has been rebuilt.
                        veEditor.setAutoPrepare(false)
                        rebuildTrackVideo(track)
                        veEditor.setAutoPrepare(true)
                    } else {
                        rebuildExternalVideoTracks(track)
                    }
                }
                NLETrackType.AUDIO -> {
                    rebuildAudioTracks(track)
                }
                else -> {}
            }
        }

        // Prepare runs after all track resources exist and before any slot property is applied, so
        // the slot pass works on a prepared timeline starting at time zero.
        val ret = veEditor.prepare()
        NleLogger.log("NLE2VEEditor", "rebuildTrack: prepare $ret")
        veEditor.seek(0, VEEditor.SEEK_MODE.EDITOR_SEEK_FLAG_LastSeek)
        // This second pass visits every track, including the disabled and MV tracks skipped above.
        model.tracks.forEach { track ->
            rebuildTrackSlots(track)
        }
    }

    private fun deleteInfoSticker(slot: NLETrackSlot) {
        // When no index is recorded, info sticker 0 is removed.
        val infoStickerIndex = slotIndexMap.getInfoStickerIndex(slot.trackSlotNleId)?.toInt() ?: 0
        veEditor.removeInfoSticker(infoStickerIndex)
        slotIndexMap.setInfoStickerIndex(slot.trackSlotNleId, null)
    }

    private fun rebuildTrackSlots(track: NLETrack) {
        for (slot in track.sortedSlots) {
            val videoSegment: NLESegmentVideo? = NLESegmentVideo.dynamicCast(slot.mainSegment)
            when {
                videoSegment != null -> {
                    rebuildSlotVideo(track, slot, videoSegment)
                }
                NLESegmentAudio.dynamicCast(slot.mainSegment) != null -> {
                    val audioSegment: NLESegmentAudio? = NLESegmentAudio.dynamicCast(slot.mainSegment)
                    // The branch condition guarantees the cast result is non-null here.
                    rebuildAudioSlot(track, slot, audioSegment!!)
                    rebuildKeyframes(track, slot, null)
                }
                NLESegmentSticker.dynamicCast(slot.mainSegment) != null -> {
                    updateSlotSticker(slot, null)
                    rebuildKeyframes(track, slot, null)
                }
                NLESegmentTextTemplate.dynamicCast(slot.mainSegment) != null -> {
                    val textTemplateSegment: NLESegmentTextTemplate? = NLESegmentTextTemplate.dynamicCast(slot.mainSegment)
                    addOrUpdateSlotTextTemplate(slot, textTemplateSegment!!)
                    rebuildKeyframes(track, slot, null)
                }
                NLESegmentEffect.dynamicCast(slot.mainSegment) != null -> {
                    val effectSegment: NLESegmentEffect? = NLESegmentEffect.dynamicCast(slot.mainSegment)
                    addOrUpdateSlotEffect(slot, effectSegment!!)
                    rebuildKeyframes(track, slot, null)
                }
                else -> {
                    // Any segment type not matched above must be a filter; otherwise the exception
                    // stops the remaining slots of this track.
                    val filterSegment: NLESegmentFilter = NLESegmentFilter.dynamicCast(slot.mainSegment)
                        ?: throw FilterException("[${slot.mainSegment.type}] unknown while rebuildTrackSlot")
                    applyFilterSlot(slot, slot, filterSegment)
                    rebuildKeyframes(track, slot, null)
                }
            }
        }
        // Filters, animations, chroma channels and transitions run only after every slot of the
        // video track is built, so they can refer to indexes set up in the first loop.
        track.sortedSlots.forEach { slot ->
            if (track.trackType == NLETrackType.VIDEO) {
                rebuildSlotFilters(slot)
                rebuildSlotVideoAnimation(slot)
                rebuildSlotChromaChannels(slot)
                rebuildSlotTransition(slot)
            }
        }
    }

    private fun deleteSlotEffect(track: NLETrack, slot: NLETrackSlot) {
        if(track.mainTrack) {
            val segmentEffect = NLESegmentEffect.dynamicCast(slot.mainSegment)
            val amazingFilterParam = VEAmazingFilterParam()
            val filterIndex = slotIndexMap.createFilter(
                0,
                segmentEffect.name, 0, amazingFilterParam
            )
            val veResult = veEditor.deleteFilterEffects(intArrayOf(filterIndex))
            // On a nonzero result the index map is left as it is and the result is only logged.
            if(veResult == 0) {
                slotIndexMap.addFilterEffect(0, segmentEffect.name, 0, amazingFilterParam)
            } else {
                NleLogger.log("NLE2VEEditor", "deleteSlotEffect filterIndex = $filterIndex Ret: $veResult")
            }
        }
        else {
            val set = slotIndexMap.getEffectFilterIndexes(slot.trackSlotNleId)
            val segmentEffect = NLESegmentEffect.dynamicCast(slot.mainSegment)
            val amazingFilterParam = VEAmazingFilterParam()
            // One filter index is created per recorded effect index, and the slot's mapping is
            // cleared whatever the editor returns.
            val arrayOfFilterIndex: IntArray = set.mapIndexed { index, i ->
                val filterIndex = slotIndexMap.createFilter(
                    0,
                    segmentEffect.name,
                    i,
                    amazingFilterParam
                )
                slotIndexMap.addFilterEffect(0, segmentEffect.name, i, amazingFilterParam)
                return@mapIndexed filterIndex
            }.toIntArray()
            val veResult = veEditor.deleteFilterEffects(arrayOfFilterIndex)
            slotIndexMap.setEffectFilterIndexes(slot.trackSlotNleId, null)
            NleLogger.log("NLE2VEEditor", "deleteSlotEffect subVideo Ret: $veResult")
        }
    }

    // 恢复主轨
    private fun rebuildTrackVideo(track: NLETrack) {
        // Arrays are sized by the slot count, so a slot without a video segment or play resource
        // leaves index 0 and null params at its position.
        val clipIndexArray = IntArray(track.slots.size)
        val vESourceParamArray =
                arrayOfNulls<VEClipSourceParam>(track.slots.size)
        val veTimelineParamArray =
                arrayOfNulls<VEClipTimelineParam>(track.slots.size)

        track.sortedSlots.forEachIndexed { index, slot ->
            val videoSegment = NLESegmentVideo.dynamicCast(slot.mainSegment)
            if (videoSegment != null) {
                val filePath = videoSegment.playResource?.resourceFile
                if (filePath != null) {
                    // A negative clip start means no clip start is set, so the slot start time is
                    // used as trim-in.
                    val startTime = if (videoSegment.timeClipStart < 0) slot.startTime else videoSegment.timeClipStart
                    val toDuration = videoSegment.timeClipEnd
                    val trimIn = startTime.timeToMillis()
                    // A clip end of zero or less falls back to the slot end time.
                    val trimOut = if (toDuration > 0) {
                        toDuration.timeToMillis()
                    } else {
                        slot.endTime.timeToMillis()
                    }
                    // Only the magnitude of the speed reaches the timeline; its sign is dropped.
                    val speed = abs(videoSegment.speed)

                    val vESourceParam = VEClipSourceParam()
                    vESourceParam.sourceType = 0
                    vESourceParam.clipFilePath = filePath

                    val timelineParam = VEClipTimelineParam()
                    timelineParam.trimIn = trimIn
                    timelineParam.trimOut = trimOut
                    // Curve speed points win over segment curve points; plain speed is used only
                    // when both lists are empty.
                    when {
                        videoSegment.curveSpeedPoints.isNotEmpty() -> {
                            val pointX = FloatArray(videoSegment.curveSpeedPoints.size)
                            val pointY = FloatArray(videoSegment.curveSpeedPoints.size)
                            videoSegment.curveSpeedPoints.forEachIndexed { index, nlePoint ->
                                pointX[index] = nlePoint.x
                                pointY[index] = nlePoint.y
                            }
                            // The curve is scaled by its average speed, e.g. speed 2 with
                            // curveAveSpeed 1.5 gives 3.
                            timelineParam.speed = speed * videoSegment.curveAveSpeed
                            timelineParam.curveSpeedPointX = pointX
                            timelineParam.curveSpeedPointY = pointY
                        }
                        videoSegment.segCurveSpeedPoints.isNotEmpty() -> {
                            val pointX = FloatArray(videoSegment.segCurveSpeedPoints.size)
                            val pointY = FloatArray(videoSegment.segCurveSpeedPoints.size)
                            videoSegment.segCurveSpeedPoints.forEachIndexed { index, nlePoint ->
                                pointX[index] = nlePoint.x
                                pointY[index] = nlePoint.y
                            }
                            timelineParam.speed = speed * videoSegment.curveAveSpeed
                            timelineParam.curveSpeedPointX = pointX
                            timelineParam.curveSpeedPointY = pointY
                        }
                        else -> {
                            timelineParam.speed = speed
                        }
                    }

                    clipIndexArray[index] = index
                    vESourceParamArray[index] = vESourceParam
                    veTimelineParamArray[index] = timelineParam
                    // Main-track slots are mapped to track index 0 before their slot index is
                    // released.
                    slotIndexMap.setSubTrackIndex(slot.trackSlotNleId, 0)
                    slotIndexMap.releaseSlotIndex(slot.trackSlotNleId)
                }
            } else {
                NleLogger.error(FilterException("[${slot.mainSegment.type}] illegal in main video track"))
            }

            updateAudioKeepTone(track, slot)
        }

        // Main-track clips are on track 0, and all timeline params go to the editor in one call.
        val ret = veEditor.updateClipsTimelineParam(0, clipIndexArray, veTimelineParamArray)
        NleLogger.log("NLE2VEEditor", "rebuildTrackVideo: updateClipsTimelineParam: $ret")
        // Track-level video effects are added only after the clip timeline is updated.
        track.videoEffects?.forEach {
            val segmentEffect = NLESegmentEffect.dynamicCast(it.mainSegment)
            addOrUpdateSlotEffect(track, null, it, segmentEffect)
        }
    }

}
