package com.bytedance.ies.nlemediajava

import android.view.SurfaceView
import com.bytedance.ies.nle.editor_jni.NLEMatrix
import com.bytedance.ies.nle.editor_jni.NLEModel
import com.bytedance.ies.nle.editor_jni.NLEResTag
import com.bytedance.ies.nle.editor_jni.NLESegmentAudio
import com.bytedance.ies.nle.editor_jni.NLESegmentChromaChannel
import com.bytedance.ies.nle.editor_jni.NLESegmentEffect
import com.bytedance.ies.nle.editor_jni.NLESegmentFilter
import com.bytedance.ies.nle.editor_jni.NLESegmentVideo
import com.bytedance.ies.nle.editor_jni.NLEStyText
import com.bytedance.ies.nle.editor_jni.NLETrack
import com.bytedance.ies.nle.editor_jni.NLETrackSlot
import com.bytedance.ies.nlemediajava.keyframe.bean.KeyframeInfo
import com.google.gson.Gson
import com.ss.android.vesdk.VEEditor
import com.ss.android.vesdk.filterparam.VEAmazingFilterParam
import com.ss.android.vesdk.filterparam.VEEffectFilterParam
import com.ss.android.vesdk.filterparam.VETransitionFilterParam
import editor.AudioSyncHelper
import editor.EditorWorkspace
import editor.FilterException
import editor.NleLogger
import editor.SlotIndexMap
import editor.trackSlotNleId
import z.toMs

class NleToVeEditorSync(workSpace: String, view: SurfaceView?) {

    enum class RenderMode {
        RENDER_MODE_NULL,
        RENDER_MODE_REFRESH,
        RENDER_MODE_PREPARE
    }

    interface EditorListener {
        fun onTimeUpdate(time: Long)

        fun onEditorCreated(editor: VEEditor)
    }

    companion object {
        private const val TAG = "NLE2VEEditor"

        /**
         * Order value given to VE for clip filters; chroma channels use the lower ORDER_CHROMA.
         */
        private const val ORDER_FILTER = 12000

        private const val ORDER_CHROMA = 5500
    }

    lateinit var veEditor: VEEditor

    private var session: EditorSession? = null

    private var model: NLEModel? = null

    private var audioDirty = false

    private var trackCount = 0

    private var isInitialized = false

    private var isReleased = false

    private var sourceModel: NLEModel? = null
    private var currentModel: NLEModel? = null

    private var listener: EditorListener? = null

    private val editorWorkspace = EditorWorkspace(workSpace, view)

    private val slotIndexMap: SlotIndexMap = SlotIndexMap()
    private var enabled = true

    private val gson = Gson()

    private val keyframeInfos: MutableMap<Int, KeyframeInfo> = mutableMapOf()

    private var keyframeSync: AudioSyncHelper = AudioSyncHelper(slotIndexMap)

    init {
        val renderMode = RenderMode.RENDER_MODE_PREPARE
    }

    private fun hasCanvasChanged(video: NLESegmentVideo, video1: NLESegmentVideo?): Boolean {
        // Null on either side counts: a canvas id compared with a missing canvas style reports a
        // change.
        return video.canvasStyle?.id != video1?.canvasStyle?.id
    }

    private fun getRawMatrix(slot: NLETrackSlot): NLEMatrix? {
        return currentModel?.getRawNLEMatrix(slot)
    }

    private fun hasResourceChanged(video: NLESegmentVideo?, video1: NLESegmentVideo?): Boolean {
        return video1?.resource?.resourceFile != video?.resource?.resourceFile
    }

    /**
     * 重建关键帧
     */
    private fun rebuildKeyframes(targetTrack: NLETrack, slot: NLETrackSlot, targetSlot: NLETrackSlot) {
        // With keyframe UUIDs, each one is looked up in the track's keyframeSlots, and UUIDs with
        // no match are skipped. Each matching keyframe is removed before it is re-added. Without
        // UUIDs, all inline keyframes are removed in one pass before any is added again.
        if (slot.keyframesUUIDList.isNotEmpty()) {
            slot.keyframesUUIDList.forEach { keyframeUUID ->
                val keyframeSlot = targetTrack.keyframeSlots.find { keyframeUUID == it.uuid }
                keyframeSlot?.let { kSlot ->
                    removeKeyframes(targetSlot, kSlot, false)
                    addOrUpdateKeyframeSlot(targetTrack, kSlot, slot, false)
                }
            }
        } else {
            // 清理关键帧
            slot.keyframes.forEach { kSlot ->
                removeKeyframes(targetSlot, kSlot, true)
            }
            //添加关键帧
            slot.keyframes.forEach { kSlot ->
                addOrUpdateKeyframeSlot(targetTrack, kSlot, slot, true)
            }
        }
    }

    private fun hasTransformChanged(slot: NLETrackSlot, targetSlot: NLETrackSlot): Boolean {
        val mainSegment = NLESegmentVideo.dynamicCast(slot.mainSegment)
        val sourceBlend = mainSegment?.blendFile?.resourceFile
        val targetMainSegment = NLESegmentVideo.dynamicCast(targetSlot.mainSegment)
        val targetBlend = targetMainSegment?.blendFile?.resourceFile
        val segmentVideo = NLESegmentVideo.dynamicCast(slot.mainSegment)
        val sourceAlpha = segmentVideo?.alpha
        val segmentVideoTarget = NLESegmentVideo.dynamicCast(targetSlot.mainSegment)
        val targetAlpha = segmentVideoTarget?.alpha
        // A slot whose main segment is not video gives null alpha and blend. Against a video slot
        // with a non-null alpha this always counts as changed. The nullable equals treats two null
        // blend files as equal.
        return slot.rotation != targetSlot.rotation ||
                slot.mirror_X != targetSlot.mirror_X ||
                slot.mirror_Y != targetSlot.mirror_Y ||
                slot.scale != targetSlot.scale ||
                slot.transformX != targetSlot.transformX ||
                slot.transformY != targetSlot.transformY ||
                sourceAlpha != targetAlpha ||
                !sourceBlend.equals(targetBlend)
    }

    /**
     *  重建音频轨道
     */
    private fun rebuildAudioTracks(track: NLETrack) {
        // Slots are added in sortedSlots order. A non-audio segment is logged and skipped rather
        // than stopping the rebuild.
        track.sortedSlots.forEach {
            val audio = NLESegmentAudio.dynamicCast(it.mainSegment)
            when (audio) {
                null -> {
                    NleLogger.error(FilterException("[${it.mainSegment.type}] illegal in audio track"))
                }
                else -> {
                    audio.avFile?.resourceFile?.let { resource ->
                        val index = veEditor.addAudioTrack(
                                resource,
                                audio.timeClipStart.toMs(),
                                audio.timeClipEnd.toMs(),
                                it.startTime.toMs(),
                                it.measuredEndTime.toMs(),
                                false)
                        // Only slots with an audio resource file get an index; slots without one
                        // are neither added nor mapped.
                        slotIndexMap.put(trackSlotNleId(it), index)
                        NleLogger.info(TAG, "rebuildAudioTrack, TrackIndex:$index")
                    }
                }
            }
        }
    }

    private fun hasTransitionChanged(slot: NLETrackSlot?, targetSlot: NLETrackSlot?): Boolean {
        // A missing transition and one with no resource file both compare as "", and a missing
        // duration counts as 0. Removing an empty, zero-length transition is therefore not seen as
        // a change.
        val sourceTransition = slot?.endTransition?.effectSDKTransition?.resourceFile.orEmpty()
        val targetTransition = targetSlot?.endTransition?.effectSDKTransition?.resourceFile.orEmpty()
        val sourceDuration = slot?.endTransition?.duration ?: 0L
        val targetDuration = targetSlot?.endTransition?.duration ?: 0L
        return sourceTransition != targetTransition ||
                sourceDuration != targetDuration
    }

    /**
     *  重建额外视频轨道
     */
    private fun rebuildExternalVideoTracks(track: NLETrack) {
        track.sortedSlots.forEach {
            val video = NLESegmentVideo.dynamicCast(it.mainSegment)
            when (video) {
                null -> {
                    NleLogger.error(FilterException("[${it.mainSegment.type}] illegal in external video track"))
                }
                else -> {
                    // Only a return of 0 is logged; other results from addSubVideoTrack are
                    // ignored.
                    if (addSubVideoTrack(video, it, track) == 0) {
                        NleLogger.info(TAG, "add sub video success")
                    }
                }
            }
        }
    }

    private fun createAmazingFilterParam(path: String, filter: NLESegmentFilter): VEAmazingFilterParam {
        return VEAmazingFilterParam().apply {
            this.path = path
            // Intensity is written into the JSON by string interpolation, e.g. intensity 0.5 gives
            // {"intensity":0.5}.
            this.param = "{\"intensity\":${filter.intensity}}"
            this.order = ORDER_FILTER
            this.amazingEngineType = 2
            this.filterDurationType = 0
        }
    }

    private fun rebuildAudioSlot(track: NLETrack, slot: NLETrackSlot, audio: NLESegmentAudio) {
        // 音量
        applyAudioVolume(track, slot, audio)
        // 变声
        applyAudioEffect(track, slot, audio)
        // fade in/out
        applyAudioFade(track, slot, audio)

        // Keyframes are synced after volume, effect and fade have been applied to the slot.
        keyframeSync.syncSlot(null, slot, track)

        slot.filters?.let { filters ->
            filters.forEach { nleFilter ->
                val filter = nleFilter.segment
                // 滤镜
                applyFilterSlot(slot, slot, filter)
            }
        }
    }

    private fun fillAmazingFilterParam(param: VEAmazingFilterParam, path: String, intensity: Float) {
        param.path = path
        param.param = "{\"intensity\":${intensity}}"
        param.filterDurationType = 1
    }

    /**
     *  重建绿幕
     */
    private fun rebuildSlotChromaChannels(slot: NLETrackSlot) {
        slot.chromaChannels?.forEach { nleFilter ->
            NLESegmentChromaChannel.dynamicCast(nleFilter.segment)?.let {
                it.effectSDKChroma?.resourceFile?.let { resourceFile ->
                    NleLogger.info(TAG, "rebuildSlotChromaChannel resourceFile: $resourceFile")
                    val param = VEAmazingFilterParam().apply {
                        // The stored colour is ARGB and is converted to RGBA before it goes into
                        // the JSON param.
                        val color = NLEStyText.ARGB2RGBA(it.color)
                        val chromaParam = "{\"color\":${color},\"intensity\":${it.intensity},\"shadow\":${it.shadow}}"
                        this.path = resourceFile
                        this.param = chromaParam
                        this.order = ORDER_CHROMA
                        this.filterDurationType = 1
                        NleLogger.info(TAG, "rebuildSlotChromaChannel param: $chromaParam")
                    }
                    // `return` inside this inline forEach exits the whole method. A slot missing
                    // from slotIndexMap therefore skips every remaining chroma channel, not just
                    // this one.
                    val trackIndex = slotIndexMap.getTrackIndex(trackSlotNleId(slot)) ?: return
                    val slotIndex = slotIndexMap.getSlotIndex(trackSlotNleId(slot)) ?: return
                    // Chroma filters are keyed by the fixed name "chroma" plus the slot index, so
                    // each slot has one key shared by all its chroma channels. They use
                    // ORDER_CHROMA, lower than the ORDER_FILTER used for clip filters.
                    val filterIndex = slotIndexMap.build(0, "chroma", slotIndex, param)
                    val result = veEditor.updateTrackClipFilter(trackIndex, filterIndex, param)
                    NleLogger.info(TAG, "rebuildSlotChromaChannel VEResult: $result")
                    if (result != 0) {
                        NleLogger.error(FilterException("rebuildSlotChromaChannel VEAmazingFilterParam error from ve : $result"))
                    }
                }
            }
        }
    }

    private fun rebuildSlotFilters(slot: NLETrackSlot) {
        slot.filters?.forEach { nleFilter ->
            val filter = nleFilter.segment
            applyFilterSlot(slot, slot, filter)
        }
    }

    /**
    *   删除全局特效
    ***/
    private fun deleteSlotEffect(slot: NLETrackSlot, effect: NLESegmentEffect): Int {
        // Amazing effects are keyed with 0 and also clear the slot's track index in slotIndexMap;
        // other effects are keyed with 2 and leave the track index untouched. Both register the
        // key, delete by the built index, then drop the key.
        val effectSDK = NLESegmentEffect.dynamicCast(slot.mainSegment).effectSDKEffect
        if (effectSDK.resourceTag == NLEResTag.AMAZING) {
            val param = VEAmazingFilterParam()
            val filterIndex = slotIndexMap.build(0, effect.name, -1, param)
            val delRet = veEditor.deleteFilterEffects(intArrayOf(filterIndex))
            slotIndexMap.removeFilter(0, effect.name, -1, param)
            slotIndexMap.setTrackIndex(trackSlotNleId(slot), null)
            if (delRet != 0) {
                NleLogger.info(TAG, "deleteGlobalEffect filterIndex = $filterIndex Ret: $delRet")
            }
        } else {
            val param = VEEffectFilterParam()
            val filterIndex = slotIndexMap.build(2, effect.name, -1, param)
            val delRet = veEditor.deleteFilterEffects(intArrayOf(filterIndex))
            slotIndexMap.removeFilter(2, effect.name, -1, param)
            if (delRet != 0) {
                NleLogger.info(TAG, "deleteGlobalEffect filterIndex = $filterIndex Ret: $delRet")
            }
        }
        // Always returns 200; a non-zero result from deleteFilterEffects is only logged.
        return 200
    }

    /**
     * 重建转场
     */
    private fun rebuildSlotTransition(slot: NLETrackSlot) {
        val transition = slot.endTransition ?: return
        val param = VETransitionFilterParam().apply {
            val tranName = transition.effectSDKTransition?.resourceFile.orEmpty()
            transName = tranName
            tranDuration = transition.transitionDuration.toMs()
            // Overlapping transitions use the variable-time type, others the single type; the enum
            // ordinal is what reaches VE.
            tranType = if (transition.overlap) {
                VETransitionFilterParam.TransitionType.TransitionType_VARIABLE_TIME.ordinal
            } else {
                VETransitionFilterParam.TransitionType.TransitionType_SINGLE.ordinal
            }
        }
        val id = trackSlotNleId(slot)
        val index = slotIndexMap.getTrackIndex(id)
        // A slot with no mapped track index falls back to index 0.
        val result = veEditor.changeTransitionAt(index ?: 0, param)
        NleLogger.info(TAG, "rebuildSlotTransition VEResult: $result")
        if (result != 0) {
            NleLogger.error(FilterException("rebuildSlotTransition VETransitionFilterParam error from ve : $result"))
        }
    }

    private fun removeSlotFilters(slot: NLETrackSlot) {
        NleLogger.info(TAG, "删除单个slot的filter")
        val video = NLESegmentVideo.dynamicCast(slot.mainSegment)
        if (video != null) {
            slot.filters?.forEach { nleFilter ->
                val param = VEAmazingFilterParam()
                // Same non-local return: a missing track index logs and stops all remaining filter
                // removals for the slot, while a missing slot index stops them without logging.
                val clipIndex = slotIndexMap.getTrackIndex(trackSlotNleId(slot)) ?: run {
                    NleLogger.error(FilterException("addOrUpdateSlotFilter clipIndex  error is null : $"))
                    return
                }
                val slotIndex = slotIndexMap.getSlotIndex(trackSlotNleId(slot)) ?: return
                val filterIndex = slotIndexMap.build(
                    0,
                    "_${slot.uuid}_clip_${nleFilter.segment.filterName}",
                    slotIndex,
                    param
                )
                // Each filter is updated with a freshly constructed param whose fields are not set
                // here, under the same "_uuid_clip_name" key used for the slot's clip filters.
                veEditor.updateTrackClipFilter(clipIndex, filterIndex, param)
            }
        }
    }
}
