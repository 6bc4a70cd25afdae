package com.bytedance.ies.nlemediajava

import com.bytedance.ies.nle.editor_jni.NLEFilterName
import com.bytedance.ies.nle.editor_jni.NLEModel
import com.bytedance.ies.nle.editor_jni.NLEResType
import com.bytedance.ies.nle.editor_jni.NLESegmentAudio
import com.bytedance.ies.nle.editor_jni.NLESegmentComposerFilter
import com.bytedance.ies.nle.editor_jni.NLESegmentEffect
import com.bytedance.ies.nle.editor_jni.NLESegmentFilter
import com.bytedance.ies.nle.editor_jni.NLESegmentSticker
import com.bytedance.ies.nle.editor_jni.NLESegmentTextTemplate
import com.bytedance.ies.nle.editor_jni.NLESegmentVideo
import com.bytedance.ies.nle.editor_jni.NLETrack
import com.bytedance.ies.nle.editor_jni.NLETrackSlot
import com.bytedance.ies.nlemediajava.keyframe.bean.KeyframeInfo
import com.google.gson.Gson
import com.ss.android.vesdk.VEAudioEffectBean
import com.ss.android.vesdk.VEEditor
import com.ss.android.vesdk.VEUtils
import com.ss.android.vesdk.clipparam.VEClipSourceParam
import com.ss.android.vesdk.clipparam.VEClipTimelineParam
import com.ss.android.vesdk.filterparam.VEAmazingFilterParam
import com.ss.android.vesdk.filterparam.VEAudioEffectFilterParam
import com.ss.android.vesdk.filterparam.VEAudioFadeFilterParam
import com.ss.android.vesdk.filterparam.VEAudioVolumeFilterParam
import editor.EditorHolder
import editor.FilterException
import editor.FilterHelper
import editor.NleLogger
import editor.NleVeEditorController
import editor.SlotIndexMap
import editor.getRealVolume
import editor.trackSlotNleId
import time.toMillis

/**
 * Pushes NLE slot changes into a VEEditor and keeps slotIndexMap, which maps slot ids to VE track,
 * clip, filter and sticker indices, in step with what VE holds.
 */
class NleToVeEditorSync {

    private val gson: Gson = Gson()

    private lateinit var model: NLEModel

    private lateinit var currentModel: NLEModel

    var dirty: Boolean = false
    var dirty2: Boolean = false

    var editCount: Int = 0

    lateinit var veEditor: VEEditor

    private lateinit var editorHolder: NLEEditorHolder

    private val slotIndexMap: SlotIndexMap = SlotIndexMap()
    private lateinit var keyframeSync: EditorHolder
    private val keyframeSource: NleVeEditorController = NleVeEditorController()
    private val keyframeInfos: MutableMap<Int, KeyframeInfo> = mutableMapOf()

    /**
     * Re-sends source path and trim/speed for one video clip; the result is nonzero if either VE
     * call returned nonzero.
     */
    private fun updateClipSourceParams(slot: NLETrackSlot, newSlot: NLETrackSlot, track: NLETrack): Int {
        // A slot missing from the map falls back to track index 0.
        val velevel = slotIndexMap.videoTrackIndex(newSlot.trackSlotNleId()) ?: 0

        // 只有主轨使用 slot 在轨道中的实际位置，其余为 0
        val realClipIndex =
            if (track.mainTrack) track.getSlotIndex(newSlot) else 0
        val sourceParam = VEClipSourceParam()
        sourceParam.sourceType = 0
        val videoSegment = NLESegmentVideo.dynamicCast(newSlot.mainSegment)
        val filePathEx = videoSegment.playResource.resourceFile
        sourceParam.clipFilePath = filePathEx
        val timelineParam = VEClipTimelineParam().apply {
            val videoLength = if (videoSegment.type == NLEResType.VIDEO) {
                // Throws NullPointerException when VE returns no info for the file.
                VEUtils.getVideoFileInfo(filePathEx)!!.duration
            } else {
                slot.duration.toMillis()
            }
            // Trims are counted back from the end of the file, and trimIn is clamped at 0. For
            // example, a 10000 ms file clipped at 2000..7000 gives trimIn 3000 and trimOut 8000.
            trimIn =
                (videoLength - videoSegment.getTimeClipEnd().toMillis()).takeIf { it >= 0 } ?: 0
            trimOut =
                videoLength - videoSegment.getTimeClipStart().toMillis()
            speed = videoSegment.absSpeed
        }
        var ret = veEditor.updateClipSourceParam(
            0,
            velevel,
            intArrayOf(realClipIndex),
            arrayOf(sourceParam)
        )
        // Bitwise or of the two codes: 0 stays 0, but any nonzero code from either call makes the
        // result nonzero.
        ret = ret or veEditor.updateClipsTimelineParam(
            0,
            velevel,
            intArrayOf(realClipIndex),
            arrayOf(timelineParam)
        )
        return ret
    }


    private fun applyFilterSlot(
        slot: NLETrackSlot,
        newSlot: NLETrackSlot,
        filter: NLESegmentFilter
    ) {
        val segmentFilter = NLESegmentComposerFilter.dynamicCast(slot.mainSegment)
        if (segmentFilter != null) {
            // Composer filter values are only collected here, nothing is passed to VE
            segmentFilter.effectSDKFilter?.resourceFile

            val resourceIds = if (segmentFilter.effectTags.isNullOrEmpty()) {
                Array(1) { "" }
            } else {
                segmentFilter.effectTags.toTypedArray()
            }
            val paramNames = Array(1) { "" }
            val paramValues = FloatArray(1)
            segmentFilter.effectNodeKeyValuePairs.forEachIndexed { index, pair ->
                if (index < 1) {
                    paramNames[index] = pair.first
                    paramValues[index] = pair.second
                }
            }
            return
        }

        val videoFilter = NLESegmentFilter.dynamicCast(slot.mainSegment)
        if (videoFilter != null) {
            // HDR and lens HDR filters are never forwarded from this path.
            if (filter.filterName != NLEFilterName.getHDR() &&
                filter.filterName != NLEFilterName.getLENS_HDR()
            ) {
                addOrUpdateSlotFilter(videoFilter, slot)
            }
            return
        }

        // Without an effect resource there is nothing to apply, so this returns silently.
        val resourceFile = filter.effectSDKFilter?.resourceFile ?: return
        val param = VEAmazingFilterParam()
        fillAmazingFilterParam(param, resourceFile, filter.intensity)
        NleLogger.info("NLE2VEEditor", "addOrUpdateSlotFilter, Path: $resourceFile")
        val clipIndex = slotIndexMap.videoClipIndex(slot.trackSlotNleId())
        if (clipIndex != null) {
            val trackIndex = slotIndexMap.videoTrackIndex(slot.trackSlotNleId())
            if (trackIndex != null) {
                // The key "_<uuid>_clip_<filterName>" must keep this shape, because deleteSlot
                // finds a clip's filters by the "_<uuid>_clip_" prefix.
                val filterIndex = FilterHelper.Creator.obtainFilterIndex(
                    slotIndexMap,
                    0,
                    "_" + slot.uuid + "_clip_" + filter.filterName,
                    trackIndex,
                    param
                )
                val ret = veEditor.updateTrackClipFilter(clipIndex, filterIndex, param)
                NleLogger.info(
                    "NLE2VEEditor",
                    "addOrUpdateSlotFilter trackIndex: $trackIndex clipIndex: $clipIndex filterIndex: $filterIndex Ret: $ret"
                )
                if (ret != 0) {
                    NleLogger.error(FilterException("addOrUpdateSlotFilter VEAmazingFilterParam error from ve : $ret"))
                }
            }
            return
        }
        NleLogger.error(FilterException("addOrUpdateSlotFilter clipIndex  error is null : \$"))
    }


    /**
     * Keyframes come from the track's keyframe slots when the slot lists UUIDs, otherwise from the
     * slot's own keyframes.
     */
    private fun syncKeyframes(slot: NLETrackSlot, track: NLETrack) {
        // 有 UUID 列表时在轨道的关键帧 slot 中查找对应的关键帧
        if (slot.keyframesUUIDList.isNotEmpty()) {
            slot.keyframesUUIDList.forEach {
                // A UUID with no matching keyframe slot is skipped and does not end the loop.
                val newSlot = track.keyframeSlots.find { keyframeSlot -> keyframeSlot.uuid == it } ?: return@forEach
                addOrUpdateKeyframeSlot(track, newSlot, slot, false)
            }
        } else {
            slot.keyframes.forEach {
                addOrUpdateKeyframeSlot(track, it, slot, true)
            }
        }
    }

    /**
     * Returns 200 for each handled segment kind, the result of applyFilter for filters, and -204
     * when no kind matches.
     */
    private fun deleteSlot(slot: NLETrackSlot, track: NLETrack): Int {
        val segmentVideo = NLESegmentVideo.dynamicCast(slot.mainSegment)
        if (segmentVideo != null) {
            if (track.mainTrack) {
                // A main-track video slot must already be mapped, or deletion throws.
                val clipIndex =
                    slotIndexMap.videoClipIndex(slot.trackSlotNleId())
                        ?: throw IllegalStateException("clip index should not be null ")
                NleLogger.info(
                    "NLE2VEEditor",
                    "incrementSlotDelete: deleteClip(0,$clipIndex) in main track"
                )
                var code = veEditor.deleteClip(0, clipIndex)

                // VE errors are only logged, and the index bookkeeping below still runs.
                if (code < 0) {
                    NleLogger.info("NLE2VEEditor", "incrementSlotDelete: deleteClip(0,$clipIndex) error: $code")
                }

                val veFilterUUID = slotIndexMap.filterKeyPrefix(0, "", 0, null)

                // Selects only this slot's clip filters under the VE filter prefix, leaving out
                // canvas blend and video canvas entries.
                val videoMap = slotIndexMap.filterIndexMap()
                    .filter { entry ->
                        val realVideoMapEntry =
                            entry.key.startsWith(veFilterUUID) &&
                                    !entry.key.startsWith("canvas blend") &&
                                    !entry.key.startsWith("video_canvas") &&
                                    entry.key.startsWith("_" + slot.uuid + "_clip_")

                        realVideoMapEntry
                    }

                val toDeleteFilters = videoMap.values.toIntArray()
                NleLogger.info(
                    "NLE2VEEditor",
                    "incrementSlotDelete: deleteFilters: ${toDeleteFilters.joinToString()}"
                )
                // The filters are deleted in VE before their entries leave filterIndexMap, so the
                // indices are still known when the call is made.
                code = veEditor.deleteFilters(toDeleteFilters)
                if (code < 0) {
                    NleLogger.info(
                        "NLE2VEEditor",
                        "incrementSlotDelete: deleteFilters(${toDeleteFilters.joinToString()}} error: $code"
                    )
                }
                // Entries are removed from a separate filtered copy, so filterIndexMap is not
                // changed while it is being iterated.
                slotIndexMap.removeClip(clipIndex)
                videoMap.forEach { entry ->
                    slotIndexMap.filterIndexMap().remove(entry.key)
                }
                slotIndexMap.setVideoSlot(slot.trackSlotNleId(), null)

            } else {
                slot.deleteSubVideoSlot()
            }
            return 200
        }
        if (NLESegmentAudio.dynamicCast(slot.mainSegment) != null) {
            // Only a mapped audio slot is deleted. The mapping is cleared before the VE track is
            // removed.
            slotIndexMap.audioTrackIndex(slot.trackSlotNleId())?.let { trackIndex ->
                slotIndexMap.setAudioSlot(slot.trackSlotNleId(), null)
                slotIndexMap.removeTrack(1, trackIndex)
                veEditor.deleteAudioTrack(trackIndex)
            }
            return 200
        }
        if (NLESegmentSticker.dynamicCast(slot.mainSegment) != null) {
            // An unmapped sticker falls back to index 0.
            val index = slotIndexMap.stickerIndex(slot.trackSlotNleId()) ?: 0
            veEditor.removeInfoSticker(index)
            slotIndexMap.setStickerIndex(slot.trackSlotNleId(), null)
            return 200
        }
        NLESegmentEffect.dynamicCast(slot.mainSegment)?.let {
            slot.deleteSlotEffect(it)
            return 200
        }
        NLESegmentFilter.dynamicCast(slot.mainSegment)?.let {
            // Deleting a filter slot goes through applyFilter, and its return code is passed back
            // unchanged.
            return applyFilter(it, slot)
        }
        if (NLESegmentTextTemplate.dynamicCast(slot.mainSegment) != null) {
            slot.deleteTextTemplateSlot()
            return 200
        }
        return -204
    }

    /**
     * Returns 0 when a video clip is added successfully, 200 for the other handled kinds, and -203
     * when nothing matches.
     */
    private fun addOrUpdateSlot(track: NLETrack, slot: NLETrackSlot): Int {
        val segment = NLESegmentVideo.dynamicCast(slot.mainSegment)
        if (segment != null) {
            when (track.mainTrack) {
                true -> {
                    val ret = insertVideoClip(track, slot, segment)
                    syncKeyframes(slot, track)
                    refreshModel()
                    // A nonzero result does not return here. It falls through to the remaining
                    // segment checks and ends in -203 unless another cast matches.
                    if (ret == 0) return 0
                }

                else -> {
                    // On sub tracks the model is refreshed before keyframes sync, which is the
                    // reverse of the main-track order.
                    val ret = addSubVideoTrack(segment, slot, track)
                    refreshModel()
                    syncKeyframes(slot, track)
                    if (ret == 0) return 0
                }
            }
        }
        if (NLESegmentSticker.dynamicCast(slot.mainSegment) != null) {
            updateSlotSticker(slot, null)
            syncKeyframes(slot, track)
            return 200
        }
        NLESegmentTextTemplate.dynamicCast(slot.mainSegment)?.let {
            addOrUpdateSlotTextTemplate(slot, it)
            syncKeyframes(slot, track)
            return 200
        }
        NLESegmentEffect.dynamicCast(slot.mainSegment)?.let {
            // Effects sync no keyframes.
            addOrUpdateSlotEffect(slot, it)
            return 200
        }
        NLESegmentFilter.dynamicCast(slot.mainSegment)?.let {
            applyFilterSlot(slot, slot, it)
            syncKeyframes(slot, track)
            return 200
        }
        val audioSegment = NLESegmentAudio.dynamicCast(slot.mainSegment)

        if (audioSegment != null) {
            NLESegmentAudio.dynamicCast(slot.mainSegment)?.let {
                // The track must be added first. Volume, type and fade each return early when the
                // slot has no audio clip or track index yet.
                addAudioTrack(it, slot)
                applyAudioVolume(track, slot, audioSegment)
                applyAudioType(track, slot, audioSegment)
                applyAudioFade(track, slot, audioSegment)
                keyframeSync.syncSlot(null, slot, track)
                syncKeyframes(slot, track)
                return 200
            }
        }
        return -203
    }

    /**
     * Fade lengths are sent to VE in milliseconds.
     */
    private fun applyAudioFade(track: NLETrack, slot: NLETrackSlot, segment: NLESegmentAudio) {
        val param = VEAudioFadeFilterParam().apply {
            fadeInLength = segment.fadeInLength.toMillis()
            fadeOutLength = segment.fadeOutLength.toMillis()
        }
        FilterHelper.Creator.run {
            // Nothing is applied when the slot has no mapped audio clip or track.
            val clipIndex = slotIndexMap.audioClipIndex(slot.trackSlotNleId()) ?: return
            val trackIndex = slotIndexMap.audioTrackIndex(slot.trackSlotNleId()) ?: return
            val filterIndex = obtainFilterIndex(
                slotIndexMap,
                1,
                "audio fading",
                trackIndex,
                param
            )
            val ret = veEditor.updateTrackClipFilter(clipIndex, filterIndex, param)
            NleLogger.info(
                "NLE2VEEditor",
                "addOrUpdateSlotAudioFadeLength, trackIndex:$trackIndex clipIndex:$clipIndex  filterIndex:$filterIndex  Ret: $ret"
            )
            if (ret != 0) {
                NleLogger.error(FilterException("addOrUpdateSlotAudioFadeLength error from ve : $ret"))
            }
        }
    }

    private fun applyAudioType(track: NLETrack, slot: NLETrackSlot, segment: NLESegmentAudio) {
        // A null parse result, for example from empty JSON, skips the audio effect.
        val obj = gson.fromJson(segment.changerToEffectJson(), VEAudioEffectBean::class.java) ?: return
        val param = VEAudioEffectFilterParam().apply {
            audioEffectBean = obj
        }

        // Video segments use the video maps and track type 0, and all others use the audio maps
        // and type 1. Either branch returns early when indices are missing.
        val ret = if (segment is NLESegmentVideo) {
            val clipIndex = slotIndexMap.videoClipIndex(slot.trackSlotNleId()) ?: return
            val trackIndex = slotIndexMap.videoTrackIndex(slot.trackSlotNleId()) ?: return
            val filterIndex =
                FilterHelper.Creator.obtainFilterIndex(
                    slotIndexMap,
                    0,
                    "audio effect",
                    trackIndex,
                    param
                )
            veEditor.updateTrackClipFilter(clipIndex, filterIndex, param)
        } else {
            val clipIndex = slotIndexMap.audioClipIndex(slot.trackSlotNleId()) ?: return
            val trackIndex = slotIndexMap.audioTrackIndex(slot.trackSlotNleId()) ?: return
            val filterIndex =
                FilterHelper.Creator.obtainFilterIndex(
                    slotIndexMap,
                    1,
                    "audio effect",
                    trackIndex,
                    param
                )
            veEditor.updateTrackClipFilter(clipIndex, filterIndex, param)
        }
        if (ret != 0) {
            NleLogger.error(FilterException("addOrUpdateSlotAudioType error from ve : $ret"))
        }
    }

    private fun applyAudioVolume(
        track: NLETrack,
        slot: NLETrackSlot,
        segment: NLESegmentAudio
    ) {
        val param = VEAudioVolumeFilterParam().apply {
            volume = segment.getRealVolume()
        }
        // 0: 视频片段自带的音频, 1: 独立音频轨
        val trackType = if (segment !is NLESegmentVideo) 1 else 0
        val ret = when (trackType) {
            0 -> {
                val clipIndex = slotIndexMap.videoClipIndex(slot.trackSlotNleId())
                    ?: return
                val trackIndex = slotIndexMap.videoTrackIndex(slot.trackSlotNleId())
                    ?: return
                val filterIndex =
                    FilterHelper.Creator.obtainFilterIndex(
                        slotIndexMap,
                        trackType,
                        "video_volume",
                        trackIndex,
                        param
                    )
                veEditor.updateTrackClipFilter(clipIndex, filterIndex, param)
                NleLogger.info(
                    "NLE2VEEditor",
                    "addOrUpdateSlotAudioVolume, volume: ${segment.volume}  clipIndex:$clipIndex"
                )
            }
            else -> {
                val clipIndex = slotIndexMap.audioClipIndex(slot.trackSlotNleId())
                    ?: return
                val trackIndex = slotIndexMap.audioTrackIndex(slot.trackSlotNleId())
                    ?: return
                val filterIndex =
                    FilterHelper.Creator.obtainFilterIndex(
                        slotIndexMap,
                        1,
                        "audio volume filter",
                        trackIndex,
                        param
                    )
                veEditor.updateTrackClipFilter(clipIndex, filterIndex, param)
                NleLogger.info(
                    "NLE2VEEditor",
                    "addOrUpdateSlotAudioVolume, volume: ${segment.volume}  trackIndex:$trackIndex clipIndex:$clipIndex  filterIndex:$filterIndex"
                )
            }
        }
        NleLogger.info("NLE2VEEditor", "addOrUpdateSlotAudioVolume, Ret: $ret")
    }


    private fun updateVideoSlot(track: NLETrack, slot: NLETrackSlot): Int {
        // Non-video slots return 0, the same code as a successful update.
        val segment = NLESegmentVideo.dynamicCast(slot.mainSegment) ?: return 0
        updateSlotVideoClip(track, slot, segment)
        return 0
    }

}
