/*
 * Keeps a VEEditor in step with an NLEModel in one of two ways: it rebuilds every engine track
 * from the model, or it diffs the new model against the last applied one and sends only the
 * changes. applyModel is the entry point. It takes the stage model and tries applyModelChanges
 * when SceneResolver gives the same scene as before; otherwise it recreates the editor and runs
 * rebuildTrack. Both paths route each slot by segment type to helpers that build VE clip, track,
 * filter and sticker parameters. Every helper resolves engine indexes through the shared
 * slotIndexMap, keyed by nleSlotId and by filter names such as "canvas blend" or
 * "_<uuid>_clip_<name>". Results share one code: a negative value aborts the increment and forces
 * a full rebuild, 201 asks for a prepare, and 0 or 200 only needs a frame refresh.
 */
package com.bytedance.ies.nlemediajava

import android.text.TextUtils
import android.util.Log
import android.view.SurfaceView
import com.bytedance.ies.nle.editor_jni.NLECanvasType
import com.bytedance.ies.nle.editor_jni.NLEFilter
import com.bytedance.ies.nle.editor_jni.NLEFilterName
import com.bytedance.ies.nle.editor_jni.NLEMask
import com.bytedance.ies.nle.editor_jni.NLEMatrix
import com.bytedance.ies.nle.editor_jni.NLEModel
import com.bytedance.ies.nle.editor_jni.NLENode
import com.bytedance.ies.nle.editor_jni.NLEPoint
import com.bytedance.ies.nle.editor_jni.NLEResTag
import com.bytedance.ies.nle.editor_jni.NLEResType
import com.bytedance.ies.nle.editor_jni.NLESegment
import com.bytedance.ies.nle.editor_jni.NLESegmentAudio
import com.bytedance.ies.nle.editor_jni.NLESegmentChromaChannel
import com.bytedance.ies.nle.editor_jni.NLESegmentComposerFilter
import com.bytedance.ies.nle.editor_jni.NLESegmentEffect
import com.bytedance.ies.nle.editor_jni.NLESegmentEmojiSticker
import com.bytedance.ies.nle.editor_jni.NLESegmentFilter
import com.bytedance.ies.nle.editor_jni.NLESegmentImageSticker
import com.bytedance.ies.nle.editor_jni.NLESegmentInfoSticker
import com.bytedance.ies.nle.editor_jni.NLESegmentMask
import com.bytedance.ies.nle.editor_jni.NLESegmentSticker
import com.bytedance.ies.nle.editor_jni.NLESegmentSubtitleSticker
import com.bytedance.ies.nle.editor_jni.NLESegmentTextSticker
import com.bytedance.ies.nle.editor_jni.NLESegmentTextTemplate
import com.bytedance.ies.nle.editor_jni.NLESegmentTransition
import com.bytedance.ies.nle.editor_jni.NLESegmentVideo
import com.bytedance.ies.nle.editor_jni.NLESegmentVideoAnimation
import com.bytedance.ies.nle.editor_jni.NLEStyStickerAnim
import com.bytedance.ies.nle.editor_jni.NLEStyText
import com.bytedance.ies.nle.editor_jni.NLETrack
import com.bytedance.ies.nle.editor_jni.NLETrackMV
import com.bytedance.ies.nle.editor_jni.NLETrackSlot
import com.bytedance.ies.nle.editor_jni.NLETrackType
import com.bytedance.ies.nle.editor_jni.NLEVideoAnimation
import com.bytedance.ies.nle.editor_jni.VecNLEPointSPtr
import com.bytedance.ies.nlemediajava.keyframe.bean.KeyframeInfo
import com.bytedance.ies.nlemediajava.keyframe.bean.KeyframePropertiesFormatter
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
import com.ss.android.vesdk.filterparam.VECanvasFilterParam
import com.ss.android.vesdk.filterparam.VEEffectFilterParam
import com.ss.android.vesdk.filterparam.VETransitionFilterParam
import com.ss.android.vesdk.filterparam.VEVideoCropFilterParam
import com.ss.android.vesdk.filterparam.VEVideoTransformFilterParam
import editor.AudioSyncHelper
import editor.FilterException
import editor.NleLogger
import editor.NleVeEditorController
import editor.NodeChangeInfo
import editor.SceneResolver
import editor.SlotIndexMap
import editor.VeEditorBinding
import editor.indexInTrack
import editor.nleId
import editor.nleSlotId
import editor.realVolume
import editor.trackLayer
import editor.veAudioSlotId
import editor.width
import java.util.ArrayList
import kotlin.math.abs
import kotlin.math.max
import org.json.JSONArray
import org.json.JSONObject
import time.toMilliseconds
import timeutil.toVeTime
import util.CollectionsUtil
import util.TimeUtils
import util.VideoSegmentComparer
import z.PositionConverter
import z.timeToSeconds

// Syncs NLE model edits to the VE editor.
/**
 * Mirrors an NLEModel onto the VEEditor track by track. Slots are matched to engine clips and
 * filters through slotIndexMap, keyed by nleSlotId.
 */
/**
 * Applies changes of an NLE model to the VEEditor.
 */
// Applies NLE model changes (filters, effects, stickers, cover, slot order) to the VE editor.
class NleToVeEditorSync @JvmOverloads constructor(
    workSpace: String,
    view: SurfaceView?,
    private val keyframeManager: NleVeEditorController = NleVeEditorController(workSpace, view),
    private val slotIndexMap: SlotIndexMap = SlotIndexMap()
) {

    enum class RenderMode {
        RENDER_MODE_NULL,
        RENDER_MODE_REFRESH,
        RENDER_MODE_PREPARE
    }

    /**
     * Notifications sent from applyModel. onRenderTime gets the new maxTargetEnd when an
     * incremental update changed the timeline length. onEditorReady gets the editor right after a
     * full rebuild created and initialized it, before any track is rebuilt.
     */
    interface EditorCallback {
        fun onRenderTime(time: Long)
        fun onEditorReady(veEditor: VEEditor)
    }

    companion object {
        private const val TAG = "NLE2VEEditor"

        /**
         * Order given to the per-slot amazing filters built by createAmazingFilterParam. Chroma
         * channels use ORDER_CHROMA instead, while effects and masks take their order from the
         * slot's or the mask's transformZ.
         */
        private const val ORDER_FILTER = 12000

        private const val ORDER_CHROMA = 5500
    }

    /**
     * Set by createVEEditor or by the no-callback branch of applyModel. The sync helpers call it
     * directly, so using them before either has run throws UninitializedPropertyAccessException;
     * only currentPosition catches that and reports 0.
     */
    lateinit var veEditor: VEEditor

    /**
     * Scene resolved for the last applied model. applyModel tries the incremental path only when
     * the new model resolves to an equal scene.
     */
    private var editorHolder: NLEEditorHolder? = null

    /**
     * Stage model last applied to the editor and the old side of every diff in applyModelChanges.
     * It is replaced only after a successful increment or at the start of a full rebuild.
     */
    private var model: NLEModel? = null

    /**
     * Stage model being applied right now, read by helpers while they run. applySlotVideoTransform
     * needs its canvasRatio, addSubVideo raises its trackLayer, and refreshModel re-sends its
     * canvas size.
     */
    private var currentModel: NLEModel? = null

    /**
     * Raw model last passed to updateModel, stored before any cover handling.
     */
    private var sourceModel: NLEModel? = null

    /**
     * Whether the current updateModel call took the cover path. It is copied into wasCoverApplied
     * once that call finishes without a FilterException.
     */
    private var coverApplied = false

    /**
     * Marks an incremental update that must restore the playhead afterwards. applyModel clears it
     * before diffing, and updateSlotIncremental sets it when a clip's reverse state changes.
     * applyModel also sets it when leaving cover mode, or when the engine position dropped to 0
     * while a non-zero position was saved.
     */
    private var dirty = false
    /**
     * Cover state of the previous update. While it is true, applyModel does not overwrite
     * savedPosition, so the position from before the cover is kept.
     */
    private var wasCoverApplied = false

    /**
     * Playhead position captured at the start of applyModel; the editor seeks back to it after the
     * update.
     */
    private var savedPosition = 0

    private var pendingRefresh = false

    private var trackCount = 0

    private var isInitialized = false

    private var isReleased = false

    /**
     * True when the next full rebuild in applyModel must create a fresh editor. It is cleared
     * there and set again by destroyVEEditor.
     */
    private var enabled = true

    private var callback: EditorCallback? = null

    /**
     * Shared by the keyframe formatter calls and by applyAudioType, which parses the changer JSON
     * into a VEAudioEffectBean.
     */
    private val gson = Gson()

    /**
     * Keyframe owner info keyed by the engine index the keyframe was set on. That index is a
     * filter index for clip and track filters and a sticker index for stickers, so an entry is
     * replaced whenever the same index is used again. Exposed through getKeyframeInfos.
     */
    private val keyframeInfos: MutableMap<Int, KeyframeInfo> = HashMap()

    /**
     * Syncs audio slot timing after volume, changer and fade have been applied; it works on the
     * same slotIndexMap as this class.
     */
    private var audioSync: AudioSyncHelper = AudioSyncHelper(slotIndexMap)

    /**
     * Bound to each newly created editor in applyModel and unbound in destroyVEEditor.
     */
    private val editorBinding = VeEditorBinding()

    /**
     * Compares canvas style ids. A style on one side and null on the other counts as a change; two
     * nulls do not.
     */
    private fun hasCanvasChanged(video: NLESegmentVideo, video1: NLESegmentVideo?): Boolean {
        return video.canvasStyle?.id != video1?.canvasStyle?.id
    }

    /**
     * Null while no stage model is being applied. In that case applySlotVideoTransform sends a
     * transform param that keeps its defaults.
     */
    private fun getRawMatrix(slot: NLETrackSlot): NLEMatrix? {
        return currentModel?.getRawNLEMatrix(slot)
    }

    /**
     * Compares resource file paths, so a new resource object that points at the same file is not a
     * change.
     */
    private fun hasResourceChanged(video: NLESegmentVideo?, video1: NLESegmentVideo?): Boolean {
        return video1?.resource?.resourceFile != video?.resource?.resourceFile
    }

    /**
     * 重建关键帧
     */
    private fun rebuildKeyframes(targetTrack: NLETrack, slot: NLETrackSlot, targetSlot: NLETrackSlot?) {
        // Slots that list keyframe UUIDs take their keyframes from the track's keyframeSlots and
        // re-apply them with isMainTrack false, so each keyframe's own start is used as its time.
        // Other slots use their own keyframes with isMainTrack true, which offsets each time by
        // the slot start. removeKeyframes returns at once when targetSlot is null, so a full
        // rebuild only adds keyframes.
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

    /**
     * Used by updateSlotIncremental to decide whether to resend the transform filter. Alpha and
     * blend file travel in the same canvas blend param, so a change in either counts as a
     * transform change. The null-safe String equals treats two missing blend paths as equal.
     */
    private fun hasTransformChanged(slot: NLETrackSlot, targetSlot: NLETrackSlot): Boolean {
        val mainSegment = NLESegmentVideo.dynamicCast(slot.mainSegment)
        val sourceBlend = mainSegment?.blendFile?.resourceFile
        val targetMainSegment = NLESegmentVideo.dynamicCast(targetSlot.mainSegment)
        val targetBlend = targetMainSegment?.blendFile?.resourceFile
        val sourceAlpha = mainSegment?.alpha
        val targetAlpha = targetMainSegment?.alpha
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
        // Each audio slot with a resource becomes its own VE audio track, and the returned track
        // index is stored under the slot id. Later volume, fade, changer and keyframe calls find
        // the track through that index. The end uses measuredEndTime, the same as addAudioTrack.
        track.sortedSlots.forEach {
            val audio = NLESegmentAudio.dynamicCast(it.mainSegment)
            when (audio) {
                null -> {
                    // A non-audio segment is logged and skipped; the remaining slots are still
                    // added.
                    NleLogger.error(FilterException("[${it.mainSegment.type}] illegal in audio track"))
                }
                else -> {
                    // A slot without a resource file gets no audio track index, so every later
                    // audio helper returns early for it.
                    audio.avFile?.resourceFile?.let { resource ->
                        val index = veEditor.addAudioTrack(
                                resource,
                                audio.timeClipStart.toVeTime(),
                                audio.timeClipEnd.toVeTime(),
                                it.startTime.toVeTime(),
                                it.measuredEndTime.toVeTime(),
                                false)
                        slotIndexMap.putAudioTrackIndex(it.nleSlotId, index)
                        NleLogger.info(TAG, "rebuildAudioTrack, TrackIndex:$index")
                    }
                }
            }
        }
    }

    /**
     * A missing transition compares as an empty path and duration 0, so a transition with an empty
     * path and duration 0 equals no transition at all. A change of only the duration, say 500 to
     * 800, still counts.
     */
    private fun hasTransitionChanged(slot: NLETrackSlot?, targetSlot: NLETrackSlot?): Boolean {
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
        // Each slot of a non-main video track is added as a separate external video track by
        // addSubVideo, which records that track's index for the slot.
        track.sortedSlots.forEach {
            val video = NLESegmentVideo.dynamicCast(it.mainSegment)
            when (video) {
                null -> {
                    NleLogger.error(FilterException("[${it.mainSegment.type}] illegal in external video track"))
                }
                else -> {
                    // Only a return of 0 is logged; other results from addSubVideo are
                    // ignored.
                    if (addSubVideo(video, it, track) == 0) {
                        NleLogger.info(TAG, "add sub video success")
                    }
                }
            }
        }
    }

    /**
     * Param for filters placed with updateTrackFilterParam and updateTrackFilterTime rather than
     * bound to a clip. It uses filterDurationType 0, while clip-bound filters filled by
     * fillAmazingFilterParam use 1. An intensity of 0.8 gives the param string {"intensity":0.8}.
     */
    private fun createAmazingFilterParam(path: String, filter: NLESegmentFilter): VEAmazingFilterParam {
        return VEAmazingFilterParam().apply {
            this.path = path
            this.param = "{\"intensity\":${filter.intensity}}"
            this.order = ORDER_FILTER
            this.amazingEngineType = 2
            this.filterDurationType = 0
        }
    }

    /**
     * Re-applies an audio slot's properties after rebuildAudioTracks created its track. Volume,
     * changer and fade each return early when the slot has no audio indexes, so an audio slot
     * without a resource ends up with none of them.
     */
    private fun rebuildAudioSlot(track: NLETrack, slot: NLETrackSlot, audio: NLESegmentAudio) {
        // 音量
        applyAudioVolume(track, slot, audio)
        // 变声
        applyAudioType(track, slot, audio)
        // fade in/out
        applyAudioFade(track, slot, audio)

        // The audio track times are synced after volume, effect and fade have been applied to the slot.
        audioSync.syncSlot(null, slot, track)

        slot.filters?.let { filters ->
            filters.forEach { nleFilter ->
                val filter = nleFilter.segment
                // 滤镜
                applyFilterSlot(slot, slot, filter)
            }
        }
    }

    /**
     * Fills a clip-bound filter param: filterDurationType 1 and no explicit order, unlike
     * createAmazingFilterParam. The same param is then passed both to getOrCreateFilterIndex and
     * to updateTrackClipFilter.
     */
    private fun fillAmazingFilterParam(param: VEAmazingFilterParam, path: String, intensity: Float) {
        param.path = path
        param.param = "{\"intensity\":${intensity}}"
        param.filterDurationType = 1
    }

    /**
     *  重建绿幕
     */
    private fun rebuildSlotChromaChannels(slot: NLETrackSlot) {
        // Sends each chroma channel of a slot as an amazing filter bound to the slot's clip. The
        // colour is converted from ARGB to RGBA before it goes into the JSON with intensity and
        // shadow.
        slot.chromaChannels?.forEach { nleFilter ->
            NLESegmentChromaChannel.dynamicCast(nleFilter.segment)?.let {
                it.effectSDKChroma?.resourceFile?.let { resourceFile ->
                    NleLogger.info(TAG, "rebuildSlotChromaChannel resourceFile: $resourceFile")
                    val param = VEAmazingFilterParam().apply {
                        val color = NLEStyText.ARGB2RGBA(it.color)
                        val chromaParam = "{\"color\":${color},\"intensity\":${it.intensity},\"shadow\":${it.shadow}}"
                        this.path = resourceFile
                        this.param = chromaParam
                        this.order = ORDER_CHROMA
                        this.filterDurationType = 1
                        NleLogger.info(TAG, "rebuildSlotChromaChannel param: $chromaParam")
                    }
                    // Because forEach is inline, these returns leave rebuildSlotChromaChannels
                    // itself. A slot without a clip or track index therefore skips all of its
                    // remaining channels.
                    val clipIndex = slotIndexMap.getClipIndex(slot.nleSlotId) ?: return
                    val trackIndex = slotIndexMap.getTrackIndex(slot.nleSlotId) ?: return
                    // Every channel on a track uses the one key "chroma", so several channels on
                    // one slot all update the same engine filter index.
                    val filterIndex = slotIndexMap.getOrCreateFilterIndex(0, "chroma", trackIndex, param)
                    val result = veEditor.updateTrackClipFilter(clipIndex, filterIndex, param)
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
        // The branch is chosen by the resource tag of the slot's own main segment. Amazing effects
        // are looked up as type 0 and the others as type 2, both on track -1, which is how
        // addOrUpdateGlobalEffect registered them. The result is always 200; a failed delete is
        // only logged.
        val effectSDK = NLESegmentEffect.dynamicCast(slot.mainSegment).effectSDKEffect
        if (effectSDK.resourceTag == NLEResTag.AMAZING) {
            val param = VEAmazingFilterParam()
            val filterIndex = slotIndexMap.getOrCreateFilterIndex(0, effect.name, -1, param)
            val delRet = veEditor.deleteFilterEffects(intArrayOf(filterIndex))
            slotIndexMap.removeFilter(0, effect.name, -1, param)
            slotIndexMap.setTrackIndex(slot.nleSlotId, null)
            if (delRet != 0) {
                NleLogger.info(TAG, "deleteGlobalEffect filterIndex = $filterIndex Ret: $delRet")
            }
        } else {
            val param = VEEffectFilterParam()
            val filterIndex = slotIndexMap.getOrCreateFilterIndex(2, effect.name, -1, param)
            val delRet = veEditor.deleteFilterEffects(intArrayOf(filterIndex))
            slotIndexMap.removeFilter(2, effect.name, -1, param)
            if (delRet != 0) {
                NleLogger.info(TAG, "deleteGlobalEffect filterIndex = $filterIndex Ret: $delRet")
            }
        }
        return 200
    }

    /**
     * 重建转场
     */
    private fun rebuildSlotTransition(slot: NLETrackSlot) {
        // Single-argument variant that rebuildTrackSlots calls for every video-track slot, main or
        // not; the three-argument overload returns early off the main track. Without an end
        // transition the method returns without sending anything.
        val transition = slot.endTransition ?: return
        val param = VETransitionFilterParam().apply {
            val tranName = transition.effectSDKTransition?.resourceFile.orEmpty()
            transName = tranName
            tranDuration = transition.transitionDuration.toVeTime()
            // Overlapping transitions use the variable-time type; all others use the single type.
            tranType = if (transition.overlap) {
                VETransitionFilterParam.TransitionType.TransitionType_VARIABLE_TIME.ordinal
            } else {
                VETransitionFilterParam.TransitionType.TransitionType_SINGLE.ordinal
            }
        }
        val id = slot.nleSlotId
        // An unmapped slot falls back to clip index 0.
        val index = slotIndexMap.getClipIndex(id)
        val result = veEditor.changeTransitionAt(index ?: 0, param)
        NleLogger.info(TAG, "rebuildSlotTransition VEResult: $result")
        if (result != 0) {
            NleLogger.error(FilterException("rebuildSlotTransition VETransitionFilterParam error from ve : $result"))
        }
    }

    /**
     * Clears a slot's clip filters by sending a fresh VEAmazingFilterParam, with no path or param,
     * under each filter's clip key. syncSlotFilters calls it before applying the new slot's
     * filters. Only video slots are handled.
     */
    private fun removeSlotFilters(slot: NLETrackSlot) {
        NleLogger.info(TAG, "删除单个slot的filter")
        val video = NLESegmentVideo.dynamicCast(slot.mainSegment)
        if (video != null) {
            slot.filters?.forEach { nleFilter ->
                val param = VEAmazingFilterParam()
                // A missing clip index logs an error and leaves the whole method, so the slot's
                // remaining filters keep their settings.
                val clipIndex = slotIndexMap.getClipIndex(slot.nleSlotId) ?: run {
                    NleLogger.error(FilterException("addOrUpdateSlotFilter clipIndex  error is null : $"))
                    return
                }
                val trackIndex = slotIndexMap.getTrackIndex(slot.nleSlotId) ?: return
                // Built the same way as in applyFilterSlot, "_<uuid>_clip_<name>" on the slot's
                // track, so the lookup resolves to the filter that was added there.
                val filterIndex = slotIndexMap.getOrCreateFilterIndex(
                    0,
                    "_${slot.uuid}_clip_${nleFilter.segment.filterName}",
                    trackIndex,
                    param
                )
                veEditor.updateTrackClipFilter(clipIndex, filterIndex, param)
            }
        }
    }

    /**
     * Re-sends every property of a video slot in a fixed order, from transform through keyframes.
     * Used by the full rebuild, by updateVideoSlot for added slots and by reorderSlots after a
     * clip was moved. The crop is always sent because the old segment is null, and only main-track
     * slots get a canvas.
     */
    private fun rebuildSlotVideo(track: NLETrack, slot: NLETrackSlot, videoSegment: NLESegmentVideo) {
        applySlotVideoTransform(track, slot, videoSegment)
        val transition = slot.endTransition?.resource?.resourceFile ?: ""
        // The transition is rebuilt only when the slot's end transition has a resource file.
        if (transition.isNotEmpty()) {
            rebuildSlotTransition(track, slot, videoSegment)
        }

        updateSlotVideoCrop(track, slot, videoSegment, null)
        if (track.mainTrack) {
            updateSlotVideoCanvas(track, slot, videoSegment)
        }

        applyAudioVolume(track, slot, videoSegment)
        // Old and new are the same slot here, so the mask-clearing branch of rebuildSlotMasks
        // cannot run; only the masks the slot has are applied.
        rebuildSlotMasks(slot, slot, videoSegment)

        slot.videoAnims?.forEach {
            updateSlotVideoAnimation(it, slot)
        }

        applyAudioType(track, slot, videoSegment)
        audioSync.syncSlot(null, slot, track)

        slot.filters?.forEach {
            applyFilterSlot(slot, slot, it.segment)
        }

        // Keyframes are only added here, never removed. A UUID with no keyframe slot in the track
        // is logged instead of failing.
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
        // Removes the in and out animations by resending the loop flag and the two durations with
        // empty paths. Durations are converted to seconds with timeToSeconds.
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
        // Sends each video animation of the slot under the "canvas blend" key, which
        // applySlotVideoTransform, updateBlendFilter and addSubVideo also use for that track.
        val videoAnims = slot.videoAnims ?: return

        for (videoAnim in videoAnims) {
                NleLogger.log("NLE2VEEditor", "rebuildSlotVideoAnimation VideoAnim: ${videoAnim.toString()}")

            // A node that is not an animation is skipped. An animation without a resource path
            // ends the whole method, so later animations of the slot are not sent.
            val segmentVideoAnimation = NLESegmentVideoAnimation.dynamicCast(videoAnim.segment) ?: continue
            val path = segmentVideoAnimation.effectSDKVideoAnimation?.resourceFile?.takeIf { it.isNotEmpty() } ?: return
            val updateVideoAnimationParam = VEVideoTransformFilterParam().apply {
                animPath = path
                animStartTime = videoAnim.startTime.toVeTime()
                animEndTime = videoAnim.endTime.toVeTime()
                transformType = VEVideoTransformFilterParam.paramType.UPDATE_VIDEO_ANIMATION.ordinal
            }
            val clipIndex =  slotIndexMap.getClipIndex(slot.nleSlotId) ?: return
            val trackIndex =  slotIndexMap.getTrackIndex(slot.nleSlotId) ?: return
            val filterIndex = slotIndexMap.getOrCreateFilterIndex(0, "canvas blend", trackIndex, updateVideoAnimationParam)
            val veResult = veEditor.updateTrackClipFilter(
                clipIndex,
                filterIndex,
                updateVideoAnimationParam
            )
            NleLogger.log("NLE2VEEditor", "rebuildSlotVideoAnimation VEResult: $veResult")
            if (veResult != 0) {
                NleLogger.error(FilterException("rebuildSlotVideoAnimation VEVideoTransformFilterParam error from ve : ${veResult}"))
            }
        }
    }

    private fun deleteSubVideo(slot: NLETrackSlot) {
        // A slot that never got an external track is ignored.
        val subTrackIndex = slotIndexMap.getTrackIndex(slot.nleSlotId) ?: return

        NleLogger.log("subVideo","delete subvideo $subTrackIndex")
        val ret = veEditor.deleteExternalVideoTrack(subTrackIndex)
        NleLogger.log("subVideo","delete ret $ret")
        slotIndexMap.setTrackIndex(slot.nleSlotId, null)
        slotIndexMap.removeTrack(0, subTrackIndex)
        slotIndexMap.setTrackIndex(0, subTrackIndex)
    }

    /**
     * Full rebuild in two passes. The first creates the media in the engine: main clips, one
     * external track per sub-video slot and one audio track per audio slot. The editor is then
     * prepared and sought to 0. The second pass applies filters, transforms, stickers, effects and
     * keyframes, which look up the clip and track indexes recorded in the first pass.
     */
    private fun rebuildTrack(model: NLEModel) {
        // 先初始化所有的视轨资源，然后再构建基本属性
        model.tracks.forEach { track ->
            if (!track.enable) return@forEach
            if (NLETrackMV.dynamicCast(track) != null) return@forEach
            when (track.trackType) {
                NLETrackType.VIDEO -> {
                    if (track.mainTrack) {
                        // Auto prepare is switched off around the main-track rebuild and back on
                        // afterwards. The explicit prepare below runs once every track's media is
                        // in place.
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

        // Stickers, effects and filter slots create their engine objects only in the second pass,
        // after this prepare.
        val ret = veEditor.prepare()
        NleLogger.log("NLE2VEEditor", "rebuildTrack: prepare $ret")
        veEditor.seek(0, VEEditor.SEEK_MODE.EDITOR_SEEK_FLAG_LastSeek)
        // This second pass visits the same tracks as the first, skipping disabled and MV tracks.
        model.tracks.forEach { track ->
            if (!track.enable) return@forEach
            if (NLETrackMV.dynamicCast(track) != null) return@forEach
            rebuildTrackSlots(track)
        }
    }

    private fun deleteInfoSticker(slot: NLETrackSlot) {
        // When no index is recorded, nothing is removed.
        val infoStickerIndex = slotIndexMap.getStickerIndex(slot.nleSlotId) ?: return
        veEditor.removeInfoSticker(infoStickerIndex)
        slotIndexMap.setStickerIndex(slot.nleSlotId, null)
    }

    /**
     * Dispatches each slot by its main segment type. Video is tested before audio because a video
     * segment is also an NLESegmentAudio, as rebuildSlotVideo passing it to applyAudioVolume
     * shows. Reversing the order would send video slots down the audio path.
     */
    private fun rebuildTrackSlots(track: NLETrack) {
        for (slot in track.sortedSlots) {
            val videoSegment: NLESegmentVideo? = NLESegmentVideo.dynamicCast(slot.mainSegment)
            when {
                videoSegment != null -> {
                    rebuildSlotVideo(track, slot, videoSegment)
                }
                NLESegmentAudio.dynamicCast(slot.mainSegment) != null -> {
                    val audioSegment: NLESegmentAudio? = NLESegmentAudio.dynamicCast(slot.mainSegment)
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
                    addOrUpdateGlobalEffect(slot, effectSegment!!)
                    rebuildKeyframes(track, slot, null)
                }
                else -> {
                    // A segment that is none of the types above must be a filter, otherwise a
                    // FilterException is thrown. When called through updateModel, that exception
                    // is caught and logged there, leaving the rebuild partly applied.
                    val filterSegment: NLESegmentFilter = NLESegmentFilter.dynamicCast(slot.mainSegment)
                        ?: throw FilterException("[${slot.mainSegment.type}] unknown while rebuildTrackSlot")
                    applyFilterSlot(slot, slot, filterSegment)
                    rebuildKeyframes(track, slot, null)
                }
            }
        }
        // This loop runs only after the loop above has handled every slot of the track. For video
        // tracks it then sends filters, video animations, chroma channels and the one-argument
        // transition once more.
        track.sortedSlots.forEach { slot ->
            if (track.trackType == NLETrackType.VIDEO) {
                rebuildSlotFilters(slot)
                rebuildSlotVideoAnimation(slot)
                rebuildSlotChromaChannels(slot)
                rebuildSlotTransition(slot)
            }
        }
    }

    /**
     * Deletes a track-bound effect registered by addOrUpdateSlotEffect. On the main track the
     * effect lives under track 0, and its mapping is dropped only when the engine delete succeeds.
     */
    private fun deleteSlotEffect(track: NLETrack, slot: NLETrackSlot) {
        if(track.mainTrack) {
            val segmentEffect = NLESegmentEffect.dynamicCast(slot.mainSegment)
            val amazingFilterParam = VEAmazingFilterParam()
            val filterIndex = slotIndexMap.getOrCreateFilterIndex(
                0,
                segmentEffect.name, 0, amazingFilterParam
            )
            val veResult = veEditor.deleteFilterEffects(intArrayOf(filterIndex))
            if(veResult == 0) {
                slotIndexMap.removeFilter(0, segmentEffect.name, 0, amazingFilterParam)
            } else {
                NleLogger.log("NLE2VEEditor", "deleteSlotEffect filterIndex = $filterIndex Ret: $veResult")
            }
        }
        else {
            // Off the main track there is one filter per index in the slot's track index set. Each
            // filter index is looked up and its mapping removed, then all of them are deleted in
            // one engine call; the mappings are gone even if that call fails.
            val set = slotIndexMap.getTrackIndexSet(slot.nleSlotId)
            val segmentEffect = NLESegmentEffect.dynamicCast(slot.mainSegment)
            val amazingFilterParam = VEAmazingFilterParam()
            val arrayOfFilterIndex: IntArray = set.mapIndexed { index, i ->
                val filterIndex = slotIndexMap.getOrCreateFilterIndex(
                    0,
                    segmentEffect.name,
                    i,
                    amazingFilterParam
                )
                slotIndexMap.removeFilter(0, segmentEffect.name, i, amazingFilterParam)
                return@mapIndexed filterIndex
            }.toIntArray()
            val veResult = veEditor.deleteFilterEffects(arrayOfFilterIndex)
            slotIndexMap.setEffectFilterIndexes(slot.nleSlotId, null)
            NleLogger.log("NLE2VEEditor", "deleteSlotEffect subVideo Ret: $veResult")
        }
    }

    // 恢复主轨
    private fun rebuildTrackVideo(track: NLETrack) {
        // Arrays are sized by slot count and filled by sorted position, so clip index i belongs to
        // the i-th slot by time. A slot without a play resource, or with a non-video segment,
        // leaves its entries at their defaults.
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
                    // A negative clip start falls back to the slot's timeline start, and a clip
                    // end of 0 or less falls back to the slot's end. For example, timeClipStart -1
                    // with a slot start of 2000 gives a trim-in of 2000 before toVeTime.
                    val startTime = if (videoSegment.timeClipStart < 0) slot.startTime else videoSegment.timeClipStart
                    val clipEnd = videoSegment.timeClipEnd
                    val trimIn = startTime.toVeTime()
                    val trimOut = if (clipEnd > 0) {
                        clipEnd.toVeTime()
                    } else {
                        slot.endTime.toVeTime()
                    }
                    // A negative speed is passed as its absolute value.
                    val speed = abs(videoSegment.speed)

                    val vESourceParam = VEClipSourceParam()
                    vESourceParam.sourceType = 0
                    vESourceParam.clipFilePath = filePath

                    val timelineParam = VEClipTimelineParam()
                    timelineParam.trimIn = trimIn
                    timelineParam.trimOut = trimOut
                    when {
                        // Curve speed points come from curveSpeedPoints, or from
                        // segCurveSpeedPoints when the first list is empty. With points, the base
                        // speed is scaled by curveAveSpeed: a speed of -2 with curveAveSpeed 1.5
                        // becomes 3.0.
                        videoSegment.curveSpeedPoints.isNotEmpty() -> {
                            val pointX = FloatArray(videoSegment.curveSpeedPoints.size)
                            val pointY = FloatArray(videoSegment.curveSpeedPoints.size)
                            videoSegment.curveSpeedPoints.forEachIndexed { index, nlePoint ->
                                pointX[index] = nlePoint.x
                                pointY[index] = nlePoint.y
                            }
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
                    // Main-track slots are mapped to track index 0 and to their clip index, their
                    // place in sortedSlots.
                    slotIndexMap.setTrackIndex(slot.nleSlotId, 0)
                    slotIndexMap.putClipIndex(slot.nleSlotId, index)
                }
            } else {
                NleLogger.error(FilterException("[${slot.mainSegment.type}] illegal in main video track"))
            }

            // Keep-tone is sent for every slot in the loop; updateAudioKeepTone itself returns for
            // non-video segments.
            updateAudioKeepTone(track, slot)
        }

        // Timeline params for all main clips are written in one call on track 0.
        val ret = veEditor.updateClipsTimelineParam(0, clipIndexArray, veTimelineParamArray)
        NleLogger.log("NLE2VEEditor", "rebuildTrackVideo: updateClipsTimelineParam: $ret")
        // Track video effects are registered after the clip timeline is written, with no old slot.
        track.videoEffects?.forEach {
            val segmentEffect = NLESegmentEffect.dynamicCast(it.mainSegment)
            addOrUpdateSlotEffect(track, null, it, segmentEffect)
        }
    }

    /**
     * Builds the dependency list for addInfoStickerTemplate from the template's fonts, for example
     * {"depend_resource_list":[{"resource_id":"f1","path":"p1"}]}. A template with no fonts gives
     * an empty array.
     */
    private fun buildDependResourceJson(textTemplateSeg: NLESegmentTextTemplate): String {
        val array = JSONArray()
        textTemplateSeg.fonts.forEach {
            val json = JSONObject()
            json.put("resource_id", it.resourceId)
            json.put("path", it.resourceFile)
            array.put(json)
        }
        return "{\"depend_resource_list\":$array}"
    }

    /**
     * Handles an updated effect from a track's videoEffects. A new resource path means delete and
     * add again. A pure time change on the main track only moves the existing filter; off the main
     * track the effect is deleted and added again, because it was registered once per overlapped
     * track. Any other change sends nothing.
     */
    private fun updateEffectSegment(
        videoTrack: NLETrack,
        preSlot: NLETrackSlot,
        curSlot: NLETrackSlot,
        effectSeg: NLESegmentEffect
    ) {
        val preEffectSeg = NLESegmentEffect.dynamicCast(preSlot.mainSegment)
        val preEffectSegResPath = preEffectSeg?.resource?.resourceFile
        val curEffectSegResPath = effectSeg.resource?.resourceFile
        if (preEffectSegResPath != curEffectSegResPath) {
            deleteSlot(preSlot, videoTrack)
            addOrUpdateSlotEffect(videoTrack, preSlot, curSlot, effectSeg)
        } else if (preSlot.startTime != curSlot.startTime || preSlot.endTime != curSlot.endTime) {
            //update time range
            if (videoTrack.mainTrack) {
                val inDex = slotIndexMap.getOrCreateFilterIndex(0, effectSeg.name, 0, VEAmazingFilterParam())

                veEditor.updateTrackFilterTime(inDex, TimeUtils.toVeTime(curSlot.startTime), TimeUtils.toVeTime(curSlot.endTime))
            } else {
                deleteSlot(preSlot, videoTrack)
                addOrUpdateSlotEffect(videoTrack, preSlot, curSlot, effectSeg)
            }
        }
    }

    /**
     * Serialises the slot's placement for setInfoStickerTemplateParams. Duration and start_time
     * are in template time units, position is [x, y], rotation is a single value and the uniform
     * scale is written twice as [s, s]. Each text clip's index and content go into text_list.
     */
    private fun buildTextTemplateInitInfo(slot: NLETrackSlot, textTemplateSeg: NLESegmentTextTemplate): String {
        val textList = JSONArray()
        textTemplateSeg.textClips.forEachIndexed { _, textClip ->
            val json = JSONObject()
            json.put("index", textClip.index)
            json.put("value", textClip.content)
            textList.put(json)
        }
        val textTemplateInitInfoParam = JSONObject()
        textTemplateInitInfoParam.put("duration", TimeUtils.toTemplateTime(slot.duration))
        textTemplateInitInfoParam.put("position", JSONArray().apply {
            put(slot.transformX)
            put(slot.transformY)
        })
        textTemplateInitInfoParam.put("rotation", slot.rotation)
        textTemplateInitInfoParam.put("scale", JSONArray().apply {
            put(slot.scale)
            put(slot.scale)
        })
        textTemplateInitInfoParam.put("start_time", TimeUtils.toTemplateTime(slot.startTime))
        textTemplateInitInfoParam.put("text_list", textList)
        return textTemplateInitInfoParam.toString()
    }

    /**
     * Registers a global effect from an effect track. Nothing happens unless the segment has a
     * resource file and the slot's main segment is itself an effect. Both branches key the filter
     * by effect name on track -1 with the slot's time range; amazing effects use type 0 and take
     * their order from transformZ, others use type 2.
     */
    private fun addOrUpdateGlobalEffect(
        slot: NLETrackSlot,
        effectSeg: NLESegmentEffect
    ) {
        val effectResource = effectSeg.effectSDKEffect
        if (
            effectResource?.resourceFile != null &&
            NLESegmentEffect.dynamicCast(slot.mainSegment) != null
        ) {
            NleLogger.log("NLE2VEEditor", " addOrUpdateGlobalEffect amazing = ${effectSeg.effectSDKEffect.resourceTag == NLEResTag.AMAZING}")
            if (effectSeg.effectSDKEffect.resourceTag == NLEResTag.AMAZING) {
                val amazingEffectFilterParam = VEAmazingFilterParam()
                amazingEffectFilterParam.path = effectResource.resourceFile
                amazingEffectFilterParam.param = "{\"intensity\":1.0}"
                amazingEffectFilterParam.amazingEngineType = 2
                amazingEffectFilterParam.order = slot.transformZ
                amazingEffectFilterParam.filterDurationType = 0
                val index = slotIndexMap.getOrCreateTimedFilterIndex(
                    0, effectSeg.name, -1,
                    amazingEffectFilterParam, TimeUtils.toVeTime(slot.startTime), TimeUtils.toVeTime(slot.endTime)
                )
                val ret = veEditor.updateTrackFilterParam(index, amazingEffectFilterParam)
                NleLogger.log(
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
                val index = slotIndexMap.getOrCreateTimedFilterIndex(
                    2, effectSeg.name,
                    -1, veEffectFilterParam, TimeUtils.toVeTime(slot.startTime), TimeUtils.toVeTime(slot.endTime)
                )
                veEditor.updateTrackFilterParam(index, veEffectFilterParam)
                // The time range is set only when the slot end converts to a positive engine time;
                // for a slot ending at 0 no time call is made.
                if (TimeUtils.toVeTime(slot.endTime) > 0) {
                    val ret = veEditor.updateTrackFilterTime(
                        index,
                        TimeUtils.toVeTime(slot.startTime),
                        TimeUtils.toVeTime(slot.endTime)
                    )
                    NleLogger.log("NLE2VEEditor", "addOrUpdateGlobalEffect Ret: $ret")
                    if (ret != 0) {
                        val exception =
                            FilterException("addOrUpdateSlotEffect VEEffectFilterParam error from ve : $ret")
                        NleLogger.error(exception)

                    }
                }
            }
        }
    }

    /**
     * Swaps the media file of an existing clip. The old slot must have a track index, and when the
     * segment has a play resource also a clip index, or an IllegalStateException is thrown. A
     * negative engine result is returned as it is and fails the increment.
     */
    private fun updateVideoSegSource(
        videoTrack: NLETrack,
        preSlot: NLETrackSlot,
        curSlot: NLETrackSlot,
        videoSeg: NLESegmentVideo
    ): Int {
        val videoTrackIndex = slotIndexMap.getTrackIndex(preSlot.nleSlotId)
            ?: throw IllegalStateException("track index should not be null ")
        val videoIndex = IntArray(1)
        val clipSourceParams = arrayOfNulls<VEClipSourceParam>(1)
        videoSeg.playResource?.resourceFile?.also {
            val sourceParam = VEClipSourceParam()
            sourceParam.sourceType = 0
            sourceParam.clipFilePath = it
            videoIndex[0] =
                slotIndexMap.getClipIndex(preSlot.nleSlotId)
                    ?: throw IllegalStateException("clip index should not be null ")
            clipSourceParams[0] = sourceParam
        }
        val ret = veEditor.updateClipSourceParam(
            0,
            videoTrackIndex,
            videoIndex,
            clipSourceParams
        )
        NleLogger.log("NLE2VEEditor", "updateVideoSegSource: updateClipSourceParam: $ret")
        // Any non-negative result, including positive ones, is reported as 0.
        if (ret < 0) {
            return ret
        }

        return 0
    }

    /**
     * Writes trim, speed and curve speed for an existing clip, with curve points taken from
     * seqCurveSpeedPoints. With points, the speed is absSpeed × curveAveSpeed, for example 2 ×
     * 0.75 = 1.5. The method returns 0 on success and -205 when the timeline update fails.
     */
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
        val seqCurveSpeedPoints = videoSeg.seqCurveSpeedPoints.takeIf { it.isNotEmpty() }
        if (seqCurveSpeedPoints != null) {
            val pointX: FloatArray = FloatArray(seqCurveSpeedPoints.size)
            val pointY: FloatArray = FloatArray(seqCurveSpeedPoints.size)
            seqCurveSpeedPoints.forEachIndexed { index, item ->
                pointX[index] = item.x
                pointY[index] = item.y
                NleLogger.log("Tamsin", "updateVideoSegTimeLine : sequence curve speed (x,y) : (${item.x},${item.y})")
            }
            NleLogger.log("Tamsin", "updateVideoSegTimeLine : sequence curve speed ****************************")
            videoSegTimeLineParam.speed = videoSeg.absSpeed * videoSeg.curveAveSpeed
            videoSegTimeLineParam.curveSpeedPointX = pointX
            videoSegTimeLineParam.curveSpeedPointY = pointY
        }

        // Main-track clips are addressed by their clip index on track 0, and keep-tone is sent
        // again with the new timeline.
        if (videoTrack.mainTrack) {
            val index = slotIndexMap.getClipIndex(preSlot.nleSlotId) ?: throw IllegalStateException("clip index should not be null ")
            val clips = intArrayOf(index)
            val trackIndex = slotIndexMap.getTrackIndex(preSlot.nleSlotId) ?: 0
            val ret = veEditor.updateClipsTimelineParam(
                0,
                clips,
                arrayOf(videoSegTimeLineParam)
            )
            veEditor.setClipReservePitch(0, trackIndex, index, videoSeg.keepTone)
            return if (ret == 0) {
                NleLogger.log("NLE2VEEditor", "update main video track slot time success ")
                0
            } else {
                NleLogger.log("NLE2VEEditor", "update main video track slot time fail " +
                        "(VEEditor.setClipReservePitch), 无法增量")
                -205
            }
        } else {
            // An external track was created from a single slot, so clip 0 of the slot's own track
            // is updated. The track is then moved to start at the slot's timeline start.
            val startTime = TimeUtils.toVeTime(curSlot.startTime)
            val index = intArrayOf(0)
            // Throws a NullPointerException when the slot has no external track index.
            val videoIndex = slotIndexMap.getTrackIndex(preSlot.nleSlotId)!!
            val ret = veEditor.updateClipsTimelineParam(
                0,
                videoIndex,
                index,
                arrayOf(videoSegTimeLineParam)
            )
            veEditor.setExtVideoTrackSeqIn(videoIndex, startTime)
            return if (ret == 0) {
                NleLogger.log("NLE2VEEditor", "update sub video track slot time success ")
                0
            } else {
                NleLogger.log("NLE2VEEditor", "update sub video track slot time fail " +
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
        // For example, a previous scale of 2.0 and a new one of 3.0 send 1.5; with no previous
        // slot the new scale is sent unchanged.
        val scale = curSlot.scale / preSlotScale
        veEditor.setInfoStickerScale(curIdx, scale)
    }

    /**
     * Used by the update-ordering comparator in applyModelChanges. Slots are copied into lists
     * because diffNodes takes List<NLENode>, and nodes that are not tracks count as having no
     * deletions.
     */
    private fun hasDeletedSlot(change: NodeChangeInfo): Boolean {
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
        return diffNodes(newSlots, oriSlots).any { it.changeType == ChangeType.CHANGE_TYPE_DELETE }
    }

    /**
     * Main-track clips are addressed on track 0 by their position in the track. An external clip
     * is clip 0 of the slot's own track, with track 0 used when that track is unmapped.
     */
    private fun updateAudioKeepTone(audioTrack: NLETrack, curSlot: NLETrackSlot) {
        val videoSeg = NLESegmentVideo.dynamicCast(curSlot.mainSegment) ?: return
        val trackIndex = if (!audioTrack.mainTrack) {
            slotIndexMap.getTrackIndex(curSlot.nleSlotId) ?: 0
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

    /**
     * Same check as hasDeletedSlot, but compares the tracks' videoEffects instead of their slots.
     */
    private fun hasDeletedVideoEffect(change: NodeChangeInfo): Boolean {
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
        return diffNodes(newEffects, oriEffects).any { it.changeType == ChangeType.CHANGE_TYPE_DELETE }
    }

    /**
     * The emoji sticker is added only when the slot has no sticker index yet, and its animation is
     * set only at that moment. An existing emoji sticker keeps its animation. updateInfoSticker
     * then records the index and sends the placement.
     */
    private fun addOrUpdateEmojiSticker(preSlot: NLETrackSlot, curSlot: NLETrackSlot?, emojiSeg: NLESegmentEmojiSticker) {
        var stickerIndex = slotIndexMap.getStickerIndex(preSlot.nleSlotId) ?: -1
        if (stickerIndex < 0) {
            stickerIndex = veEditor.addEmojiSticker(emojiSeg.getutf8Code())
            updateStickerAnimation(emojiSeg, stickerIndex)
        }

        NleLogger.log("NLE2VEEditor", "addOrUpdateEmojiSticker Ret: $stickerIndex")

        updateInfoSticker(stickerIndex, preSlot, curSlot, emojiSeg)
    }

    /**
     * Inserts one main-track clip at the slot's position in the new track and records that
     * position in slotIndexMap, then sets keep-tone on the new clip. The engine result is
     * returned; addOrUpdateSlot treats only 0 as success.
     */
    private fun insertVideoClip(
        videoTrack: NLETrack,
        curSlot: NLETrackSlot,
        videoSeg: NLESegmentVideo
    ): Int {
        val videoClipParam = VEClipSourceParam()
        videoClipParam.sourceType = 0
        val file = videoSeg.playResource.resourceFile
        videoClipParam.clipFilePath = file

        val timelineParam = VEClipTimelineParam()
        timelineParam.speed = videoSeg.absSpeed

        timelineParam.trimIn = TimeUtils.toVeTime(videoSeg.timeClipStart)
        timelineParam.trimOut = TimeUtils.toVeTime(videoSeg.timeClipEnd)
        val seqCurveSpeedPoints = videoSeg.seqCurveSpeedPoints

        // Only seqCurveSpeedPoints are used here; with points, the speed becomes absSpeed ×
        // curveAveSpeed.
        if (seqCurveSpeedPoints.isNotEmpty()) {
            val pointX: FloatArray = FloatArray(seqCurveSpeedPoints.size)
            val pointY: FloatArray = FloatArray(seqCurveSpeedPoints.size)
            seqCurveSpeedPoints.forEachIndexed { index, item ->
                pointX[index] = item.x
                pointY[index] = item.y
            }
            timelineParam.speed = videoSeg.absSpeed * videoSeg.curveAveSpeed
            timelineParam.curveSpeedPointX = pointX
            timelineParam.curveSpeedPointY = pointY
        }
        val clipIndex = videoTrack.getSlotIndex(curSlot)
        val ret =
            veEditor.insertClip(0, clipIndex, videoClipParam, timelineParam)
        slotIndexMap.insertClipIndex(clipIndex, curSlot.nleSlotId)
        slotIndexMap.setTrackIndex(curSlot.nleSlotId, 0)

        veEditor.setClipReservePitch(0, 0, clipIndex, videoSeg.keepTone)
        return ret
    }

    /**
     * The first argument is the current slot and the second the previous one or null. A missing
     * sticker is added with an explicit position and relative size when the slot has both relative
     * sizes and at least one translation. Otherwise it is added as a plain info sticker and placed
     * later by updateInfoSticker.
     */
    private fun addOrUpdateImageSticker(tSlot: NLETrackSlot, oldSlot: NLETrackSlot?, newSegment: NLESegmentImageSticker) {
        val resourceFile = newSegment.imageFile?.resourceFile ?: return
        var index = slotIndexMap.getStickerIndex(tSlot.nleSlotId) ?: -1
        if (index < 0) {
            if (tSlot.hasRelativeWidth() && tSlot.hasRelativeHeight()
                    && (tSlot.hasTransformX() || tSlot.hasTransformY())) {
                index = veEditor.addImageSticker(resourceFile, tSlot.transformX, tSlot.transformY,
                        tSlot.relativeWidth, tSlot.relativeHeight)
            } else {
                index = veEditor.addInfoSticker(resourceFile, null)
            }
        }
        // A negative index is only logged; updateInfoSticker then returns without recording it.
        if (index < 0) {
            NleLogger.error(FilterException("addOrUpdateImageSticker error from ve : $index"))
        }

        val oldSegmentSticker = NLESegmentSticker.dynamicCast(oldSlot?.mainSegment)

        val animation = newSegment.animation
        // An animation with an in or out resource is sent. An animation without either clears the
        // previous slot's animation if that slot had one, using the previous slot's sticker index.
        if (animation != null) {
            if (animation.inAnim != null || animation.outAnim != null) {
                updateStickerAnimation(newSegment, index)
            } else if (oldSegmentSticker?.animation != null) {
                var oldIndex = -1
                if (oldSlot != null) {
                    oldIndex = slotIndexMap.getStickerIndex(oldSlot.nleSlotId) ?: -1
                }
                deleteStickerAnimation(oldSegmentSticker, oldIndex)
            }
        }

        updateInfoSticker(index, tSlot, oldSlot, newSegment);
    }

    /**
     * Batch insert for a run of added main-track slots starting at targetIndex. Trims fall back to
     * the slot's own times, as in rebuildTrackVideo, and each slot's position is recorded in
     * slotIndexMap before the single insertClips call. Always returns 201.
     */
    private fun insertMainTrackClips(nleTrack: NLETrack, slots: List<NLETrackSlot>, targetIndex: Int): Int {
        if (nleTrack.mainTrack && slots.isNotEmpty()) {
            val sourceParams = ArrayList<VEClipSourceParam>(slots.size)
            val timelineParams = ArrayList<VEClipTimelineParam>(slots.size)
            slots.forEach {
                val videoSegment = NLESegmentVideo.dynamicCast(it.mainSegment)
                if (videoSegment != null) {
                    val resourceFile = videoSegment.playResource?.resourceFile
                    if (resourceFile != null) {
                        val clipStart = videoSegment.timeClipStart.let { oldStart ->
                            if (oldStart >= 0) {
                                oldStart
                            } else {
                                it.startTime
                            }
                        }.toVeTime()
                        val clipEnd = videoSegment.timeClipEnd.let { oldEnd ->
                            if (oldEnd > 0) {
                                oldEnd
                            } else {
                                it.endTime
                            }
                        }.toVeTime()
                        val slotSpeed = abs(videoSegment.speed)

                        val sourceParam = VEClipSourceParam()
                        sourceParam.sourceType = 0
                        sourceParam.clipFilePath = resourceFile

                        val timelineParam = VEClipTimelineParam()
                        timelineParam.trimIn = clipStart
                        timelineParam.trimOut = clipEnd
                        if (videoSegment.curveSpeedPoints.isNotEmpty()) {
                            val curveSpeedPointX = FloatArray(videoSegment.curveSpeedPoints.size)
                            val curveSpeedPointY = FloatArray(videoSegment.curveSpeedPoints.size)
                            videoSegment.curveSpeedPoints.forEachIndexed { index, nlePoint ->
                                curveSpeedPointX[index] = nlePoint.x
                                curveSpeedPointY[index] = nlePoint.y
                            }
                            timelineParam.speed = slotSpeed * videoSegment.curveAveSpeed
                            timelineParam.curveSpeedPointX = curveSpeedPointX
                            timelineParam.curveSpeedPointY = curveSpeedPointY
                        } else if (videoSegment.segCurveSpeedPoints.isNotEmpty()) {
                            val curveSpeedPointX = FloatArray(videoSegment.segCurveSpeedPoints.size)
                            val curveSpeedPointY = FloatArray(videoSegment.segCurveSpeedPoints.size)
                            videoSegment.segCurveSpeedPoints.forEachIndexed { index, nlePoint ->
                                curveSpeedPointX[index] = nlePoint.x
                                curveSpeedPointY[index] = nlePoint.y
                            }
                            timelineParam.speed = slotSpeed * videoSegment.curveAveSpeed
                            timelineParam.curveSpeedPointX = curveSpeedPointX
                            timelineParam.curveSpeedPointY = curveSpeedPointY
                        } else {
                            timelineParam.speed = slotSpeed
                        }

                        sourceParams.add(sourceParam)
                        timelineParams.add(timelineParam)

                        slotIndexMap.setTrackIndex(it.nleSlotId, 0)
                        slotIndexMap.insertClipIndex(nleTrack.getSlotIndex(it), it.nleSlotId)
                    }
                }
            }
            val startt = System.currentTimeMillis()
            veEditor.insertClips(0, targetIndex, sourceParams, timelineParams)
            val endtt = System.currentTimeMillis()
            NleLogger.log("NLE2VEEditor", "------insertClips --cost =" + (endtt - startt))
        }
        return 201
    }

    /**
     * Special treatment for keyframe slot
     */
    private fun addOrUpdateKeyframeSlot(track: NLETrack, slot: NLETrackSlot, srcSlot: NLETrackSlot, isMainTrack: Boolean) {
        val clipIndex = slotIndexMap.getClipIndex(srcSlot.nleSlotId) ?: -1
        val trackIndex = slotIndexMap.getTrackIndex(srcSlot.nleSlotId) ?: -1

        // On the main track the keyframe time is offset by the source slot's start. For example,
        // 5000 + 1000 gives 6000 before toVeTime. Elsewhere the keyframe's own start is used.
        val prefixTime = if (isMainTrack) srcSlot.startTime else 0L
        val keyTime = (prefixTime + slot.startTime).toVeTime()
        // A video keyframe writes two engine keyframes at the same time: the canvas blend values
        // and the clip volume. They use the keys the transform and volume code use ("canvas
        // blend", "video_volume"), and keyframeInfos records who owns each filter index.
        val segmentVideo = NLESegmentVideo.dynamicCast(slot.mainSegment)
        val canvasBlendType = "canvas blend"
        segmentVideo?.let {
            val canvasFilterJson = KeyframePropertiesFormatter.format(it, slot, canvasBlendType, gson, null, isMainTrack)
            val canvasFilterIndex = slotIndexMap.getOrCreateFilterIndex(0, canvasBlendType, trackIndex, VECanvasFilterParam())
            val res = veEditor.setKeyFrameParam(canvasFilterIndex, clipIndex, keyTime, canvasFilterJson)
            NleLogger.log("NLE2VEEditor", "addOrUpdateKeyframeSlot: trackInd=$trackIndex,filter=$canvasFilterIndex,clipIndex=$clipIndex,keyTime=$keyTime,json=$canvasFilterJson,res=$res")
            keyframeInfos[canvasFilterIndex] = KeyframeInfo(srcSlot.nleSlotId, track.nleId, canvasBlendType)

            val audioVolumeFilterJson = KeyframePropertiesFormatter.format(it, slot, "audio volume filter", gson,
                    null, isMainTrack)
            val volumeFilterIndex = slotIndexMap.getOrCreateFilterIndex(0, "video_volume", trackIndex, VEAudioVolumeFilterParam())
            val res2 = veEditor.setKeyFrameParam(volumeFilterIndex, clipIndex, keyTime, audioVolumeFilterJson)
            NleLogger.log("NLE2VEEditor", "addOrUpdateKeyframeSlot: trackInd=$trackIndex,volume=$volumeFilterIndex,clipIndex=$clipIndex,keyTime=$keyTime,json=$audioVolumeFilterJson,res=$res2")
            keyframeInfos[volumeFilterIndex] = KeyframeInfo(srcSlot.nleSlotId, track.nleId, "video_volume")
        } ?: let {
            // Audio keyframes use the slot's audio track and clip indexes. If either is missing,
            // the whole method returns, so the mask, sticker and filter steps below are skipped
            // too.
            val segmentAudio = NLESegmentAudio.dynamicCast(slot.mainSegment)
            segmentAudio?.let {
                val filterJson = KeyframePropertiesFormatter.format(it, slot, "audio volume filter", gson,
                        null)
                val clipIndex = slotIndexMap.getAudioClipIndex(srcSlot.nleSlotId) ?: return
                val trackIndex = slotIndexMap.getAudioTrackIndex(srcSlot.nleSlotId) ?: return

                val filterIndex = slotIndexMap.getOrCreateFilterIndex(1, "audio volume filter", trackIndex, VEAudioVolumeFilterParam())
                veEditor.setKeyFrameParam(filterIndex, clipIndex, keyTime, filterJson)
                keyframeInfos[filterIndex] = KeyframeInfo(srcSlot.nleSlotId, track.nleId, "audio volume filter")
            }

        }

        // Only the first mask of the keyframe slot is keyed, matching the single "mask_filter" key
        // per track.
        slot.masks.firstOrNull()?.let { mask ->
            mask.segment?.let { segmentMask ->
                val maskJson = KeyframePropertiesFormatter.format(segmentMask, slot, "mask_filter", gson, null)

                segmentMask.effectSDKMask?.resourceFile?.let { maskPath ->
                    val filterJson = segmentMask.toEffectJson(null)
                    val filterParam = createMaskFilterParam(mask, maskPath, filterJson)
                    val filterIndex = slotIndexMap.getOrCreateFilterIndex(0, "mask_filter", trackIndex, filterParam)
                    veEditor.setKeyFrameParam(filterIndex, clipIndex, keyTime, maskJson)
                    keyframeInfos[filterIndex] = KeyframeInfo(srcSlot.nleSlotId, track.nleId, "mask_filter")
                }
            }
        }

        // Text stickers are keyed on their sticker index with clip -1, and the method ends there.
        // Filters on a text-sticker keyframe are therefore not keyed.
        val textSticker = NLESegmentTextSticker.dynamicCast(slot.mainSegment)
        if (textSticker != null) {
            val stickerJson = KeyframePropertiesFormatter.format(textSticker, slot, "sticker_text", gson,
                    null)
            val stickerIndex = slotIndexMap.getStickerIndex(srcSlot.nleSlotId) ?: -1
            veEditor.setKeyFrameParam(stickerIndex, -1, keyTime, stickerJson)
            keyframeInfos[stickerIndex] = KeyframeInfo(srcSlot.nleSlotId, track.nleId, "text_sticker")
            return
        }

        // Other stickers and text templates are keyed the same way but fall through to the filter
        // steps below.
        val imageSticker: NLESegment? = NLESegmentSticker.dynamicCast(slot.mainSegment) ?: NLESegmentTextTemplate.dynamicCast(slot.mainSegment)
        imageSticker?.let {
            val stickerJson = KeyframePropertiesFormatter.format(it, slot, "sticker_text", gson,
                    null)
            val stickerIndex = slotIndexMap.getStickerIndex(srcSlot.nleSlotId) ?: -1
            veEditor.setKeyFrameParam(stickerIndex, -1, keyTime, stickerJson)
            keyframeInfos[stickerIndex] = KeyframeInfo(srcSlot.nleSlotId, track.nleId, "info_sticker")
        }

        // When the slot is itself a filter, its filters are timeline filters keyed
        // "_<uuid>_filter_<name>" on track -1, the same keys as in addOrUpdateSlotFilter. The
        // method ends after this branch.
        NLESegmentFilter.dynamicCast(slot.mainSegment)?.let {
            slot.filters.forEach { filter ->
                val filterSegment = filter.segment
                val filterJson = KeyframePropertiesFormatter.format(filterSegment, slot, "filter", gson,
                        null)
                filterSegment.effectSDKFilter?.resourceFile?.let { effectFilterPath ->
                    val filterIndex = slotIndexMap.getOrCreateFilterIndex(0, "_" + srcSlot.uuid + "_filter_" + filterSegment.filterName, -1, createAmazingFilterParam(effectFilterPath, filterSegment))
                    Log.d("NLE2VEEditor", "addOrUpdateKeyframeSlot:  " + filterJson)
                    veEditor.setKeyFrameParam(filterIndex, -1, keyTime, filterJson)
                    keyframeInfos[filterIndex] = KeyframeInfo(srcSlot.nleSlotId, track.nleId, filterSegment.filterName)
                } ?: return@forEach
            }
            return
        }

        // Otherwise each filter is clip-bound under "_<uuid>_clip_<name>" on the owner slot's
        // track, the key applyFilterSlot uses.
        slot.filters.forEach { filter ->
            val filterInfo = filter.segment
            val filterJson = KeyframePropertiesFormatter.format(filterInfo, slot, "filter", gson,
                    null)
            filterInfo.effectSDKFilter?.resourceFile?.let { filterPath ->
                val filterName = "_" + srcSlot.uuid + "_clip_" + filterInfo.filterName
                val filterParam = VEAmazingFilterParam()
                fillAmazingFilterParam(filterParam, filterPath, filterInfo.intensity)
                val filterIndex = slotIndexMap.getOrCreateFilterIndex(0, filterName, trackIndex, filterParam)
                veEditor.setKeyFrameParam(filterIndex, clipIndex, keyTime, filterJson)
                keyframeInfos[filterIndex] = KeyframeInfo(srcSlot.nleSlotId, track.nleId, filterInfo.filterName)
            } ?: return@forEach
        }
    }

    private fun addAudioTrack(nleSegmentAudio: NLESegmentAudio, nleTrackSlot: NLETrackSlot) {
        // Trim and timeline bounds all pass through toVeTime, and the end uses measuredEndTime
        // rather than endTime.
        val trackId = veEditor.addAudioTrack(nleSegmentAudio.resource.resourceFile,
                nleSegmentAudio.timeClipStart.toVeTime(), nleSegmentAudio.timeClipEnd.toVeTime(),
                nleTrackSlot.startTime.toVeTime(), nleTrackSlot.measuredEndTime.toVeTime(), false, true)
        // Only a non-negative track id is recorded. A failed add leaves the slot unmapped, so the
        // volume, changer and fade calls that follow in addOrUpdateSlot return early.
        if (trackId >= 0) {
            NleLogger.log("NLE2VEEditor", "add audio track success  " + trackId)
            slotIndexMap.putAudioTrackIndex(nleTrackSlot.nleSlotId, trackId)
        }
    }

    /**
     * Re-sends source and timeline for a clip whose reverse state or reversed file changed. Only
     * main-track slots use their position in the track as clip index; other slots use clip 0 of
     * their own track.
     */
    private fun updateClipSourceParams(slot: NLETrackSlot, newSlot: NLETrackSlot, track: NLETrack): Int {
        val trackIndex = slotIndexMap.getTrackIndex(newSlot.nleSlotId) ?: 0

        // 只有主轨使用 slot 在轨道中的实际位置，其余为 0
        val realClipIndex =
            if (track.mainTrack) track.getSlotIndex(newSlot) else 0
        val sourceParam = VEClipSourceParam()
        sourceParam.sourceType = 0
        val videoSegment = NLESegmentVideo.dynamicCast(newSlot.mainSegment)
        val filePathEx = videoSegment.playResource.resourceFile
        sourceParam.clipFilePath = filePathEx
        val timelineParam = VEClipTimelineParam().apply {
            // Video files have their length read from the file; any other type uses the old slot's
            // duration.
            val videoLength = if (videoSegment.type == NLEResType.VIDEO) {
                VEUtils.getVideoFileInfo(filePathEx)!!.duration
            } else {
                slot.duration.toVeTime()
            }
            // For a reversed clip, trims are counted back from the end of the file, and trimIn is
            // clamped at 0. For
            // example, a 10000 ms file clipped at 2000..7000 gives trimIn 3000 and trimOut 8000.
            trimIn = if (videoSegment.rewind) {
                (videoLength - videoSegment.getTimeClipEnd().toVeTime()).takeIf { it >= 0 } ?: 0
            } else {
                videoSegment.getTimeClipStart().toVeTime()
            }
            trimOut = if (videoSegment.rewind) {
                videoLength - videoSegment.getTimeClipStart().toVeTime()
            } else {
                videoSegment.getTimeClipEnd().toVeTime()
            }
            speed = videoSegment.absSpeed
        }
        var ret = veEditor.updateClipSourceParam(
            0,
            trackIndex,
            intArrayOf(realClipIndex),
            arrayOf(sourceParam)
        )
        // OR-ing the two results keeps any non-zero result non-zero, for example 0 or -3 gives -3;
        // only 0 from both calls returns 0.
        ret = ret or veEditor.updateClipsTimelineParam(
            0,
            trackIndex,
            intArrayOf(realClipIndex),
            arrayOf(timelineParam)
        )
        return ret
    }


    /**
     * Dispatches on the slot's main segment. Composer filters send nothing. A slot that is itself
     * a filter is sent as a timeline filter through addOrUpdateSlotFilter, unless the filter is an
     * HDR or lens HDR one. Any other slot binds the given filter to its clip under
     * "_<uuid>_clip_<name>".
     */
    private fun applyFilterSlot(
        slot: NLETrackSlot,
        newSlot: NLETrackSlot,
        filter: NLESegmentFilter
    ) {
        val segmentFilter = NLESegmentComposerFilter.dynamicCast(slot.mainSegment)
        if (segmentFilter != null) {
            // Composer filter values are only collected here, nothing is passed to VE
            segmentFilter.effectSDKFilter?.resourceFile

            // Empty tags become a single empty tag, and only the first key/value pair fits the
            // one-element arrays.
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
            if (filter.filterName != NLEFilterName.getHDR() &&
                filter.filterName != NLEFilterName.getLENS_HDR()
            ) {
                addOrUpdateSlotFilter(videoFilter, slot)
            }
            return
        }

        val resourceFile = filter.effectSDKFilter?.resourceFile ?: return
        val param = VEAmazingFilterParam()
        fillAmazingFilterParam(param, resourceFile, filter.intensity)
        NleLogger.info("NLE2VEEditor", "addOrUpdateSlotFilter, Path: $resourceFile")
        val clipIndex = slotIndexMap.getClipIndex(slot.nleSlotId)
        // With a clip index but no track index, nothing is sent and nothing is logged; with no
        // clip index, an error is logged.
        if (clipIndex != null) {
            val trackIndex = slotIndexMap.getTrackIndex(slot.nleSlotId)
            if (trackIndex != null) {
                val filterIndex = slotIndexMap.getOrCreateFilterIndex(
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
     * Applies the keyframes of a newly added slot without removing any. Without a UUID list, the
     * slot's own keyframes are used with the slot start as time offset.
     */
    private fun syncKeyframes(slot: NLETrackSlot, track: NLETrack) {
        // 有 UUID 列表时在轨道的关键帧 slot 中查找对应的关键帧
        if (slot.keyframesUUIDList.isNotEmpty()) {
            slot.keyframesUUIDList.forEach {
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
     * Removes one slot's engine objects and its mappings. It returns 200 when the type is handled,
     * applyFilter's result for filter slots, and -204 for an unknown segment type, which fails the
     * increment. Video is tested before audio, for the same subtype reason as in
     * rebuildTrackSlots.
     */
    private fun deleteSlot(slot: NLETrackSlot, track: NLETrack): Int {
        val segmentVideo = NLESegmentVideo.dynamicCast(slot.mainSegment)
        if (segmentVideo != null) {
            if (track.mainTrack) {
                val clipIndex =
                    slotIndexMap.getClipIndex(slot.nleSlotId)
                        ?: throw IllegalStateException("clip index should not be null ")
                NleLogger.info(
                    "NLE2VEEditor",
                    "incrementSlotDelete: deleteClip(0,$clipIndex) in main track"
                )
                // A failed clip delete is only logged; the filter cleanup and mapping removal
                // still run.
                var code = veEditor.deleteClip(0, clipIndex)

                if (code < 0) {
                    NleLogger.info("NLE2VEEditor", "incrementSlotDelete: deleteClip(0,$clipIndex) error: $code")
                }

                val veFilterUUID = slotIndexMap.filterKeyPrefix(0, "", 0, null)

                // Collects the slot's clip-bound filters by their "_<uuid>_clip_" key prefix,
                // leaving out the shared canvas blend and video canvas keys. Key naming in
                // applyFilterSlot and addOrUpdateKeyframeSlot has to stay in step with this
                // prefix.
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
                code = veEditor.deleteFilters(toDeleteFilters)
                if (code < 0) {
                    NleLogger.info(
                        "NLE2VEEditor",
                        "incrementSlotDelete: deleteFilters(${toDeleteFilters.joinToString()}} error: $code"
                    )
                }
                // Mappings are dropped after the engine calls; entries are removed directly from
                // the map that filterIndexMap() returns.
                slotIndexMap.removeClipIndex(clipIndex)
                videoMap.forEach { entry ->
                    slotIndexMap.filterIndexMap().remove(entry.key)
                }
                slotIndexMap.setTrackIndex(slot.nleSlotId, null)

            } else {
                deleteSubVideo(slot)
            }
            return 200
        }
        // Audio, sticker, effect, filter and text template slots follow. Each returns 200 whether
        // or not anything was mapped.
        if (NLESegmentAudio.dynamicCast(slot.mainSegment) != null) {
            slotIndexMap.getAudioTrackIndex(slot.nleSlotId)?.let { trackIndex ->
                slotIndexMap.putAudioTrackIndex(slot.nleSlotId, null)
                slotIndexMap.removeTrack(1, trackIndex)
                veEditor.deleteAudioTrack(trackIndex)
            }
            return 200
        }
        if (NLESegmentSticker.dynamicCast(slot.mainSegment) != null) {
            // An unmapped sticker has nothing to remove.
            val index = slotIndexMap.getStickerIndex(slot.nleSlotId) ?: return 200
            veEditor.removeInfoSticker(index)
            slotIndexMap.setStickerIndex(slot.nleSlotId, null)
            return 200
        }
        NLESegmentEffect.dynamicCast(slot.mainSegment)?.let {
            deleteSlotEffect(slot, it)
            return 200
        }
        NLESegmentFilter.dynamicCast(slot.mainSegment)?.let {
            return applyFilter(it, slot)
        }
        if (NLESegmentTextTemplate.dynamicCast(slot.mainSegment) != null) {
            deleteInfoSticker(slot)
            return 200
        }
        return -204
    }

    /**
     * Adds the engine objects for a slot that is new to the model. It returns 0 or 200 when
     * handled and -203 when no branch returned. Main-track video slots are inserted as clips,
     * other video slots become external tracks, and refreshModel then re-sends the canvas size.
     */
    private fun addOrUpdateSlot(track: NLETrack, slot: NLETrackSlot): Int {
        val segment = NLESegmentVideo.dynamicCast(slot.mainSegment)
        if (segment != null) {
            when (track.mainTrack) {
                true -> {
                    val ret = insertVideoClip(track, slot, segment)
                    syncKeyframes(slot, track)
                    refreshModel()
                    // Only a zero engine result returns here; any other result continues to the
                    // checks below.
                    if (ret == 0) return 0
                }

                else -> {
                    val ret = addSubVideo(segment, slot, track)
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
        // Effects get no keyframe sync, unlike the other branches.
        NLESegmentEffect.dynamicCast(slot.mainSegment)?.let {
            addOrUpdateGlobalEffect(slot, it)
            return 200
        }
        NLESegmentFilter.dynamicCast(slot.mainSegment)?.let {
            applyFilterSlot(slot, slot, it)
            syncKeyframes(slot, track)
            return 200
        }
        val audioSegment = NLESegmentAudio.dynamicCast(slot.mainSegment)

        if (audioSegment != null) {
            // An audio slot first gets its own audio track, because the volume, changer, fade and
            // keyframe calls below all look up its audio indexes.
            NLESegmentAudio.dynamicCast(slot.mainSegment)?.let {
                addAudioTrack(it, slot)
                applyAudioVolume(track, slot, audioSegment)
                applyAudioType(track, slot, audioSegment)
                applyAudioFade(track, slot, audioSegment)
                audioSync.syncSlot(null, slot, track)
                syncKeyframes(slot, track)
                return 200
            }
        }
        return -203
    }

    /**
     * Fade lengths go through toVeTime and are bound to the audio clip under "audio fading" with
     * type 1. The returns inside run leave the method when the slot has no audio indexes.
     */
    private fun applyAudioFade(track: NLETrack, slot: NLETrackSlot, segment: NLESegmentAudio) {
        val param = VEAudioFadeFilterParam().apply {
            fadeInLength = segment.fadeInLength.toVeTime()
            fadeOutLength = segment.fadeOutLength.toVeTime()
        }
        run {
            val clipIndex = slotIndexMap.getAudioClipIndex(slot.nleSlotId) ?: return
            val trackIndex = slotIndexMap.getAudioTrackIndex(slot.nleSlotId) ?: return
            val filterIndex = slotIndexMap.getOrCreateFilterIndex(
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

    /**
     * Parses the voice-changer JSON with Gson into a VEAudioEffectBean; a null result sends
     * nothing. Video slots use their clip and track indexes with type 0, audio slots their audio
     * indexes with type 1, both under "audio effect".
     */
    private fun applyAudioType(track: NLETrack, slot: NLETrackSlot, segment: NLESegmentAudio) {
        val obj = gson.fromJson(segment.changerToEffectJson(), VEAudioEffectBean::class.java) ?: return
        val param = VEAudioEffectFilterParam().apply {
            audioEffectBean = obj
        }

        val ret = if (segment is NLESegmentVideo) {
            val clipIndex = slotIndexMap.getClipIndex(slot.nleSlotId) ?: return
            val trackIndex = slotIndexMap.getTrackIndex(slot.nleSlotId) ?: return
            val filterIndex =
                slotIndexMap.getOrCreateFilterIndex(
                    0,
                    "audio effect",
                    trackIndex,
                    param
                )
            veEditor.updateTrackClipFilter(clipIndex, filterIndex, param)
        } else {
            val clipIndex = slotIndexMap.getAudioClipIndex(slot.nleSlotId) ?: return
            val trackIndex = slotIndexMap.getAudioTrackIndex(slot.nleSlotId) ?: return
            val filterIndex =
                slotIndexMap.getOrCreateFilterIndex(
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

    /**
     * Volume comes from the realVolume extension, while the log prints the raw volume. Video slots
     * are keyed "video_volume" and audio slots "audio volume filter". The keyframe code uses the
     * same two keys, so keyframed and plain volume go to the same filter key per track.
     */
    private fun applyAudioVolume(
        track: NLETrack,
        slot: NLETrackSlot,
        segment: NLESegmentAudio
    ) {
        val param = VEAudioVolumeFilterParam().apply {
            volume = segment.realVolume
        }
        // 0: 视频片段自带的音频, 1: 独立音频轨
        val trackType = if (segment !is NLESegmentVideo) 1 else 0
        val ret = when (trackType) {
            0 -> {
                val clipIndex = slotIndexMap.getClipIndex(slot.nleSlotId)
                    ?: return
                val trackIndex = slotIndexMap.getTrackIndex(slot.nleSlotId)
                    ?: return
                val filterIndex =
                    slotIndexMap.getOrCreateFilterIndex(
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
                val clipIndex = slotIndexMap.getAudioClipIndex(slot.nleSlotId)
                    ?: return
                val trackIndex = slotIndexMap.getAudioTrackIndex(slot.nleSlotId)
                    ?: return
                val filterIndex =
                    slotIndexMap.getOrCreateFilterIndex(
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


    /**
     * Full property rebuild for a video slot; non-video slots are ignored. Always returns 0, so
     * callers never fail on it.
     */
    private fun updateVideoSlot(track: NLETrack, slot: NLETrackSlot): Int {
        val segment = NLESegmentVideo.dynamicCast(slot.mainSegment) ?: return 0
        rebuildSlotVideo(track, slot, segment)
        return 0
    }

    /**
     * Applies the difference between two versions of one slot without a rebuild. It returns 200
     * when a frame refresh is enough, 201 when the timeline changed and the editor must be
     * prepared, and -205 when the change cannot be applied incrementally. A -205 makes applyModel
     * rebuild everything.
     */
    private fun updateSlotIncremental(
        oriSlot: NLETrackSlot,
        newSlot: NLETrackSlot,
        oriTrack: NLETrack,
        newTrack: NLETrack,
    ): Int {
        //转场有变更
        if (NLESegmentTransition.dynamicCast(oriSlot.mainSegment)?.name != NLESegmentTransition.dynamicCast(newSlot.mainSegment)?.name) {
            NleLogger.log("NLE2VEEditor", "转场有变更，无法增量")
            return -205
        }
        val trackBegin = System.currentTimeMillis()
        //执行视频操作
        NLESegmentVideo.dynamicCast(newSlot.mainSegment)?.also { newSegmentVideo ->
            val oriSegmentVideo = NLESegmentVideo.dynamicCast(oriSlot.mainSegment)!!
            // 是否需要重新应用片段属性，以及返回的结果码
            var rebuildNeeded = false
            // The result starts at 200 and is raised to 201 by any change that rewrites the clip's
            // source, timeline or transition.
            var result = 200
            // TextUtils.equals treats two null reversed-file paths as equal, so only a real path
            // change or a rewind change enters this branch.
            if (!TextUtils.equals(
                    newSegmentVideo.reversedAVFile?.resourceFile,
                    oriSegmentVideo.reversedAVFile?.resourceFile,
                ) || newSegmentVideo.rewind != oriSegmentVideo.rewind
            ) {
                // 2. 倒放状态变化，更新片段参数
                dirty = true
                updateClipSourceParams(oriSlot, newSlot, newTrack)
                rebuildNeeded = true
                result = 201
            }

            // 3. 媒体文件更新
            NLESegmentVideo.dynamicCast(oriSlot.mainSegment).also { oriSegmentVideo ->
                if (hasResourceChanged(oriSegmentVideo, newSegmentVideo)) {
                    // A failed source swap returns -205 at once, before any timeline or keyframe
                    // work.
                    if (updateVideoSegSource(newTrack, oriSlot, newSlot, newSegmentVideo) < 0) {
                        NleLogger.log("NLE2VEEditor", "视频资源变更，无法增量")
                        return -205
                    }
                    // 资源文件变化后，重新设置持续长度
                    updateVideoSegTimeline(newTrack, oriSlot, newSlot, newSegmentVideo)
                    // 由于时间轴发生变化后，也需要处理下关键帧的偏移
                    rebuildKeyframes(newTrack, newSlot, oriSlot)
                    rebuildNeeded = true
                    result = 201
                }

                // A time change is handled here only when the resource stayed the same, because
                // the resource branch above has already rewritten the timeline.
                if (isSlotTimeChanged(oriSlot, newSlot) && !hasResourceChanged(oriSegmentVideo, newSegmentVideo)) {
                    updateVideoSegTimeline(newTrack, oriSlot, newSlot, newSegmentVideo)
                    // 由于时间轴发生变化后，也需要处理下关键帧的偏移
                    rebuildKeyframes(newTrack, newSlot, oriSlot)
                    rebuildNeeded = true
                    result = 201
                }

                // 任一slot或轨道上有关键帧时，交给关键帧同步处理
                val keyframesSynced = if (newSlot.keyframes.isNotEmpty() || oriSlot.keyframes.isNotEmpty() ||
                    oriTrack.keyframeSlots.isNotEmpty() || newTrack.keyframeSlots.isNotEmpty()
                ) {
                    // The blend file is sent before keyframe sync because a keyframe change
                    // returns early, and applySlotVideoTransform below would then not run.
                    updateBlendFilter(oriSlot, newSlot)
                    syncSlotKeyframes(oriTrack, newTrack, oriSlot, newSlot)
                } else {
                    false
                }
                // Once keyframe sync has handled the slot, everything below is skipped and the
                // current result is returned.
                if (keyframesSynced) {
                    return result
                }
                // 4. 画面比例变化，需要更新
                // 画面填充类型
                if (!hasTransformChanged(newSlot, oriSlot) && !rebuildNeeded) {
                    NleLogger.log("NLE2VEEditor", "Transform无变化，无需操作nle addOrUpdateSlotVideoTransform---------")
                } else {
                    applySlotVideoTransform(newTrack, newSlot, newSegmentVideo)
                }

                // 后期画布切画面
                if (hasCanvasChanged(newSegmentVideo, oriSegmentVideo)) {
                    updateSlotVideoCanvas(newTrack, newSlot, newSegmentVideo)
                }
                // 画面遮罩
                rebuildSlotMasks(oriSlot, newSlot, newSegmentVideo)

                // 画面裁剪
                updateSlotVideoCrop(newTrack, newSlot, newSegmentVideo, oriSegmentVideo)

                // 视频音量
                if (newSegmentVideo.enableAudio != oriSegmentVideo.enableAudio ||
                    newSegmentVideo.volume != oriSegmentVideo.volume || rebuildNeeded
                ) {
                    applyAudioVolume(newTrack, newSlot, newSegmentVideo)
                }

                // 视频特效
                if (newSegmentVideo.changerToEffectJson() != oriSegmentVideo.changerToEffectJson() ||
                    rebuildNeeded
                ) {
                    applyAudioType(newTrack, newSlot, newSegmentVideo)
                }

                // 转场
                if (hasTransitionChanged(newSlot, oriSlot) || rebuildNeeded) {
                    rebuildSlotTransition(newTrack, newSlot, newSegmentVideo)
                    result = 201
                }

                // 动画
                updateVideoAnimations(oriSlot, newSlot, newSegmentVideo)

                //滤镜
                syncSlotFilters(oriSlot, newSlot)

                // 恢复关键帧
                if (newTrack.trackType == NLETrackType.VIDEO || newTrack.trackType == NLETrackType.AUDIO) {
                    audioSync.syncSlot(
                        oriSlot = oriSlot,
                        newSlot = newSlot,
                        newTrack = newTrack,
                    )
                }

                if (newSegmentVideo.keepTone != oriSegmentVideo.keepTone || rebuildNeeded) {
                    updateAudioKeepTone(newTrack, newSlot)
                }
                val trackEnd = System.currentTimeMillis()
                NleLogger.log("NLE2VEEditor", "timeCost video = ${trackEnd - trackBegin} ms")
            }

            return result
        }

        // Audio branch: the audio track is moved when the slot range changed. A keyframe change
        // then returns 200 before volume, changer, fade and filters are touched.
        NLESegmentAudio.dynamicCast(newSlot.mainSegment)?.also { newSegmentAudio ->
            val oriSegmentAudio = NLESegmentAudio.dynamicCast(oriSlot.mainSegment)

            if (oriSlot.startTime != newSlot.startTime || oriSlot.endTime != newSlot.endTime) {
                // Throws a NullPointerException when the audio slot has no track index.
                val audioTrackIndex = slotIndexMap.getAudioTrackIndex(newSlot.nleSlotId)!!
                veEditor.updateAudioTrack(audioTrackIndex,
                    newSegmentAudio.timeClipStart.toVeTime(),
                    newSegmentAudio.timeClipEnd.toVeTime(),
                    newSlot.startTime.toVeTime(),
                    newSlot.endTime.toVeTime(),
                    false,
                    true)
            }

            if (syncSlotKeyframes(oriTrack, newTrack, oriSlot, newSlot)) {
                return 200
            }
            // 音量
            applyAudioVolume(newTrack, newSlot, newSegmentAudio)
            // 音效
            applyAudioType(newTrack, newSlot, newSegmentAudio)

            // 恢复关键帧
            if (newTrack.trackType == NLETrackType.VIDEO || newTrack.trackType == NLETrackType.AUDIO) {
                audioSync.syncSlot(oriSlot, newSlot, newTrack)
            }

            // Fade is re-sent when either fade length or the slot range changed.
            if (newSegmentAudio.fadeInLength != oriSegmentAudio.fadeInLength ||
                newSegmentAudio.fadeOutLength != oriSegmentAudio.fadeOutLength ||
                oriSlot.startTime != newSlot.startTime ||
                oriSlot.endTime != newSlot.endTime
            ) {
                applyAudioFade(newTrack, newSlot, newSegmentAudio)
            }

            newSlot.filters?.takeIf { it.isNotEmpty() }?.also { filters ->
                for (slotFilter in newSlot.filters) {
                    applyFilterSlot(newSlot, newSlot,slotFilter.segment)
                }
            }

            return 200
        }

        // Sticker branch: the engine time is moved only when the slot has a start or end time set,
        // then keyframes are shifted. After that, keyframes are synced and the other properties
        // re-sent through updateSlotSticker, with the new slot first.
        NLESegmentSticker.dynamicCast(newSlot.mainSegment)?.also { newSegmentSticker ->
            if (oriSlot.startTime != newSlot.startTime || oriSlot.endTime != newSlot.endTime) {
                // An unmapped sticker passes -1 to setInfoStickerTime.
                val stickerIndex = slotIndexMap.getStickerIndex(newSlot.nleSlotId) ?: -1
                if (newSlot.hasStartTime() || newSlot.hasEndTime()) {
                    veEditor.setInfoStickerTime(
                        stickerIndex,
                        newSlot.startTime.toVeTime(),
                        newSlot.endTime.toVeTime(),
                    )
                }

                // 由于时间轴发生变化后，也需要处理下关键帧的偏移
                rebuildKeyframes(newTrack, newSlot, oriSlot)
            }
            // Unlike the video and audio branches, a keyframe change does not cut this branch
            // short; updateSlotSticker runs whatever syncSlotKeyframes returns.
            syncSlotKeyframes(oriTrack, newTrack, oriSlot, newSlot)

            updateSlotSticker(newSlot, oriSlot)

            return 200
        }

        // 文字模板
        NLESegmentTextTemplate.dynamicCast(newSlot.mainSegment)?.also { newSegmentTextTemplate ->
            val oriSegmentTextTemplateSticker = NLESegmentTextTemplate.dynamicCast(oriSlot.mainSegment)

            if (oriSlot.startTime != newSlot.startTime || oriSlot.endTime != newSlot.endTime) {
                if (newSlot.hasStartTime() || newSlot.hasEndTime()) {
                    addOrUpdateSlotTextTemplate(newSlot, newSegmentTextTemplate)
                }
                // 由于时间轴发生变化后，也需要处理下关键帧的偏移
                rebuildKeyframes(newTrack, newSlot, oriSlot)
            }
            syncSlotKeyframes(oriTrack, newTrack, oriSlot, newSlot)

            // 如果前后贴纸不一样的资源，则清除原来的slot，重现加载效果
            if (newSegmentTextTemplate.effectSDKFile?.resourceFile != oriSegmentTextTemplateSticker.effectSDKFile?.resourceFile) {
                deleteInfoSticker(oriSlot)
            }
            addOrUpdateSlotTextTemplate(newSlot, newSegmentTextTemplate)

            return 200
        }

        // Effects on a track whose extraTrackType is EFFECT are global and keyed on track -1; all
        // others are bound to clips of their track.
        NLESegmentEffect.dynamicCast(newSlot.mainSegment)?.also { newSegmentEffect ->
            if (newTrack.extraTrackType == NLETrackType.EFFECT) {
                updateGlobalEffect(oriSlot, newSlot, newSegmentEffect)
            } else {
                addOrUpdateSlotEffect(newTrack, oriSlot, newSlot, newSegmentEffect)
            }
            return 200
        }

        // Each applyFilterSlot call here writes under the same keys, and keyframes are re-timed
        // after a time change or after a filter name or count change.
        NLESegmentFilter.dynamicCast(newSlot.mainSegment)?.also { newSegmentFilter ->
            if (oriSlot.startTime != newSlot.startTime || oriSlot.endTime != newSlot.endTime) {
                applyFilterSlot(newSlot, oriSlot, newSegmentFilter)
                // 由于时间轴发生变化后，也需要处理下关键帧的偏移
                rebuildKeyframes(newTrack, newSlot, oriSlot)
            }
            //rebuild
            if (NLESegmentFilter.dynamicCast(oriSlot.mainSegment)!!.filterName != NLESegmentFilter.dynamicCast(
                    newSlot.mainSegment)!!.filterName || newSlot.filters.size != oriSlot.filters.size
            ) {
                applyFilterSlot(newSlot, oriSlot, newSegmentFilter)
                // 由于时间轴发生变化后，也需要处理下关键帧的偏移
                rebuildKeyframes(newTrack, newSlot, oriSlot)
            }
            applyFilterSlot(newSlot, oriSlot, newSegmentFilter)
            syncSlotKeyframes(oriTrack, newTrack, oriSlot, newSlot)
            return 200
        }
        // -205 for a segment type none of the branches handles, which forces a full rebuild.
        return -205
    }

    /**
     * The first argument is the current slot and the second the previous one or null, as
     * updateSlotSticker passes them. A new sticker gets its own index as its initial layer.
     * updateInfoSticker replaces that with the slot's layer once the index is valid.
     */
    private fun addOrUpdateSlotInfoSticker(
        oriSlot: NLETrackSlot,
        newSlot: NLETrackSlot?,
        sticker: NLESegmentInfoSticker,
    ) {
        sticker.effectSDKFile?.resourceFile?.also {
            val params = sticker.infoStringList.toTypedArray()

            var infoStickerIndex: Int = slotIndexMap.getStickerIndex(oriSlot.nleSlotId) ?: -1
            // 尚未添加时，新建贴纸并设置层级
            if (infoStickerIndex < 0) {
                if (params.isEmpty()) {
                    infoStickerIndex = veEditor.addInfoSticker(it, null)
                } else {
                    infoStickerIndex = veEditor.addInfoSticker(it, params)
                }
                veEditor.setInfoStickerLayer(infoStickerIndex, infoStickerIndex)
            }
            NleLogger.log("NLE2VEEditor", "addOrUpdateSlotInfoSticker Ret: $infoStickerIndex")
            if (infoStickerIndex < 0) {
                NleLogger.error(FilterException("addOrUpdateSlotInfoSticker error from ve : $infoStickerIndex"))
            }

            val newText = NLESegmentSticker.dynamicCast(newSlot?.mainSegment)
            // An animation with neither an in nor an out resource removes the previous slot's
            // animation; one with either is sent on the current index.
            if (sticker.animation != null) {
                if (sticker.animation!!.inAnim == null && sticker.animation!!.outAnim == null) {
                    if (null != newText && null != newText.animation) {
                        val stickerIndex = newSlot?.let { slotIndexMap.getStickerIndex(it.nleSlotId) } ?: -1
                        deleteStickerAnimation(newText, stickerIndex)
                    }
                } else {
                    updateStickerAnimation(sticker, infoStickerIndex)
                }
            }

            updateInfoSticker(infoStickerIndex, oriSlot, newSlot, sticker)
        }
    }

    /**
     * 更新轨道的slot
     */
    private fun updateTrackSlotsAndEffects(
        track: NLETrack,
    ): Int {
        // 更新slot
        for (slot in track.sortedSlots) {
            // Used for tracks that are new to the model. Each slot is added, then every slot goes
            // through updateVideoSlot for its full video properties, and finally the track's
            // effects are registered. The first negative result ends the method.
            val ret = addOrUpdateSlot(track, slot)
            if (ret < 0) {
                return ret
            }
            updateAudioKeepTone(track, slot)
        }

        for (slot in track.sortedSlots) {
            val ret = updateVideoSlot(track, slot)
            if (ret < 0) {
                return ret
            }
        }

        track.videoEffects?.forEach { slot ->
            addOrUpdateSlotEffect(
                track = track,
                oldSlot = null,
                newSlot = slot,
                slotEffect = NLESegmentEffect.dynamicCast(slot.mainSegment),
            )
        }
        return 200
    }

    //处理文字贴纸
    private fun addOrUpdateSlotTextSticker(
        oriSlot: NLETrackSlot,
        newSlot: NLETrackSlot?,
        sticker: NLESegmentTextSticker,
    ) {
        //解析文字贴纸信息，传入veeditor
        sticker.toEffectJson()?.also {
            // Updates the text sticker when the current slot already has an index, otherwise adds
            // it. The JSON comes from toEffectJson, and a null JSON skips everything.
            var stickerIndex: Int = -1
            slotIndexMap.getStickerIndex(oriSlot.nleSlotId)?.also { index ->
                stickerIndex = index
            }

            //更新文字贴纸
            if (stickerIndex >= 0) {
                NleLogger.log("NLE2VEEditor", "addOrUpdateSlotTextSticker update StickerIndex: $stickerIndex")
                veEditor.updateTextSticker(stickerIndex, it)
            } else {
                NleLogger.log("NLE2VEEditor",
                    "addOrUpdateSlotTextSticker add StickerIndex: ${slotIndexMap.getStickerIndex(oriSlot.nleSlotId)}")
                stickerIndex = veEditor.addTextSticker(it)
            }

            val newText: NLESegmentSticker? = NLESegmentSticker.dynamicCast(newSlot?.mainSegment)

            if (sticker.animation != null)//新有动画
            {
                updateStickerAnimation(sticker, stickerIndex)
            } else {
                if (sticker.animation == null && newText != null && newText.animation != null) {
                    // The removal uses the previous slot's sticker index, or -1 when it has none.
                    val stickerIndex = newSlot?.let { slotIndexMap.getStickerIndex(it.nleSlotId) } ?: -1
                    deleteStickerAnimation(newText, stickerIndex)
                }
            }

            updateInfoSticker(stickerIndex, oriSlot, newSlot, sticker)
        }
    }

    /**
     * 刷新轨道的slot及其特效
     */
    private fun refreshTrackSlots(
        track: NLETrack,
    ): Int {
        // Used for deleted tracks: every slot is deleted, stopping at the first negative result,
        // then the track's effects are deleted. Otherwise returns 200.
        for (slot in track.sortedSlots) {
            val ret = deleteSlot(slot, track)
            if (ret < 0) {
                return ret
            }
        }

        // 更新轨道特效
        track.videoEffects.forEach {
            deleteSlotEffect(track, it)
        }

        return 200
    }

    // 添加或更新文字模板，并记录贴纸索引
    private fun addOrUpdateSlotTextTemplate(
        newSlot: NLETrackSlot,
        newSegmentTextTemplate: NLESegmentTextTemplate,
    ) {
        // Without a template file nothing is sent. On add, dependencies are built from the
        // template's fonts; on both paths the placement JSON is sent through
        // setInfoStickerTemplateParams.
        val templatePath = newSegmentTextTemplate.effectSDKFile?.resourceFile ?: return
        val templateParams = buildTextTemplateInitInfo(newSlot, newSegmentTextTemplate)
        var stickerIndex = slotIndexMap.getStickerIndex(newSlot.nleSlotId) ?: -1
        //更新
        if (stickerIndex >= 0) {
            // 更新文字模板的基本配置，依赖属性的特殊属性
            veEditor.setInfoStickerTemplateParams(stickerIndex, templateParams)
            NleLogger.log("NLE2VEEditor", "addOrUpdateSlotTextTemplate update StickerIndex: $stickerIndex")
        } else {
            // 添加
            val dependJson = buildDependResourceJson(newSegmentTextTemplate)
            stickerIndex = veEditor.addInfoStickerTemplate(templatePath, dependJson)
            // 更新文字模板的基本配置，依赖属性的特殊属性
            veEditor.setInfoStickerTemplateParams(stickerIndex, templateParams)
            NleLogger.log("NLE2VEEditor",
                "addOrUpdateSlotTextTemplate add StickerIndex: ${slotIndexMap.getStickerIndex(newSlot.nleSlotId)}")
        }
        // A negative index from the add call is not recorded, so the next sync of this slot finds
        // no index and tries to add the template again.
        if (stickerIndex < 0) {
            return
        }

        slotIndexMap.setStickerIndex(newSlot.nleSlotId, stickerIndex)
    }

    /**
     * Syncs one track present in both models, in a fixed order: volume, reorder, deletes,
     * main-track adds, sub-track adds, updates, then the track's effects. Deletes run before adds
     * and use the clip indexes recorded for the old slots. The result is 200, raised to 201 by a
     * reorder, a main-track delete or add, or a main-track update that asked for it. A negative
     * step result is returned at once.
     */
    private fun syncTrackChanges(oldTrack: NLETrack, newTrack: NLETrack): Int {

        // A track volume change beyond 0.00001 re-sends the volume of every slot whose segment is
        // audio, video slots included.
        if (abs(oldTrack.volume - newTrack.volume) > 0.00001) { // if track volume changed
            val iter = newTrack.sortedSlots.iterator()
            while (iter.hasNext()) {
                val iterSlot = iter.next()
                val segment =
                    NLESegmentAudio.dynamicCast(iterSlot.mainSegment)
                if (segment != null) {
                    applyAudioVolume(newTrack, iterSlot, segment)
                }
            }
        }
        val ori = ArrayList<NLETrackSlot>().apply {
            oldTrack.sortedSlots.forEach {
                add(it)
            }
        }

        val new = ArrayList<NLETrackSlot>().apply {
            newTrack.sortedSlots.forEach {
                add(it)
            }
        }
        val diffList: List<NodeChangeInfo> = diffNodes(new, ori)
        if (diffList.isEmpty()) {
            NleLogger.info("NLE2VEEditor", "no slot change ")
        }
        var syncResult = 200
        val isMainTrack = newTrack.mainTrack

        // A pure reorder on the main track is handled by moving one clip. isSlotOrderChanged
        // returns false whenever any slot was added or removed.
        if (newTrack.mainTrack && isSlotOrderChanged(oldTrack, newTrack, diffList)) {
            reorderSlots(oldTrack, newTrack)
            syncResult = 201
        }
        //Remove first
        diffList.filter { it.changeType == ChangeType.CHANGE_TYPE_DELETE }.forEach {
            NleLogger.info("NLE2VEEditor", "NLETrackSlot变更类型: ${it.changeType}")
            val oriSlot = NLETrackSlot.dynamicCast(it.oriNode)

            oriSlot?.let {
                NleLogger.info("NLE2VEEditor", "NLETrackSlot删除, oriSlot: $oriSlot")
                // Auto prepare is off for each main-track delete, and any main-track delete raises
                // the result to 201.
                if (isMainTrack) veEditor.setAutoPrepare(false)
                val result = deleteSlot(oriSlot, oldTrack)
                if (isMainTrack) {
                    veEditor.setAutoPrepare(true)
                    syncResult = 201
                }
                if (result < 0) return result
            }
        }

        val addSlots = diffList.filter { it.changeType == ChangeType.CHANGE_TYPE_ADD }
        //Added in traversal order
        val addMainTrackSlots = ArrayList<NodeChangeInfo>()
        for (nodeChangeInfo in addSlots) {
            if (newTrack.mainTrack) {
                addMainTrackSlots.add(nodeChangeInfo)
            }
        }
        // Auto prepare stays off for all main-track inserts and is restored once they are done.
        veEditor.setAutoPrepare(false)
        // More than six main-track adds with consecutive indexes are inserted with one insertClips
        // call at the first slot's index. Smaller or scattered sets are added one at a time
        // through addOrUpdateSlot.
        if (isContinuousSlotIndex(newTrack, addMainTrackSlots)) {
            val start = System.currentTimeMillis()
            val slots = addMainTrackSlots.map { NLETrackSlot.dynamicCast(it.newNode) }
            val beforeIndex = slots[0].indexInTrack(newTrack)
            insertMainTrackClips(newTrack, slots, beforeIndex)
            val end = System.currentTimeMillis()
            NleLogger.info("NLE2VEEditor","--index=$beforeIndex-------increaseSlotsBatAdd: ${end - start}")
            slots.forEach {
                updateVideoSlot(newTrack, it)
            }
            syncResult = 201
        } else {
            // Adds come in the new track's slot order, so each clip is inserted at its position
            // after all lower ones. Sub-track adds are handled below, after auto prepare is back
            // on.
            for (nodeChangeInfo in addSlots) {
                if (!newTrack.mainTrack) {
                    continue
                }
                val start = System.currentTimeMillis()
                val newSlot = NLETrackSlot.dynamicCast(nodeChangeInfo.newNode)
                newSlot?.let {
                    val result = addOrUpdateSlot(newTrack, it)
                    val end = System.currentTimeMillis()
                    NleLogger.info("NLE2VEEditor","-----incrementSlotAdd: ${end - start}")
                    updateVideoSlot(newTrack, it)
                    NleLogger.info("NLE2VEEditor","---CHANGE_TYPE_ADD: ${System.currentTimeMillis() - start}")
                    if (result < 0) return result
                    syncResult = 201
                }
            }
        }
        veEditor.setAutoPrepare(true)

        val addSubTrackSlots = ArrayList<NodeChangeInfo>()
        for (nodeChangeInfo in addSlots) {
            if (newTrack.mainTrack) {
                continue
            }
            addSubTrackSlots.add(nodeChangeInfo)
        }
        // Sub-track slots are added and given their full video properties. For video slots the
        // external clip timeline is then written again, so trim and speed match the segment.
        for (it in addSubTrackSlots) {
            NleLogger.info("NLE2VEEditor", "NLETrackSlot变更类型: ${it.changeType}")
            val newSlot = NLETrackSlot.dynamicCast(it.newNode)
            newSlot?.let {
                val result = addOrUpdateSlot(newTrack, it)
                updateVideoSlot(newTrack, it)
                val videoSeg = NLESegmentVideo.dynamicCast(it.mainSegment)
                if (videoSeg != null) {
                    updateVideoSegTimeline(newTrack, it, it, videoSeg)
                }
                if (result < 0) return result
            }
        }

        //Update
        val updateSlots = diffList.filter { it.changeType == ChangeType.CHANGE_TYPE_UPDATE }
        // Updates are applied slot by slot. Only main-track results raise syncResult, so a
        // sub-track update does not ask for a prepare on its own.
        for (it in updateSlots) {
            NleLogger.info("NLE2VEEditor", "NLETrackSlot变更类型: ${it.changeType}")
            val start = System.currentTimeMillis()
            val oriSlot = NLETrackSlot.dynamicCast(it.oriNode)
            val newSlot = NLETrackSlot.dynamicCast(it.newNode)
            oriSlot?.let {
                newSlot?.let {
                    if (isMainTrack) veEditor.setAutoPrepare(false)
                    val result = updateSlotIncremental(oriSlot, newSlot, oldTrack, newTrack)
                    if (isMainTrack) {
                        veEditor.setAutoPrepare(true)
                        syncResult = max(result, syncResult)
                    }
                    NleLogger.info("NLE2VEEditor","---CHANGE_TYPE_UPDATE: ${System.currentTimeMillis() - start}")
                    if (result < 0) return result
                }
            }
        }
        // Track effects are diffed separately from the slots, after all slot changes.
        incrementUpdateSlotEffects(oldTrack, newTrack)
        return syncResult
    }

    /**
     * A null animation sends an empty path with times 0, which is how updateVideoAnimations clears
     * a deleted animation.
     */
    private fun updateSlotVideoAnimation(videoAnimation: NLEVideoAnimation?, newSlot: NLETrackSlot) {
        val filePath = videoAnimation?.segment?.effectSDKVideoAnimation?.resourceFile ?: ""
        val animationParam = VEVideoTransformFilterParam().apply {
            animPath = filePath
            animStartTime = videoAnimation?.startTime?.toVeTime() ?: 0
            animEndTime = videoAnimation?.endTime?.toVeTime() ?: 0
            transformType = VEVideoTransformFilterParam.paramType.UPDATE_VIDEO_ANIMATION.ordinal
        }
        val clipIndex = slotIndexMap.getClipIndex(newSlot.nleSlotId) ?: return
        val trackIndex = slotIndexMap.getTrackIndex(newSlot.nleSlotId) ?: return
        val index = slotIndexMap.getOrCreateFilterIndex(
            0,
            "canvas blend",
            trackIndex,
            animationParam
        )
        NleLogger.info("NLE2VEEditor", "addOrUpdateSlotVideoAnimation  clipIndex = $clipIndex  trackIndex = $trackIndex filterIndex=$index")
        val addFilterRet = veEditor.updateTrackClipFilter(clipIndex, index, animationParam)
        NleLogger.info("NLE2VEEditor", " addOrUpdateSlotVideoAnimation ret = $addFilterRet")
    }

    /**
     * Blanks every filter of the old slot before applying the new slot's filters, so a filter
     * missing from the new slot ends up with empty params.
     */
    private fun syncSlotFilters(oldSlot: NLETrackSlot, newSlot: NLETrackSlot) {
        val filters = oldSlot.filters
        if (filters != null && filters.isNotEmpty()) {
            removeSlotFilters(oldSlot)
        }
        val newFilters = newSlot.filters
        if (newFilters != null && newFilters.isNotEmpty()) {
            newFilters.forEach {
                val filter = it.segment
                applyFilterSlot(newSlot, newSlot, filter)
            }
        }
    }

    /**
     * Builds the canvas filter from the segment's canvas style: a colour, an image path, or a blur
     * radius that uses the video frame as source. An unsupported type is logged, but the param is
     * still sent with only its duration type set. No style means nothing is sent.
     */
    private fun updateSlotVideoCanvas(oldTrack: NLETrack, oldSlot: NLETrackSlot, newSegment: NLESegmentVideo) {
        val canvasStyle = newSegment.getCanvasStyle()
        if (canvasStyle != null) {
            val canvasParam = VECanvasFilterParam().apply {
                //Filter运行期间
                filterDurationType = 1
            }
            when (canvasStyle.type) {
                NLECanvasType.COLOR -> {
                    run {
                        canvasParam.sourceType = VECanvasFilterParam.SourceType.COLOR.ordinal
                        canvasParam.color = canvasStyle.getColor().toInt()
                        NleLogger.info("NLE2VEEditor", "addOrUpdateSlotVideoCanvas, CanvasColor: ${canvasStyle.getColor()}")
                    }
                }
                NLECanvasType.IMAGE -> {
                    run {
                        canvasParam.sourceType = VECanvasFilterParam.SourceType.IMAGE.ordinal
                        canvasParam.imagePath = canvasStyle.getImage()?.resourceFile
                        NleLogger.info("NLE2VEEditor", "addOrUpdateSlotVideoCanvas, CanvasImage ${canvasStyle.getImage()?.resourceFile}")
                    }
                }
                NLECanvasType.BLUR -> {
                    run {
                        canvasParam.sourceType = VECanvasFilterParam.SourceType.VIDEOFRAME.ordinal
                        canvasParam.radius = canvasStyle.getBlurRadius().toInt()
                        NleLogger.info("NLE2VEEditor", "addOrUpdateSlotVideoCanvas, CanvasBlur ${canvasStyle.getBlurRadius()}")
                    }
                }
                else -> {
                    NleLogger.warn(Exception("not support this canvas type"))
                }
            }
            val clipIndex = slotIndexMap.getClipIndex(oldSlot.nleSlotId) ?: return
            val trackIndex = slotIndexMap.getTrackIndex(oldSlot.nleSlotId) ?: return
            val index = slotIndexMap.getOrCreateFilterIndex(
                0,
                "video_canvas",
                trackIndex,
                canvasParam
            )
            val ret = veEditor.updateTrackClipFilter(clipIndex, index, canvasParam)
            NleLogger.info("NLE2VEEditor", "addOrUpdateSlotVideoCanvas, Ret: $ret")
            if (ret != 0) {
                NleLogger.warn(FilterException("addOrUpdateSlotVideoCanvas error from ve : $ret"))
            }
        }
    }

    /**
     * Diffs the track's videoEffects the same way slots are diffed, then applies deletes, adds and
     * updates in that order.
     */
    private fun incrementUpdateSlotEffects(oldTrack: NLETrack, newTrack: NLETrack) {
        NleLogger.info("NLE2VEEditor", "incrementUpdateSlotSlotEffect >>>")
        val ori = ArrayList<NLETrackSlot>().apply {
            oldTrack.videoEffects.forEach {
                add(it)
            }
        }
        val new = ArrayList<NLETrackSlot>().apply {
            newTrack.videoEffects.forEach {
                add(it)
            }
        }
        val diffList = diffNodes(new, ori)
        diffList.apply {
            if (diffList.isEmpty() || diffList.size < 1) NleLogger.info("NLE2VEEditor", "no effect slot change ")

            filter { it.changeType == ChangeType.CHANGE_TYPE_DELETE }.forEach {
                val oriSlot = NLETrackSlot.dynamicCast(it.oriNode)
                NleLogger.info("NLE2VEEditor", "incrementUpdataSlotSlotEffect CHANGE_TYPE_DELETE")
                deleteSlotEffect(oldTrack, oriSlot)
            }
            filter { it.changeType == ChangeType.CHANGE_TYPE_ADD }.forEach {
                val newSlot = NLETrackSlot.dynamicCast(it.newNode)
                NLETrackSlot.dynamicCast(it.oriNode)
                val newSegment = NLESegmentEffect.dynamicCast(newSlot.mainSegment)
                addOrUpdateSlotEffect(newTrack,null, newSlot, newSegment)
                NleLogger.info("NLE2VEEditor", "incrementUpdataSlotSlotEffect CHANGE_TYPE_ADD")
            }
            filter { it.changeType == ChangeType.CHANGE_TYPE_UPDATE }.forEach {
                val oldSlot = NLETrackSlot.dynamicCast(it.oriNode)
                val newSlot = NLETrackSlot.dynamicCast(it.newNode)

                val newSegment = NLESegmentEffect.dynamicCast(newSlot.mainSegment)
                NleLogger.info("NLE2VEEditor", "incrementUpdataSlotSlotEffect CHANGE_TYPE_UPDATE")
                updateEffectSegment(newTrack, oldSlot, newSlot, newSegment)
            }
        }
    }


    /**
     * Skips the update when VideoSegmentComparer finds the old and new segments equivalent; with
     * no old segment the crop is always sent. The eight crop values go as x,y pairs in the order
     * xLeft/yUpper, xRightUpper/yRightUpper, xLeftLower/yLeftLower, xRight/yLower. Without a crop,
     * the param keeps its own default coordinates.
     */
    private fun updateSlotVideoCrop(
        oldTrack: NLETrack,
        oldSlot: NLETrackSlot,
        newSegment: NLESegmentVideo,
        oldSegment: NLESegmentVideo?
    ) {
        if (oldSegment != null && VideoSegmentComparer.isEquivalent(oldSegment, newSegment)) return;
        val cropParam = VEVideoCropFilterParam()
        val crop = newSegment.crop
        if (crop != null) {
            cropParam.cropNodesCoord = floatArrayOf(
                crop.xLeft,
                crop.yUpper,
                crop.xRightUpper,
                crop.yRightUpper,
                crop.xLeftLower,
                crop.yLeftLower,
                crop.xRight,
                crop.yLower
            )
        }
        val cropNodesCoord = cropParam.cropNodesCoord
        NleLogger.info("NLE2VEEditor", "addOrUpdateSlotVideoCrop: " + cropNodesCoord.joinToString())
        val clipIndex = slotIndexMap.getClipIndex(oldSlot.nleSlotId) ?: return
        val trackIndex = slotIndexMap.getTrackIndex(oldSlot.nleSlotId) ?: return
        val index = slotIndexMap.getOrCreateFilterIndex(
            0,
            " video_crop",
            trackIndex,
            cropParam
        )
        val ret = veEditor.updateTrackClipFilter(clipIndex, index, cropParam)
        NleLogger.info("NLE2VEEditor", "addOrUpdateSlotVideoCrop: clipIndex:$clipIndex, filterIndex:$index")
        NleLogger.info(
            "NLE2VEEditor",
            "addOrUpdateSlotVideoCrop Ret: $ret, trackIndex: ${slotIndexMap.getTrackIndex(oldSlot.nleSlotId)}"
        )
        if (ret != 0) {
            NleLogger.warn(FilterException("addOrUpdateSlotVideoCrop error from ve : $ret"))
        }
    }

    /**
     * Diffs the track lists of two stage models and applies the changes in a fixed order: deleted
     * tracks, updated tracks, added tracks, then the canvas resolution. The highest step result is
     * returned, so one 201 anywhere makes applyModel prepare; the first negative result is
     * returned immediately. Equal model ids mean nothing changed and give 0.
     */
    private fun applyModelChanges(newModel: NLEModel, oriModel: NLEModel): Int {
        if (newModel.id == oriModel.id) {
            NleLogger.log(TAG, "model未变更")
            return 0
        }

        var ret = 0
        val nodeChanges = diffNodes(newModel.tracks, oriModel.tracks)

        // 1.删除轨道
        val slotModifiedTracks: MutableList<NodeChangeInfo> = mutableListOf()
        for (change in nodeChanges) {
            if (change.changeType == ChangeType.CHANGE_TYPE_DELETE) {
                slotModifiedTracks.add(change)
            }
        }

        for (change in slotModifiedTracks) {
            val trackOri = NLETrack.dynamicCast(change.oriNode)
            if (trackOri != null) {
                val result = refreshTrackSlots(trackOri)
                ret = Math.max(result, ret)
                if (result < 0) {
                    return result
                }
            }
        }

        val trackModifiedTracks: MutableList<NodeChangeInfo> = mutableListOf()

        for (change in nodeChanges) {
            if (change.changeType == ChangeType.CHANGE_TYPE_UPDATE) {
                trackModifiedTracks.add(change)
            }
        }

        // Sorts updated tracks so that tracks losing slots come first, then tracks losing video
        // effects; all other tracks compare equal.
        class ChangeComparator : Comparator<NodeChangeInfo> {
            override fun compare(o1: NodeChangeInfo?, o2: NodeChangeInfo?): Int {
                if (hasDeletedSlot(o1!!)) {
                    return -1
                } else if (hasDeletedSlot(o2!!)) {
                    return 1
                } else if (hasDeletedVideoEffect(o1)) {
                    return -1
                } else if (hasDeletedVideoEffect(o2)) {
                    return 1
                } else {
                    return 0
                }
            }
        }

        for (change in CollectionsUtil.sort(trackModifiedTracks, ChangeComparator())) {
            val oriTrack = NLETrack.dynamicCast(change.oriNode)
            if (oriTrack != null) {
                val newTrack = NLETrack.dynamicCast(change.newNode)
                if (newTrack != null) {
                    val result = syncTrackChanges(oriTrack, newTrack)
                    ret = Math.max(result, ret)
                    if (result < 0) {
                        return result
                    }
                }
            }
        }

        // 2.新增轨道
        val newTracks: MutableList<NodeChangeInfo> = mutableListOf()
        for (change in nodeChanges) {
            if (change.changeType == ChangeType.CHANGE_TYPE_ADD) {
                newTracks.add(change)
            }
        }

        for (change in newTracks) {
            val trackNew = NLETrack.dynamicCast(change.newNode)
            if (trackNew != null) {
                val result = updateTrackSlotsAndEffects(trackNew)
                ret = Math.max(result, ret)
                if (result < 0) {
                    return result
                }
            }
        }

        // 3.分辨率修改
        if (newModel.canvasRatio != oriModel.canvasRatio) {
            updateCanvasResolution(newModel)
        }
        return ret
    }

    private fun rebuildSlotTransition(track: NLETrack, slot: NLETrackSlot, video: NLESegmentVideo?) {
        // 只有主轨道支持转场编辑
        if (!track.mainTrack) {
            return
        }

        // 构造VEEditor需要的转场参数
        val transition = slot.endTransition
        val transitionParam = VETransitionFilterParam().also {
            // 转场资源路径
            it.transName = transition?.effectSDKTransition?.resourceFile ?: ""
            // 转场时长
            it.tranDuration = transition?.transitionDuration?.toMilliseconds()?.toInt() ?: 0
            // 转场类型
            it.tranType = if (transition?.overlap == true) {
                VETransitionFilterParam.TransitionType.TransitionType_VARIABLE_TIME.ordinal
            } else {
                VETransitionFilterParam.TransitionType.TransitionType_SINGLE.ordinal
            }
        }

        // 根据id获取slot在VEEditor中所处的Index
        val transIndex = slotIndexMap.getClipIndex(slot.nleSlotId) ?: 0
        // 通过transIndex转场替换转场
        val retVTrans = veEditor.changeTransitionAt(transIndex, transitionParam)

        NleLogger.log(TAG, "rebuildSlotTransition" + " transIndex: " + transIndex + "  VEResult: " + retVTrans)
        if (retVTrans != 0) {
            NleLogger.error(FilterException("rebuildSlotTransition VETransitionFilterParam error from ve : $retVTrans"))
        }
    }

    /**
     * The first branch clears the mask when the old slot had masks and the new one has none, by
     * sending an empty path and param under "mask_filter". Otherwise every mask of the new slot
     * goes under that same key, so later masks on one track update the same engine filter. The
     * slot must have a track index, or the !! throws.
     */
    private fun rebuildSlotMasks(oriSlot: NLETrackSlot, newslot: NLETrackSlot, newVideoSegment: NLESegmentVideo) {
        if (oriSlot.masks.isNotEmpty() && (newslot.masks == null || newslot.masks.isEmpty())) {
            // 新slot不存在mask直接传空
            val describer = VEAmazingFilterParam().also {
                it.path = ""
                it.param = ""
                it.filterDurationType = 1
            }
            val veIndex = slotIndexMap.getTrackIndex(newslot.nleSlotId)!!
            val filterId = slotIndexMap.getOrCreateFilterIndex(0, "mask_filter", veIndex, describer)
            veEditor.updateTrackClipFilter(slotIndexMap.getClipIndex(newslot.nleSlotId) ?: 0, filterId, describer)

            return
        }

        newslot.masks?.forEach { nleMask ->
            val nleSegmentMask = NLESegmentMask.dynamicCast(nleMask.segment)
            val effectSDKMask = nleSegmentMask?.effectSDKMask ?: return@forEach
            val resourcePath = effectSDKMask.resourceFile ?: return@forEach
            val param = nleSegmentMask.toEffectJson(null)
            NleLogger.log(TAG, "addOrUpdateSlotVideoMask resourceFile: $resourcePath param: $param")
            val describer = createMaskFilterParam(nleMask, resourcePath, param)
            val veIndex = slotIndexMap.getTrackIndex(newslot.nleSlotId)!!
            val filterId = slotIndexMap.getOrCreateFilterIndex(0, "mask_filter", veIndex, describer)
            val retMask = veEditor.updateTrackClipFilter(slotIndexMap.getClipIndex(newslot.nleSlotId) ?: 0, filterId, describer)
            NleLogger.log(TAG, "rebuildSlotMask filterIndex: $filterId")
            NleLogger.log(TAG, "rebuildSlotMask VEResult: $retMask")
            if (retMask != 0) {
                NleLogger.error(FilterException("rebuildSlotMask VEAmazingFilterParam error from ve : $retMask"))
            }
        }
    }

    /**
     * Diffs the slot's video animations. Only changes whose node is an animation are sent, and a
     * deleted one is sent as null so its path is cleared. Indexes come from the old slot.
     */
    private fun updateVideoAnimations(
        oriSlot: NLETrackSlot,
        newSlot: NLETrackSlot,
        nleSegmentVideo: NLESegmentVideo?
    ) {
        val changeVideoAnims = diffNodes(newSlot.videoAnims, oriSlot.videoAnims)
        if (changeVideoAnims.isEmpty()) {
            NleLogger.log(TAG, "no changeVideoAnims change ")
        }

        changeVideoAnims.forEach { change ->
            if (NLEVideoAnimation.dynamicCast(change.newNode) != null) {
                val node = if (change.changeType == ChangeType.CHANGE_TYPE_DELETE) {
                    null
                } else {
                    NLEVideoAnimation.dynamicCast(change.newNode)
                }
                updateSlotVideoAnimation(node, oriSlot)
            }
        }
    }

    /**
     * Diffs one slot's keyframes and returns true when any changed, which makes
     * updateSlotIncremental skip its normal property updates. Track keyframe slots listed in the
     * slots' UUID lists are used first; when neither side has any, the slots' own keyframes are
     * diffed. isMainTrackSlot is true only when neither track has keyframe slots, and it decides
     * whether times are offset by the slot start.
     */
    private fun syncSlotKeyframes(
        oriTrack: NLETrack,
        newTrack: NLETrack,
        oriSlot: NLETrackSlot,
        newSlot: NLETrackSlot
    ): Boolean {
        val oldkeyframes = mutableListOf<NLENode>()
        val newkeyframes = mutableListOf<NLENode>()
        val isMainTrackSlot: Boolean;
        if (oriTrack.keyframeSlots.isEmpty() && newTrack.keyframeSlots.isEmpty()) {
            isMainTrackSlot = true;
        } else {
            isMainTrackSlot = false;
            oldkeyframes.addAll(oriTrack.keyframeSlots.filter { oriSlot.keyframesUUIDList.contains(it.uuid) })
            newkeyframes.addAll(newTrack.keyframeSlots.filter { newSlot.keyframesUUIDList.contains(it.uuid) })
        }
        if (oldkeyframes.isEmpty() && newkeyframes.isEmpty()) {
            oldkeyframes.addAll(oriSlot.keyframes)
            newkeyframes.addAll(newSlot.keyframes)
        }

        val changeKeyframes = CollectionsUtil.sort(
            diffNodes(newkeyframes, oldkeyframes),
            KeyframeChangeComparator<NodeChangeInfo>()
        )
        if (changeKeyframes.isEmpty()) {
            NleLogger.log(TAG, "No keyframe change")
            return false
        }
        for (change in changeKeyframes) {
            when (change.changeType) {
                ChangeType.CHANGE_TYPE_ADD -> {
                    val newSubSlot = NLETrackSlot.dynamicCast(change.newNode)
                    addOrUpdateKeyframeSlot(newTrack, newSubSlot, newSlot, isMainTrackSlot)
                }
                ChangeType.CHANGE_TYPE_UPDATE -> {
                    val newSubSlot = NLETrackSlot.dynamicCast(change.newNode)
                    val oriSubSlot = NLETrackSlot.dynamicCast(change.oriNode)
                    // 关键帧时间变化时先移除旧关键帧
                    if (oriSubSlot.startTime != newSubSlot.startTime) {
                        removeKeyframes(oriSlot, oriSubSlot, isMainTrackSlot)
                    }
                    addOrUpdateKeyframeSlot(newTrack, newSubSlot, newSlot, isMainTrackSlot)
                }
                ChangeType.CHANGE_TYPE_DELETE -> {
                    val oriSubSlot = NLETrackSlot.dynamicCast(change.oriNode)
                    removeKeyframes(oriSlot, oriSubSlot, isMainTrackSlot)
                    if (newkeyframes.isEmpty()) {
                        // 轨道上关键帧全删除, 回退主视频切片变更
                        val nleSegmentVideo = NLESegmentVideo.dynamicCast(newSlot.mainSegment)
                        if (nleSegmentVideo != null) {
                            applySlotVideoTransform(newTrack, newSlot, nleSegmentVideo)
                            applyAudioVolume(newTrack, newSlot, nleSegmentVideo)
                        }
                        if (NLESegmentSticker.dynamicCast(newSlot.mainSegment) != null) {
                            updateSlotSticker(newSlot, oriSlot)
                        }
                        val textTemplate = NLESegmentTextTemplate.dynamicCast(newSlot.mainSegment)
                        if (textTemplate != null) {
                            addOrUpdateSlotTextTemplate(newSlot, textTemplate)
                        }
                        // Filters and masks are restored only if the removed keyframe carried
                        // them.
                        if (oriSubSlot.filters.isNotEmpty()) {
                            syncSlotFilters(oriSlot, newSlot)
                        }
                        if (oriSubSlot.masks.isNotEmpty()) {
                            rebuildSlotMasks(oriSlot, newSlot, NLESegmentVideo.dynamicCast(newSlot.mainSegment))
                        }
                        val nleSegmentFilter = NLESegmentFilter.dynamicCast(newSlot.mainSegment)
                        if (nleSegmentFilter != null) {
                            addOrUpdateSlotFilter(nleSegmentFilter, newSlot)
                        }
                    }
                }
                else -> {
                }
            }
        }
        return true
    }

    /**
     * Builds the canvas blend transform for a video slot from the current model's raw matrix.
     * Rotation is negated and reduced mod 360; with both mirrors set it is first turned by 180. So
     * rotation 90 with both mirrors sends -270 with mirror 0, and X-only mirroring at 450 sends
     * -90 with mirror 1.
     */
    private fun applySlotVideoTransform(
        track: NLETrack,
        slot: NLETrackSlot,
        nleSegmentVideo: NLESegmentVideo
    ) {
        // 镜像类型: 1 仅X镜像, 2 仅Y镜像, 0 其他
        val mirror: Int
        val rotate: Float
        if (slot.mirror_X && !slot.mirror_Y) {
            rotate = -(slot.rotation % 360)
            mirror = 1
        } else if (slot.mirror_Y && !slot.mirror_X) {
            rotate = -(slot.rotation % 360)
            mirror = 2
        } else {
            if (slot.mirror_X && slot.mirror_Y) {
                rotate = -((slot.rotation + 180) % 360)
            } else {
                rotate = -(slot.rotation % 360)
            }
            mirror = 0
        }

        val describer = VEVideoTransformFilterParam().also {
            getRawMatrix(slot)?.run {
                it.transX = transformX
                it.transY = transformY

                // Aspect ratio of the source, narrowed by the crop. A 1920×1080 source gives about
                // 1.778, and a crop spanning half the width and the full height gives 0.5 × 1.778
                // / 1 ≈ 0.889.
                var rationWidthHeight = nleSegmentVideo.resource.width / nleSegmentVideo.resource.height.toFloat()
                nleSegmentVideo.crop?.let {
                    rationWidthHeight = Math.abs(it.xRight - it.xLeft) * rationWidthHeight / Math.abs(it.yUpper - it.yLower)
                }
                // Without a canvas ratio the block stops here, leaving only the translation set on
                // the param.
                val canvasRatio = currentModel?.canvasRatio ?: return@run
                // The scale is the track's fit factor for this aspect on the canvas, multiplied by
                // the larger of the matrix's relative width and height.
                val factor = track.getVideoScaleAfterFixCenter(canvasRatio, rationWidthHeight)
                val maxSacle =
                    Math.max(getRelativeWidth(), getRelativeHeight())
                it.scaleFactor = factor * maxSacle

                it.degree = rotate
                it.mirror = mirror
                it.transformType = VEVideoTransformFilterParam.paramType.UPDATE_VIDEO_TRANSFORM.ordinal
                val blendPath = nleSegmentVideo.blendFile?.resourceFile

                if (!TextUtils.isEmpty(blendPath)) {
                    it.blendModePath = blendPath
                }

                it.alpha = nleSegmentVideo.alpha
            }
        }

        NleLogger.log(TAG, "addOrUpdateSlotVideoTransform, transX: ${slot.transformX}, transY: ${slot.transformY}, degree: $rotate, mirror: $mirror, scaleFactor: ${slot.scale}, alpha: ${nleSegmentVideo.alpha}")

        // Throws when the slot has no track index; the clip index falls back to 0.
        val veIndex = slotIndexMap.getTrackIndex(slot.nleSlotId)!!
        val filterId = slotIndexMap.getOrCreateFilterIndex(0, "canvas blend", veIndex, describer)
        // 更新VEVideoTransformFilterParam
        val ret = veEditor.updateTrackClipFilter(slotIndexMap.getClipIndex(slot.nleSlotId) ?: 0, filterId, describer)
        NleLogger.log(TAG, "addOrUpdateSlotVideoTransform, Ret: $ret")
        if (ret != 0) {
            NleLogger.error(FilterException("addOrUpdateSlotVideoTransform error from ve : $ret"))
        }
    }

    /**
     * Registers a filter slot's filters as timed filters on track -1, keyed
     * "_<uuid>_filter_<name>", with start and end converted by toMilliseconds. A slot without
     * filters falls back to the segment's own resource, keyed by the segment uuid instead of the
     * slot uuid.
     */
    private fun addOrUpdateSlotFilter(slotFilter: NLESegmentFilter, nleSlot: NLETrackSlot) {
        val resFile = slotFilter.effectSDKFilter?.resourceFile ?: ""
        if ((nleSlot.filters?.size ?: 0) > 0) {
            nleSlot.filters?.forEach { nleFilter ->
                val segmentFilter = nleFilter.segment
                segmentFilter.effectSDKFilter?.resourceFile?.let { filterPath ->
                    val filterParam = createAmazingFilterParam(filterPath, segmentFilter)
                    val filterIndex = slotIndexMap.getOrCreateFilterIndex(
                        0,
                        "_" + nleSlot.uuid + "_filter_" + nleFilter.segment.filterName,
                        -1,
                        filterParam
                    )
                    val ret = veEditor.updateTrackFilterParam(filterIndex, filterParam)
                    val startTime = nleSlot.startTime.toMilliseconds()
                    val endTime = nleSlot.endTime.toMilliseconds()
                    veEditor.updateTrackFilterTime(filterIndex, startTime, endTime)
                    NleLogger.log(
                        "NLE2VEEditor",
                        "addOrUpdateSlotFilter, filterIndex =$filterIndex Path: $filterPath"
                    )
                    NleLogger.log("NLE2VEEditor", "addOrUpdateSlotFilter Ret: $ret")
                    if (ret != 0) {
                        NleLogger.error(FilterException("addOrUpdateSlotFilter VEAmazingFilterParam error from ve : $ret"))
                    }
                }
            }
        } else if (!TextUtils.isEmpty(resFile)) {
            val filterParam = createAmazingFilterParam(resFile, slotFilter)
            val filterIndex = slotIndexMap.getOrCreateFilterIndex(
                0,
                "_${slotFilter.uuid}_filter_${slotFilter.filterName}",
                -1,
                filterParam
            )
            val ret = veEditor.updateTrackFilterParam(filterIndex, filterParam)
            veEditor.updateTrackFilterTime(
                filterIndex,
                nleSlot.startTime.toMilliseconds(),
                nleSlot.endTime.toMilliseconds()
            )
            NleLogger.log(
                "NLE2VEEditor",
                "addOrUpdateSlotFilter, filterIndex =$filterIndex Path: $resFile"
            )
            NleLogger.log("NLE2VEEditor", "addOrUpdateSlotFilter Ret: $ret")
            if (ret != 0) {
                NleLogger.error(FilterException("addOrUpdateSlotFilter VEAmazingFilterParam error from ve : $ret"))
            }
        }
    }


    /**
     * Dispatches by sticker type. Callers pass the current slot first and the previous one, or
     * null, second, and the helpers below keep that order. Subtitle stickers are updated only when
     * they already have an index.
     */
    private fun updateSlotSticker(oldSlot: NLETrackSlot, newSlot: NLETrackSlot?) {
        NLESegmentImageSticker.dynamicCast(oldSlot.mainSegment)?.let { sticker ->
            addOrUpdateImageSticker(oldSlot, newSlot, sticker)
            return
        }
        NLESegmentInfoSticker.dynamicCast(oldSlot.mainSegment)?.let { sticker ->
            addOrUpdateSlotInfoSticker(oldSlot, newSlot, sticker)
            return
        }
        NLESegmentTextSticker.dynamicCast(oldSlot.mainSegment)?.let { sticker ->
            addOrUpdateSlotTextSticker(oldSlot, newSlot, sticker)
            return
        }
        NLESegmentEmojiSticker.dynamicCast(oldSlot.mainSegment)?.let { sticker ->
            addOrUpdateEmojiSticker(oldSlot, newSlot, sticker)
            return
        }
        NLESegmentSubtitleSticker.dynamicCast(oldSlot.mainSegment)?.let { sticker ->
            val stickerId = slotIndexMap.getStickerIndex(oldSlot.nleSlotId) ?: -1
            if (stickerId < 0) {
                return
            }
            veEditor.setSrtInitialPosition(stickerId, oldSlot.transformX, oldSlot.transformY)
            sticker.srtFile?.resourceFile?.let {
                veEditor.setSrtInfo(stickerId, oldSlot.startTime.toMilliseconds(), it)
            }
            sticker.style?.font?.resourceFile?.let {
                veEditor.setSrtFont(stickerId, it)
            }
            sticker.style?.textColor?.toInt()?.let {
                veEditor.setSrtColor(stickerId, it)
            }
            // When the subtitle is tied to an audio slot, that slot's audio track index is passed,
            // or -1 when it has none.
            val audioSlotId = sticker.veAudioSlotId
            audioSlotId?.let {
                val audioIndex = slotIndexMap.getAudioTrackIndex(it) ?: -1
                veEditor.setSrtAudioInfo(
                    stickerId,
                    audioIndex,
                    oldSlot.startTime.toMilliseconds(),
                    sticker.timeClipStart.toMilliseconds(),
                    sticker.timeClipEnd.toMilliseconds(),
                    sticker.animation?.loop ?: false
                )
            }
        }
    }

    // True when more than 6 main-track slots changed and their indexes in the track are consecutive.
    private fun isContinuousSlotIndex(track: NLETrack, changeInfos: List<NodeChangeInfo>): Boolean {
        if (changeInfos.size > 6 && track.mainTrack) {
            // For example, adds at indexes 3 to 9 give true, and 3, 4, 6 give false. The indexes
            // must also come in ascending order.
            var lastIndex = -1
            changeInfos.forEach { changeInfo ->
                val updateSlot = NLETrackSlot.dynamicCast(changeInfo.newNode)
                val newIn = updateSlot.indexInTrack(track)
                if (lastIndex != -1) {
                    if (newIn != lastIndex + 1) {
                        return false
                    }
                }
                lastIndex = newIn
            }
            return true
        }
        return false
    }

    /**
     * Sends the animation only when at least one of the in and out resources has a path; durations
     * go through toVeTime.
     */
    private fun updateStickerAnimation(sticker: NLESegmentSticker, stickerId: Int) {
        val animation: NLEStyStickerAnim = sticker.animation ?: return
        val inAnim = animation.inAnim?.resourceFile ?: ""
        val outAnim = animation.outAnim?.resourceFile ?: ""
        if (inAnim.isNotEmpty() || outAnim.isNotEmpty()) {
            val ret = veEditor.setStickerAnimation(
                stickerId,
                animation.loop,
                inAnim,
                animation.inDuration.toVeTime(),
                outAnim,
                animation.outDuration.toVeTime()
            )
            NleLogger.log("NLE2VEEditor", "addOrUpdateStickerAnimation Ret: $ret")
        }
    }

    /**
     * A null old slot counts as unchanged. Paths are compared with the null-safe equals, so two
     * missing blends are equal.
     */
    private fun isBlendFileChanged(
        oldSlot: NLETrackSlot?,
        newSlot: NLETrackSlot
    ): Boolean {
        oldSlot ?: return false
        val newBlend = NLESegmentVideo.dynamicCast(newSlot.mainSegment)?.blendFile?.resourceFile
        val oldBlend =
            NLESegmentVideo.dynamicCast(oldSlot.mainSegment)?.blendFile?.resourceFile
        return !newBlend.equals(oldBlend)
    }

    /**
     * Registers an effect on a track's clips; non-amazing effects are ignored here. On the main
     * track it is one timed filter on track 0. Elsewhere there is one timed filter per index in
     * the slot's track index set, which gains the track of every slot overlapping the effect.
     * Indexes of 0 or less are not updated.
     */
    private fun addOrUpdateSlotEffect(
        track: NLETrack,
        oldSlot: NLETrackSlot?,
        newSlot: NLETrackSlot,
        slotEffect: NLESegmentEffect?
    ) {
        slotEffect?.effectSDKEffect?.resourceFile?.let { resFile ->
            if (slotEffect.effectSDKEffect!!.resourceTag == NLEResTag.AMAZING) {
                val filterParam = VEAmazingFilterParam().also {
                    it.path = resFile
                    it.param = "{\"intensity\":1.0}"
                    it.amazingEngineType = slotEffect.applyTargetType
                    it.order = newSlot.transformZ
                    it.filterDurationType = 0
                }
                if (track.mainTrack) {
                    val filterEffectResIndex =
                        slotIndexMap.getOrCreateTimedFilterIndex(0, slotEffect.name, 0,
                            filterParam,newSlot.startTime.toVeTime(),newSlot.endTime.toVeTime()
                            )
                    if (filterEffectResIndex > 0) {
                        val ret = veEditor.updateTrackFilterParam(filterEffectResIndex, filterParam)
                        NleLogger.log("NLE2VEEditor", "addOrUpdateSlotEffect Ret: $ret")
                        if (ret != 0) {
                            NleLogger.error(FilterException("addOrUpdateSlotEffect VEAmazingFilterParam error from ve : $ret"))
                        }
                    }
                } else {
                    val indexList = slotIndexMap.getTrackIndexSet(newSlot.nleSlotId)
                    val tmpTimePairList = mutableListOf<Pair<Long, Long>>()
                    // Slots whose time range overlaps the effect slot's range
                    val allTrackSlot = track.slots.filter { ts ->
                        (newSlot.startTime <= ts.endTime && ts.endTime < newSlot.endTime) ||
                            (newSlot.startTime <= ts.startTime && ts.startTime < newSlot.endTime) ||
                            (ts.startTime <= newSlot.startTime && ts.endTime >= newSlot.endTime)
                    }
                    // For an effect from 2000 to 5000, a slot at 1000..3000 overlaps by its end,
                    // 4000..6000 by its start and 0..9000 by covering it; 6000..7000 does not
                    // overlap.
                    allTrackSlot.forEach {
                        val index = slotIndexMap.getTrackIndex(it.nleSlotId)
                        indexList.add(index!!)
                        // Every pair holds the effect's own range, so each overlapped track gets
                        // the full effect time rather than the slot's.
                        tmpTimePairList += Pair(
                            newSlot.startTime,
                            newSlot.endTime
                        )
                    }
                    indexList.forEachIndexed { index, filterVeTrackType ->
                        NleLogger.log(
                            "incrementUpdataSlotSlotEffect",
                            "index = $index startTime = ${tmpTimePairList[index].first} endTime = ${tmpTimePairList[index].second}"
                        )
                        val filterEffectResIndex =
                            slotIndexMap.getOrCreateTimedFilterIndex(0, slotEffect.name, filterVeTrackType, filterParam,
                                tmpTimePairList[index].first.toVeTime(),
                                tmpTimePairList[index].second.toVeTime()
                            )
                        if (filterEffectResIndex > 0) {
                            val ret =
                                veEditor.updateTrackFilterParam(filterEffectResIndex, filterParam)
                            if (ret != 0) {
                                NleLogger.error(FilterException("addOrUpdateSlotEffect VEAmazingFilterParam error from ve : $ret"))
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Compares seqCurveSpeedPoints of two video slots. Different sizes, including points on one
     * side only, count as a change; otherwise points are compared by x and y in order.
     */
    private fun isCurveSpeedChanged(
        oldSlot: NLETrackSlot,
        slot: NLETrackSlot
    ): Boolean {
        val speedPoints: VecNLEPointSPtr? =
            NLESegmentVideo.dynamicCast(oldSlot.mainSegment)?.seqCurveSpeedPoints
        val newSpeedPoints: VecNLEPointSPtr? =
            NLESegmentVideo.dynamicCast(slot.mainSegment)?.seqCurveSpeedPoints
        if (speedPoints?.size != newSpeedPoints?.size) {
            NleLogger.log("NLE2VEEditor", "CurveSpeedPoints is change")
            return true
        }
        speedPoints?.forEachIndexed { index, point ->
            val newPoint: NLEPoint? = newSpeedPoints?.get(index)
            if (newPoint == null || point.x != newPoint.x || point.y != newPoint.y) {
                NleLogger.log("NLE2VEEditor", "CurveSpeedPoints is change")
                return true
            }
        }
        return false
    }

    /**
     * Adds a sub-video as its own external track, passing the slot's layer. The four times are
     * divided by 1000 and truncated, so 2500999 becomes 2500. The model's trackLayer is raised to
     * at least this slot's layer.
     */
    private fun addSubVideo(segment: NLESegmentVideo, slot: NLETrackSlot, track: NLETrack): Int {
        val resourceFile = segment.playResource.resourceFile
        val trackIndex = veEditor.addExternalVideoTrack(
            resourceFile,
            (segment.timeClipStart / 1000).toInt(),
            (segment.timeClipEnd / 1000).toInt(),
            (slot.startTime / 1000).toInt(),
            (slot.measuredEndTime / 1000).toInt(),
            slot.layer
        )
        val stage = currentModel
        if (stage != null) {
            val layer = slot.layer
            stage.trackLayer = maxOf(layer, currentModel?.let { it.trackLayer }!!)
        }
        val scale = slot.scale
        // Scale is sent on clip 0 of the new track under "canvas blend", the key the transform
        // code uses.
        val param = VEVideoTransformFilterParam()
        param.transformType =
            VEVideoTransformFilterParam.paramType.UPDATE_VIDEO_ANIMATION_AND_ANIMATION.ordinal
        param.scaleFactor = scale
        val filterIndex = slotIndexMap.getOrCreateFilterIndex(0, "canvas blend", trackIndex, param)
        val updateResult = veEditor.updateTrackClipFilter(0, filterIndex, param)
        val timelineParam = VEClipTimelineParam()
        timelineParam.trimIn = TimeUtils.toVeTime(segment.timeClipStart)
        timelineParam.trimOut = TimeUtils.toVeTime(segment.timeClipEnd)
        timelineParam.speed = segment.absSpeed
        // Trim and speed are written again on clip 0 with toVeTime values.
        veEditor.updateClipsTimelineParam(0, trackIndex, intArrayOf(0), arrayOf(timelineParam))
        NleLogger.log("subVideo", "add subvideo $trackIndex && updateResult = $updateResult")
        slotIndexMap.setTrackIndex(slot.nleSlotId, trackIndex)
        // Re-apply the track's effects that overlap the time range of the new sub-video
        track.videoEffects?.filter {
            (slot.startTime <= it.startTime && it.startTime < slot.endTime) ||
                (slot.startTime <= it.endTime && it.endTime < slot.endTime) ||
                (it.startTime < slot.startTime && it.endTime > slot.endTime)
        }?.forEach {
            deleteSlotEffect(track, it)
            val effect = NLESegmentEffect.dynamicCast(it.mainSegment)
            addOrUpdateSlotEffect(track, null, it, effect)
        }
        // Returns the result of the scale filter update; addOrUpdateSlot treats only 0 as success.
        return updateResult
    }

    /**
     * True when at least one updated slot sits at a different index in the new track. Any add or
     * delete makes it false, because diffNodes fills both sides of those entries, so the casts
     * above succeed. A slot counts only if diffNodes reported it as updated, meaning its stringId
     * changed.
     */
    private fun isSlotOrderChanged(
        oriTrack: NLETrack,
        newTrack: NLETrack,
        changes: List<NodeChangeInfo>
    ): Boolean {
        var movedCount = 0
        for (change in changes) {
            val oriSlot = NLETrackSlot.dynamicCast(change.oriNode) ?: continue
            val newSlot = NLETrackSlot.dynamicCast(change.newNode) ?: continue
            when (change.changeType) {
                ChangeType.CHANGE_TYPE_ADD, ChangeType.CHANGE_TYPE_DELETE -> return false
                ChangeType.CHANGE_TYPE_UPDATE -> {
                    if (newTrack.getSlotIndex(newSlot) != oriTrack.getSlotIndex(oriSlot)) {
                        movedCount++
                    }
                }
                else -> {}
            }
        }
        return movedCount > 0
    }

    /**
     * Sends only the blend mode path, in a transform param of the update-transform type, under
     * "canvas blend".
     */
    private fun updateBlendFilter(slot: NLETrackSlot, newSlot: NLETrackSlot) {
        if (isBlendFileChanged(slot, newSlot)) {
            val param = VEVideoTransformFilterParam()
            param.transformType = VEVideoTransformFilterParam.paramType.UPDATE_VIDEO_TRANSFORM.ordinal
            val segment = NLESegmentVideo.dynamicCast(newSlot.mainSegment)
            val blendPath = segment.blendFile?.resourceFile
            if (!TextUtils.isEmpty(blendPath)) {
                param.blendModePath = blendPath
            }
            val trackIndex = slotIndexMap.getTrackIndex(newSlot.nleSlotId)!!
            val filterIndex = slotIndexMap.getOrCreateFilterIndex(0, "canvas blend", trackIndex, param)
            veEditor.updateTrackClipFilter(
                slotIndexMap.getClipIndex(newSlot.nleSlotId) ?: 0,
                filterIndex,
                param
            )
        }
    }

    /**
     * An equal range is still a change when the speed differs (non-video slots count as speed 1),
     * when the clip range differs, or when curve points differ. For example, 0..3000 at speed 1
     * and 0..3000 at speed 2 is a change.
     */
    private fun isSlotTimeChanged(slot: NLETrackSlot, newSlot: NLETrackSlot): Boolean {
        if (slot.startTime == newSlot.startTime && slot.endTime == newSlot.endTime) {
            val oriSegment = NLESegmentVideo.dynamicCast(slot.mainSegment)
            val newSegment = NLESegmentVideo.dynamicCast(newSlot.mainSegment)
            if ((oriSegment?.absSpeed ?: 1) != (newSegment?.absSpeed ?: 1)) {
                return true
            }
            if (oriSegment.timeClipStart == newSegment.timeClipStart &&
                oriSegment.timeClipEnd == newSegment.timeClipEnd
            ) {
                return isCurveSpeedChanged(slot, newSlot)
            }
        }
        return true
    }

    /**
     * Takes the editor from the controller and stores it; binding and index mapping are left to
     * applyModel.
     */
    fun createVEEditor(): VEEditor {
        veEditor = keyframeManager.getEditor(null)
        NleLogger.log("NLE2VEEditor", "createVEEditor: $veEditor")
        return veEditor
    }

    /**
     * Drops every slot mapping, unbinds the editor and releases through the controller, then sets
     * enabled so the next full rebuild creates a fresh editor. The veEditor field keeps the old
     * reference until then.
     */
    fun destroyVEEditor() {
        NleLogger.log("NLE2VEEditor", "destroyVEEditor: $veEditor")
        slotIndexMap.clear()
        editorBinding.unbind()
        keyframeManager.release()
        enabled = true
    }

    fun setCallback(callback: EditorCallback?) {
        this.callback = callback
    }

    fun refreshFrame(): Int = veEditor.refreshCurrentFrame()

    /**
     * Called by applyModel when an increment returned 201.
     */
    fun forcePrepare(): Int {
        val prepare = veEditor.prepare()
        NleLogger.log("NLE2VEEditor", "forcePrepare: $prepare")
        return prepare
    }

    private fun prepare() {
    }

    /**
     * Entry point for a new model. A FilterException from either path is caught and logged, which
     * leaves wasCoverApplied unchanged; other exceptions propagate.
     */
    fun updateModel(model: NLEModel?) {
        val startTime = System.currentTimeMillis()
        NleLogger.log("NLE2VEEditor", "\n\n\n\n")
        NleLogger.log("NLE2VEEditor", "\n\n----------update start-------")
        this.sourceModel = model
        try {
            // With an enabled cover, the cover path replaces applying the model. wasCoverApplied carries
            // this choice into the next update.
            if (model != null && model.cover != null && model.cover!!.enable) {
                coverApplied = true
                updateCover(model)
            } else {
                coverApplied = false
                applyModel(model)
            }
            wasCoverApplied = coverApplied
        } catch (e: FilterException) {
            NleLogger.log(
                "NLE2VEEditor",
                "setDataSource error : " + e.message
            )
            NleLogger.error(e)
        }
        NleLogger.log(
            "NLE2VEEditor",
            "----------update end-------" + (System.currentTimeMillis() - startTime)
        )
    }

    /**
     * Applies a model to the editor, incrementally when possible. A null model, a stage that is
     * not an NLEModel, or a stage without tracks destroys the editor. With isCallbackOnDone false,
     * only the model, scene and editor are recorded, so the next call diffs against this model
     * although nothing was sent.
     */
    @JvmOverloads
    fun applyModel(model: NLEModel?, isCallbackOnDone: Boolean = true) {
        val start = System.currentTimeMillis()
        NleLogger.log("timeCost", "start")

        if (model == null) {
            destroyVEEditor()
            return
        }
        currentModel = NLEModel.dynamicCast(model.stage)
        if (currentModel == null) {
            destroyVEEditor()
            return
        }
        if (currentModel!!.tracks == null || currentModel!!.tracks!!.isEmpty()) {
            destroyVEEditor()
            return
        }
        val scene = SceneResolver.resolveScene(currentModel!!)
        NleLogger.log("NLE2VEEditor", "scene: $scene")
        if (!isCallbackOnDone) {
            this.model = currentModel
            editorHolder = scene
            veEditor = keyframeManager.getEditor(null)
            slotIndexMap.attachEditor(veEditor)
            return
        }

        // While the last update showed a cover, the position saved before that cover is kept.
        if (!wasCoverApplied) {
            savedPosition = currentPosition
        }
        // Try the incremental update first; fall back to rebuilding the whole sequence
        if (editorHolder == scene) {
            // Without a previous model the diff result is -1, which falls through to the full
            // rebuild below.
            dirty = false
            val incrementVersion =
                this.model?.let { applyModelChanges(currentModel!!, it) } ?: -1
            NleLogger.log("NLE2VEEditor", "增量 incrementVESequence return $incrementVersion")
            if (incrementVersion >= 0) {
                val end = System.currentTimeMillis()
                val oriModel = this.model
                if (oriModel != null) {
                    val oriTime = oriModel.maxTargetEnd
                    if (oriTime != currentModel!!.maxTargetEnd) {
                        callback?.onRenderTime(currentModel!!.maxTargetEnd)
                    }
                }
                // A result of 201 prepares the editor; 0 or 200 only redraws the current frame.
                if (incrementVersion == 201) {
                    forcePrepare()
                } else {
                    refreshFrame()
                }
                NleLogger.log(
                    "NLE2VEEditor",
                    "timeCost total = " + (end - start) * 1.0f + " ms"
                )
                this.model = currentModel
                NleLogger.log("NLE2VEEditor", "======currPos total = $savedPosition  " + veEditor.curPosition)

                // A seek back is needed after leaving cover mode, or when the engine position
                // reset to 0 while a non-zero position was saved. When dirty, the editor seeks
                // whenever its position differs from the saved one or the saved one is 0.
                if (!coverApplied && wasCoverApplied) {
                    dirty = true
                }
                if (veEditor.curPosition == 0 && savedPosition != 0) {
                    dirty = true
                }
                if (dirty) {
                    if (veEditor.curPosition != savedPosition || savedPosition == 0) {
                        veEditor.seek(savedPosition, VEEditor.SEEK_MODE.EDITOR_SEEK_FLAG_OnGoing)
                    }
                }
                return
            }
        }

        // Full rebuild: destroying the previous editor sets enabled, so a new editor is created,
        // initialized from the model and reported through onEditorReady before the tracks are
        // rebuilt.
        if (this.model != null) {
            destroyVEEditor()
        }
        this.model = currentModel
        editorHolder = scene
        slotIndexMap.clear()
        if (enabled) {
            enabled = false
            veEditor = createVEEditor()
            editorBinding.bind(veEditor)
            NleLogger.log("NLE2VEEditor", "create new editor: " + veEditor.hashCode())
            slotIndexMap.attachEditor(veEditor)
            keyframeManager.createAndInitEditor(currentModel!!)
            callback?.onEditorReady(veEditor)
        }
        NleLogger.log("NLE2VEEditor", "尝试增量更新失败，开始全量更新")
        rebuildTrack(currentModel!!)
        updateCanvasResolution(currentModel!!)
        // Outside cover mode the playhead returns to the saved position; updateCover seeks to the
        // cover frame itself.
        if (!coverApplied) {
            if (veEditor.curPosition != savedPosition) {
                veEditor.seek(savedPosition, VEEditor.SEEK_MODE.EDITOR_SEEK_FLAG_LastSeek)
            }
        }
        refreshFrame()
    }

    fun getFilterManager(): SlotIndexMap {
        return slotIndexMap
    }

    /**
     * Returns the live map, so entries written by later keyframe syncs show up in it.
     */
    fun getKeyframeInfos(): Map<Int, KeyframeInfo> {
        return keyframeInfos
    }

    fun getTimelineSyncer(): NleVeEditorController {
        return keyframeManager
    }

    /**
     * Clears a filter slot's filters by sending blank params, and always returns 200. When the
     * segment has no resource of its own but the slot has filters, each "_<uuid>_filter_<name>"
     * key is blanked. Otherwise the key named only by the segment's filterName is used.
     */
    private fun applyFilter(nleFilter: NLESegmentFilter, trackSlot: NLETrackSlot): Int {
        nleFilter.effectSDKFilter?.resourceFile
        val filters = trackSlot.filters
        val size = filters?.size ?: 0
        if (nleFilter.effectSDKFilter == null && size > 0) {
            trackSlot.filters?.forEach { slotFilter: NLEFilter ->
                slotFilter.segment
                val vEAmazingFilterParam = VEAmazingFilterParam()
                val filterName: String =
                    "_" + trackSlot.uuid + "_filter_" + slotFilter.segment.filterName
                val filterIndex: Int = slotIndexMap.getOrCreateFilterIndex(
                    0,
                    filterName,
                    -1,
                    vEAmazingFilterParam
                )
                val ret =
                    veEditor.updateTrackFilterParam(filterIndex, vEAmazingFilterParam)
                NleLogger.log("NLE2VEEditor", "deleteGlobloFilter filterIndex = $filterIndex Ret: $ret")
                if (ret != 0) {
                    NleLogger.error(
                        FilterException(
                            "addOrUpdateSlotFilter " +
                                    "VEAmazingFilterParam error from ve : $ret"
                        )
                    )
                }
            }

            return 200
        }
        val vEAmazingFilterParam: VEAmazingFilterParam = VEAmazingFilterParam()
        val filterIndex: Int = slotIndexMap.getOrCreateFilterIndex(0, nleFilter.filterName, -1, vEAmazingFilterParam)

        val ret = veEditor.updateTrackFilterParam(filterIndex, vEAmazingFilterParam)
        NleLogger.log(
            "NLE2VEEditor",
            "deleteGlobloFilter filterIndex = $filterIndex Ret: $ret"
        )
        if (ret != 0) {
            NleLogger.error(
                FilterException(
                    "addOrUpdateSlotFilter VEAmazingFilterParam " +
                            "error from ve : $ret"
                )
            )
        }
        return 200
    }

    /**
     * Removes the keyframes that addOrUpdateKeyframeSlot set, at the time computed by the same
     * offset rule; newSlot is the keyframe slot and oriSlot the slot that owns it. Filter and mask
     * lookups use findFilterIndex, and nothing is removed when it returns null.
     */
    private fun removeKeyframes(
        oriSlot: NLETrackSlot?,
        newSlot: NLETrackSlot,
        isMainTrack: Boolean
    ) {
        if (oriSlot == null) {
            return
        }
        val oriSlotIndex = slotIndexMap.getClipIndex(oriSlot.nleSlotId)
            ?: -1
        // A keyframe at 500 in a main-track slot starting at 2000 is removed at 2500 before
        // toVeTime; off the main track it is removed at 500.
        val prefixTime = if (isMainTrack) oriSlot.startTime else 0L
        val time = TimeUtils.toVeTime(newSlot.startTime + prefixTime)
        val trackIndex = slotIndexMap.getTrackIndex(oriSlot.nleSlotId)
            ?: -1
        if (NLESegmentVideo.dynamicCast(newSlot.mainSegment) != null) {
            var canvasIndex = slotIndexMap.getOrCreateFilterIndex(0, "canvas blend", trackIndex, VECanvasFilterParam())
            veEditor.removeKeyFrameParam(canvasIndex, oriSlotIndex, time)
            canvasIndex = slotIndexMap.getOrCreateFilterIndex(0, "video_volume", trackIndex, VEAudioVolumeFilterParam())
            veEditor.removeKeyFrameParam(canvasIndex, oriSlotIndex, time)
        } else if (NLESegmentAudio.dynamicCast(newSlot.mainSegment) != null) {
            val audioIndex = slotIndexMap.getAudioClipIndex(oriSlot.nleSlotId) ?: return
            val audioTrackIndex = slotIndexMap.getAudioTrackIndex(oriSlot.nleSlotId) ?: return
            val filterIndex = slotIndexMap.getOrCreateFilterIndex(1, "audio volume filter", audioTrackIndex, VEAudioVolumeFilterParam())
            veEditor.removeKeyFrameParam(filterIndex, audioIndex, time)
        }
        newSlot.filters.forEach { nleFilter: NLEFilter ->
            val keyframeFilter = nleFilter.segment
            val filterIndex = slotIndexMap.findFilterIndex(
                0,
                "_" + oriSlot.uuid + "_clip_" + keyframeFilter.filterName,
                trackIndex,
                VEAmazingFilterParam()
            )
            if (filterIndex != null) {
                veEditor.removeKeyFrameParam(filterIndex, oriSlotIndex, time)
            }
        }

        if (newSlot.masks.firstOrNull() != null) {
            val maskIndex =
                slotIndexMap.findFilterIndex(0, "mask_filter", trackIndex, VEAmazingFilterParam())
            if (maskIndex != null) {
                veEditor.removeKeyFrameParam(maskIndex, oriSlotIndex, time)
            }
        }
        // An unmapped sticker passes index -1.
        if ((NLESegmentSticker.dynamicCast(newSlot.mainSegment) != null) || (NLESegmentTextTemplate.dynamicCast(
                newSlot.mainSegment
            ) != null)
        ) {
            val stickerIndex =
                slotIndexMap.getStickerIndex(oriSlot.nleSlotId)
                    ?: -1
            veEditor.removeKeyFrameParam(stickerIndex, -1, time)
        }
        if ((NLESegmentFilter.dynamicCast(newSlot.mainSegment) != null)) {

            newSlot.filters.forEach { nleFilter: NLEFilter ->
                val keyframeFilter2 = nleFilter.segment
                val filterIndex =
                    slotIndexMap.findFilterIndex(0,
                        "_" + oriSlot.uuid + "_filter_" + keyframeFilter2.filterName, -1,
                        VEAmazingFilterParam()
                    )

                if (filterIndex != null) {
                    veEditor.removeKeyFrameParam(filterIndex, -1, time)
                }
            }
        }
    }

    /**
     * Sends placement for a sticker and records its index; a negative index does nothing. Flip and
     * time are sent only when the slot has those fields set. Scale is relative to the previous
     * slot, position goes through PositionConverter, and the layer comes from the slot.
     */
    private fun updateInfoSticker(
        stickerIndex: Int,
        trackSlot: NLETrackSlot,
        oldTrackSlot: NLETrackSlot?,
        nleInfoSticker: NLESegmentSticker
    ) {
        if (stickerIndex < 0) {
            return
        }
        slotIndexMap.setStickerIndex(trackSlot.nleSlotId, stickerIndex)
        if (trackSlot.hasMirror_X() || trackSlot.hasMirror_Y()) {
            veEditor.setInfoStickerFlip(
                stickerIndex,
                trackSlot.mirror_X,
                trackSlot.mirror_Y
            )
        }
        if (trackSlot.hasStartTime() || trackSlot.hasEndTime()) {
            veEditor.setInfoStickerTime(
                stickerIndex,
                TimeUtils.toVeTime(trackSlot.startTime),
                TimeUtils.toVeTime(trackSlot.endTime)
            )
        }
        updateInfoStickerScale(stickerIndex, trackSlot, oldTrackSlot)
        veEditor.setInfoStickerAlpha(stickerIndex, nleInfoSticker.alpha)
        veEditor.setInfoStickerPosition(
            stickerIndex,
            PositionConverter.toVeX(trackSlot.transformX),
            PositionConverter.toVeY(trackSlot.transformY)
        )
        veEditor.setInfoStickerRotation(stickerIndex, trackSlot.rotation)
        veEditor.setInfoStickerLayer(stickerIndex, trackSlot.layer)
    }

    /**
     * Matches nodes by name. A new node with no old node of that name is an ADD, one whose
     * stringId differs from the old node's is an UPDATE, and unmatched old names become DELETE
     * entries after all adds and updates. For old [A#1, B#2] and new [A#1, B#3, C#4] the result is
     * UPDATE B, ADD C. When old names repeat, only the last node with that name is considered.
     */
    private fun diffNodes(
        newList: List<NLENode>,
        oldList: List<NLENode>
    ): List<NodeChangeInfo> {
        val res: MutableList<NodeChangeInfo> = ArrayList()
        val oriMap = HashMap<String, String>()
        oldList.forEach { node: NLENode ->
            val nodeName =
                node.name
            oriMap[nodeName] = node.stringId
        }
        newList.forEach { node: NLENode ->
            val oriId =
                oriMap[node.name]
            if (oriId.isNullOrEmpty() || !oriMap.containsValue(oriId)) {
                res.add(
                    NodeChangeInfo(
                        ChangeType.CHANGE_TYPE_ADD,
                        node, node
                    )
                )
            } else {
                if (oriId != node.stringId) {
                    val oldNode =
                        oldList.firstOrNull { n: NLENode ->
                            n.stringId == oriId
                        } ?: throw Exception("ori node not found")
                    res.add(
                        NodeChangeInfo(
                            ChangeType.CHANGE_TYPE_UPDATE,
                            oldNode, node
                        )
                    )
                }
                oriMap.remove(node.name)
            }
        }
        oriMap.entries.forEach { entry: MutableMap.MutableEntry<String, String> ->
            val oriId = entry.value
            val oldNode = oldList.firstOrNull { n: NLENode ->
                n.stringId == oriId
            } ?: throw Exception("ori node not found")

            res.add(
                NodeChangeInfo(
                    ChangeType.CHANGE_TYPE_DELETE,
                    oldNode, oldNode
                )
            )
        }
        return res
    }

    private fun updateCanvasResolution(
        model: NLEModel
    ) {
        val ratio = model.canvasRatio
        val textureWidth = model.width
        // Height follows the ratio, with width defaulting to 720 when model.width is null.
        // For example, 720 / 0.5625 = 1280; any fraction is cut by toInt.
        val textureHeight: Int = ((textureWidth ?: 720) / ratio).toInt()
        val vECanvasFilterParam: VECanvasFilterParam = VECanvasFilterParam()
        vECanvasFilterParam.width = textureWidth ?: 720
        vECanvasFilterParam.height = textureHeight
        veEditor.updateCanvasResolutionParam(vECanvasFilterParam)
    }

    /**
     * Mask param bound to the clip with filterDurationType 1 and ordered by the mask's transformZ.
     */
    private fun createMaskFilterParam(
        nleMask: NLEMask,
        maskPath: String,
        paramJson: String
    ): VEAmazingFilterParam {
        val veAmazingFilterParam = VEAmazingFilterParam()
        veAmazingFilterParam.order = nleMask.transformZ
        veAmazingFilterParam.path = maskPath
        veAmazingFilterParam.param = paramJson
        veAmazingFilterParam.filterDurationType = 1
        return veAmazingFilterParam
    }

    /**
     * Engine position, or 0 when reading it throws, for example before the editor field has been
     * set.
     */
    private val currentPosition: Int
        get() {
            var time = 0
            try {
                time = veEditor.curPosition
                NleLogger.log("NLE2VEEditor", "player curPosition = $time")
            } catch (e: Exception) {
            }
            return time
        }

    /**
     * Builds a separate model for the cover and applies it instead of the real one. A video-frame
     * cover keeps the model's tracks and adds only the cover's sticker tracks. Any other cover
     * replaces them with all of the cover's tracks, video tracks becoming main. With no track left
     * the method returns; otherwise the editor then seeks to the cover frame time.
     */
    private fun updateCover(
        model: NLEModel
    ) {
        val deepCopy = NLEModel.dynamicCast(model.deepClone())

        // Any cover that is not a video frame replaces the tracks with the cover's own tracks.
        val notVideoFrame: Boolean = model.cover!!.coverMaterial?.type != NLECanvasType.VIDEO_FRAME
        if (notVideoFrame) deepCopy.clearTrack()

        val tracks = model.cover!!.tracks
        tracks?.forEach { track ->
           val copyTrack: NLETrack = NLETrack.dynamicCast(track.deepClone())
            if (notVideoFrame && track.trackType == NLETrackType.VIDEO) copyTrack.setMainTrack(true)
            if (notVideoFrame || track.trackType == NLETrackType.STICKER) deepCopy.addTrack(copyTrack)
        }
        if (deepCopy.tracks.isEmpty()) return
        deepCopy.addToStage(0)

        applyModel(deepCopy)
        val seekRet = veEditor.seek(
            TimeUtils.toSeekTime(model.cover!!.videoFrameTime.toInt())
            , VEEditor.SEEK_MODE.EDITOR_SEEK_FLAG_LastSeek
        )
        if (seekRet != 0) NleLogger.log("NLE2VEEditor", "updateCover: seek error, errorCode= $seekRet")
    }

    /**
     * A time change moves the existing filter; amazing effects use the untimed lookup and the
     * others the timed one. Only when the time is unchanged does a different resource file delete
     * the effect and add it again.
     */
    private fun updateGlobalEffect(
        oldTrackSlot: NLETrackSlot,
        curTrackSlot: NLETrackSlot,
        nleGlobalEffect: NLESegmentEffect
    ) {
        val oldEffect = NLESegmentEffect.dynamicCast(oldTrackSlot.mainSegment)
        if (oldTrackSlot.startTime != curTrackSlot.startTime || oldTrackSlot.endTime != curTrackSlot.endTime) {
            val filterIndex: Int
            if (nleGlobalEffect.resource.resourceTag == NLEResTag.AMAZING) {
                val vEAmazingFilterParam = VEAmazingFilterParam()
                val filterName = nleGlobalEffect.name
                filterIndex = slotIndexMap.getOrCreateFilterIndex(0, filterName, -1, vEAmazingFilterParam)
            } else {
                val vEEffectFilterParam = VEEffectFilterParam()
                val filterName = nleGlobalEffect.name
                filterIndex = slotIndexMap.getOrCreateTimedFilterIndex(2, filterName, -1, vEEffectFilterParam, TimeUtils.toVeTime(
                    curTrackSlot.startTime), TimeUtils.toVeTime(curTrackSlot.endTime)
                )
            }
            if (filterIndex >= 0) {
                veEditor.updateTrackFilterTime(
                    filterIndex,
                    TimeUtils.toVeTime(curTrackSlot.startTime),
                    TimeUtils.toVeTime(curTrackSlot.endTime)
                )
            } else {
                NleLogger.log("NLE2VEEditor", "updateGlobalEffect time  error")
            }
        } else if (oldEffect.resource?.resourceFile != nleGlobalEffect.resource?.resourceFile) {
            deleteSlotEffect(oldTrackSlot, oldEffect)
            addOrUpdateGlobalEffect(curTrackSlot, nleGlobalEffect)
        }
    }

    /**
     * Moves a single main-track slot to its new place with one insert and one delete. Slots with
     * equal names at both ends are skipped; what remains must be one slot moved from one end of
     * the span to the other. Otherwise both indexes become -1 and nothing happens.
     */
    private fun reorderSlots(
        oriTrack: NLETrack,
        dstTrack: NLETrack
    ) {

        var startIndex = 0
        var endIndex: Int = oriTrack.slots.size - 1
        var startFound = false
        var endFound = false
        // Skip the slots that stay in place at both ends of the track.
        while (startIndex != endIndex && endIndex > startIndex) {
            if (oriTrack.sortedSlots[startIndex].name == dstTrack.sortedSlots[startIndex].name && !startFound) startIndex++
            else startFound = true
            if (oriTrack.sortedSlots[endIndex].name == dstTrack.sortedSlots[endIndex].name && !endFound) endIndex--
            else endFound = true
            if (endFound && startFound) break
        }
        // Trace for old [A,B,C,D] and new [A,C,D,B]: the span is 1..3. new[1] is C, not old[3] D,
        // but new[3] B equals old[1] B, so the ends swap to start 3, end 1. B is inserted at clip
        // 4 and clip 1 is deleted, giving A,C,D,B.
        if (dstTrack.sortedSlots[startIndex].name != oriTrack.sortedSlots[endIndex].name) {
            // Reorder reversed
            if (dstTrack.sortedSlots[endIndex].name == oriTrack.sortedSlots[startIndex].name) {
                val index = startIndex
                startIndex = endIndex
                endIndex = index
            } else {
                endIndex = -1
                startIndex = -1
            }
        }
        if (startIndex < 0) return
        // Moving a slot back inserts after the target, because the source clip still sits in front
        // of it. Moving forward, as in [A,B,C,D] to [A,D,B,C], inserts D at 1 and deletes the old
        // D, which is then at 4.
        val dstClipIndex = if (endIndex < startIndex) startIndex + 1 else startIndex
        val srcClipIndex = if (endIndex >= startIndex) endIndex + 1 else endIndex

        // Move the clip in the VE player
        val targetSlot = dstTrack.sortedSlots[startIndex]
        val videoSegment = NLESegmentVideo.dynamicCast(targetSlot.mainSegment)
        if (videoSegment != null) {
            val clipInfo = VEClipSourceParam()
            clipInfo.sourceType = 0
            clipInfo.clipFilePath = videoSegment.resource.resourceFile
            val timeRange = VEClipTimelineParam()
            val sourceTimelineIn: Int = TimeUtils.toVeTime(videoSegment.timeClipStart)
            val sourceTimelineOut: Int = TimeUtils.toVeTime(videoSegment.timeClipEnd)
            timeRange.trimIn = sourceTimelineIn
            timeRange.trimOut = sourceTimelineOut
            timeRange.speed = videoSegment.absSpeed
            veEditor.insertClip(0 ,dstClipIndex, clipInfo,timeRange)
            slotIndexMap.insertClipIndex(dstClipIndex ,targetSlot.nleSlotId)
            veEditor.deleteClip(0 ,srcClipIndex )
            slotIndexMap.removeClipIndex(srcClipIndex)
            // All properties of the moved clip are sent again, because the inserted clip is a new
            // engine clip.
            this.rebuildSlotVideo(dstTrack, targetSlot, videoSegment)
            return
        }
    }

    /**
     * After clips were added, the editor gets the canvas of the current model again, so the new clips
     * are drawn on it too.
     */
    private fun refreshModel() {
        currentModel?.let { updateCanvasResolution(it) }
    }

    /**
     * The editor's state: 0 idle, 1 prepared, 2 playing, 3 paused, 4 destroyed.
     */
    fun getVideoState(): Int = veEditor.state
}
