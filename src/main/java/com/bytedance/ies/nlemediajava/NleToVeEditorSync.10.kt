package com.bytedance.ies.nlemediajava

import android.text.TextUtils
import com.bytedance.ies.nle.editor_jni.NLEModel
import com.bytedance.ies.nle.editor_jni.NLESegmentEffect
import com.bytedance.ies.nle.editor_jni.NLESegmentVideo
import com.bytedance.ies.nle.editor_jni.NLETrack
import com.bytedance.ies.nle.editor_jni.NLETrackSlot
import com.bytedance.ies.nlemediajava.keyframe.bean.KeyframeInfo
import com.ss.android.vesdk.VEEditor
import com.ss.android.vesdk.clipparam.VEClipTimelineParam
import com.ss.android.vesdk.filterparam.VEVideoTransformFilterParam
import editor.FilterException
import editor.NleLogger
import editor.NleVeEditorController
import editor.NodeChangeInfo
import editor.SceneResolver
import editor.SlotIndexMap
import editor.VeEditorBinding
import editor.getTrackLayer
import editor.setTrackLayer
import editor.trackSlotNleId
import utils.TimeUtils

class NleToVeEditorSync @JvmOverloads constructor(
    private val keyframeManager: NleVeEditorController = NleVeEditorController(),
    private val slotIndexMap: SlotIndexMap = SlotIndexMap()
) {

    companion object {
    }
    enum class RenderMode {
        RENDER_MODE_NULL,
        RENDER_MODE_REFRESH,
        RENDER_MODE_PREPARE
    }
    private var dirty = false
    private var dirty2 = false
    private var audioDirty = false
    lateinit var veEditor: VEEditor
    private var editorHolder: EditorHolder? = null
    private var model: NLEModel? = null
    private var currentModel: NLEModel? = null
    private var enabled = false
    private var editCount = 0
    private var sourceModel: NLEModel? = null
    private var callback: EditorCallback? = null
    private val keyframeInfos: MutableMap<Int, KeyframeInfo> = HashMap()
    private val editorBinding = VeEditorBinding()

    interface EditorCallback {
        fun onRenderTime(time: Long)
        fun onEditorReady(veEditor: VEEditor)
    }

    /**
     * Slot and clip times are divided by 1000 and truncated to Int before being passed here, so
     * 2_500_999 becomes 2500.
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
            // Raises the stage's stored layer to the highest layer seen and never lowers it:
            // stored 3 with slot layer 5 gives 5, and slot layer 2 leaves 3.
            setTrackLayer(stage, maxOf(layer, currentModel?.let { getTrackLayer(it) }!!))
        }
        val scale = slot.scale
        val param = VEVideoTransformFilterParam()
        param.transformType =
            VEVideoTransformFilterParam.paramType.UPDATE_VIDEO_ANIMATION_AND_ANIMATION.ordinal
        param.scaleFactor = scale
        // The blend filter is registered on clip 0 against the new track's index, and the returned
        // filter index is what the editor update must target.
        val filterIndex = slotIndexMap.addFilter(0, "canvas blend", trackIndex, param)
        val updateResult = veEditor.updateTrackClipFilter(0, filterIndex, param)
        val timelineParam = VEClipTimelineParam()
        timelineParam.trimIn = TimeUtils.toMilliseconds(segment.timeClipStart)
        timelineParam.trimOut = TimeUtils.toMilliseconds(segment.timeClipEnd)
        timelineParam.speed = segment.absSpeed
        // The new external track holds a single clip, so only clip 0 gets the trim and speed.
        veEditor.updateClipsTimelineParam(0, trackIndex, intArrayOf(0), arrayOf(timelineParam))
        NleLogger.log("subVideo", "add subvideo $trackIndex && updateResult = $updateResult")
        // Later updates look the track up by slot id, and updateBlendFilter throws if this mapping
        // is missing.
        slotIndexMap.putTrackIndex(trackSlotNleId(slot), trackIndex)
        // Re-apply the track's effects that overlap the time range of the new sub-video
        track.videoEffects?.filter {
            (slot.startTime <= it.startTime && it.startTime < slot.endTime) ||
                (slot.startTime <= it.endTime && it.endTime < slot.endTime) ||
                (it.startTime < slot.startTime && it.endTime > slot.endTime)
        }?.forEach {
            // The old effect is removed first so that re-adding it does not apply it twice.
            removeSlotEffect(track, it)
            val effect = NLESegmentEffect.dynamicCast(it.mainSegment)
            addOrUpdateSlotEffect(track, null, it, effect)
        }
        return updateResult
    }

    /**
     * Returns true only for a pure reorder, meaning at least one updated slot changed index and
     * nothing was added or deleted.
     */
    private fun isSlotOrderChanged(
        oriTrack: NLETrack,
        newTrack: NLETrack,
        changes: List<NodeChangeInfo>
    ): Boolean {
        var movedCount = 0
        for (change in changes) {
            // Changes whose origin or new node is not a slot are ignored.
            val oriSlot = NLETrackSlot.dynamicCast(change.originNode) ?: continue
            val newSlot = NLETrackSlot.dynamicCast(change.newNode) ?: continue
            when (change.changeType) {
                // Any add or delete returns false at once, even if moved slots were already
                // counted.
                ChangeType.ADD, ChangeType.DELETE -> return false
                ChangeType.UPDATE -> {
                    if (newTrack.getSlotIndex(newSlot) != oriTrack.getSlotIndex(oriSlot)) {
                        movedCount++
                    }
                }
                else -> {}
            }
        }
        return movedCount > 0
    }

    private fun updateBlendFilter(slot: NLETrackSlot, newSlot: NLETrackSlot) {
        // Runs only when the blend file differs. An empty path leaves blendModePath unset.
        if (isBlendFileChanged(slot, newSlot)) {
            val param = VEVideoTransformFilterParam()
            param.transformType = VEVideoTransformFilterParam.paramType.UPDATE_VIDEO_TRANSFORM.ordinal
            val segment = NLESegmentVideo.dynamicCast(newSlot.mainSegment)
            val blendPath = segment.blendFile?.resourceFile
            if (!TextUtils.isEmpty(blendPath)) {
                param.blendModePath = blendPath
            }
            // Requires the slot to have been registered through addSubVideo. If no clip index is
            // stored, clip 0 is used.
            val trackIndex = slotIndexMap.getTrackIndex(trackSlotNleId(newSlot))!!
            val filterIndex = slotIndexMap.addFilter(0, "canvas blend", trackIndex, param)
            veEditor.updateTrackClipFilter(
                slotIndexMap.getClipIndex(trackSlotNleId(newSlot)) ?: 0,
                filterIndex,
                param
            )
        }
    }

    /**
     * Returns false only when start, end, speed and trim all match and the curve speed is
     * unchanged. A missing segment counts as speed 1.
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

    fun createVEEditor(): VEEditor {
        veEditor = keyframeManager.createEditor(null)
        NleLogger.log("NLE2VEEditor", "createVEEditor: $veEditor")
        return veEditor
    }

    fun destroyVEEditor() {
        NleLogger.log("NLE2VEEditor", "destroyVEEditor: $veEditor")
        slotIndexMap.clear()
        editorBinding.unbind()
        keyframeManager.release()
        val renderMode = RenderMode.RENDER_MODE_PREPARE
        // Makes the next full rebuild in applyModel create a fresh editor.
        enabled = true
    }

    fun setCallback(callback: EditorCallback?) {
        this.callback = callback
    }

    fun refreshFrame(): Int = veEditor.refreshCurrentFrame()

    fun forcePrepare(): Int {
        val prepare = veEditor.prepare()
        NleLogger.log("NLE2VEEditor", "forcePrepare: $prepare")
        return prepare
    }

    private fun prepare() {
    }

    fun updateModel(model: NLEModel?) {
        val startTime = System.currentTimeMillis()
        NleLogger.log("NLE2VEEditor", "\n\n\n\n")
        NleLogger.log("NLE2VEEditor", "\n\n----------update start-------")
        this.sourceModel = model
        try {
            // With an enabled cover, the cover path replaces applying the model. dirty2 carries
            // this choice into the next update.
            if (model != null && model.cover != null && model.cover!!.enable) {
                audioDirty = true
                updateCover(model)
            } else {
                audioDirty = false
                applyModel(model)
            }
            dirty2 = audioDirty
        } catch (e: FilterException) {
            NleLogger.log(
                "NLE2VEEditor",
                "setDataSource error : " + e.message
            )
            NleLogger.logException(e)
        }
        NleLogger.log(
            "NLE2VEEditor",
            "----------update end-------" + (System.currentTimeMillis() - startTime)
        )
    }

    @JvmOverloads
    fun applyModel(model: NLEModel?, isCallbackOnDone: Boolean = false) {
        val start = System.currentTimeMillis()
        NleLogger.log("timeCost", "start")

        // A null model, a stage that is not a model, or no tracks all tear the editor down instead
        // of building.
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
        // Without isCallbackOnDone, this only records the model and scene and creates an editor.
        // No sequence is built.
        if (!isCallbackOnDone) {
            this.model = currentModel
            editorHolder = scene
            veEditor = keyframeManager.createEditor(null)
            slotIndexMap.attachEditor(veEditor)
            return
        }

        // The playback position is saved so it can be restored after the update. It is skipped
        // when the previous update used a cover.
        if (!dirty2) {
            editCount = getCurrentPosition()
        }
        // Try the incremental update first; fall back to rebuilding the whole sequence
        if (editorHolder == scene) {
            dirty = false
            val incrementVersion =
                this.model?.let { incrementVESequence(currentModel!!, it) } ?: -1
            NleLogger.log("NLE2VEEditor", "增量 incrementVESequence return $incrementVersion")
            // A negative result, or no previous model, falls through to the full rebuild below.
            if (incrementVersion >= 0) {
                val end = System.currentTimeMillis()
                val oriModel = this.model
                if (oriModel != null) {
                    val oriTime = oriModel.maxTargetEnd
                    // Listeners hear about a duration change only when maxTargetEnd actually
                    // differs.
                    if (oriTime != currentModel!!.maxTargetEnd) {
                        callback?.onRenderTime(currentModel!!.maxTargetEnd)
                    }
                }
                // A result of 201 triggers a full prepare. Any other non-negative result only
                // redraws the current frame.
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
                val renderMode = RenderMode.RENDER_MODE_REFRESH
                NleLogger.log("NLE2VEEditor", "======currPos total = $editCount  " + veEditor.curPosition)

                // This update has no cover while the previous one did, so the saved position must
                // be restored.
                if (!audioDirty && dirty2) {
                    dirty = true
                }
                if (veEditor.curPosition == 0 && editCount != 0) {
                    dirty = true
                }
                if (dirty) {
                    // Also seeks when the saved position is 0, even if the editor is already
                    // there.
                    if (veEditor.curPosition != editCount || editCount == 0) {
                        veEditor.seek(editCount, VEEditor.SEEK_MODE.EDITOR_SEEK_FLAG_OnGoing)
                    }
                }
                return
            }
        }

        // Tearing down sets enabled, so a new editor is created just below.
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
            keyframeManager.bindModel(currentModel!!)
            callback?.onEditorReady(veEditor)
        }
        NleLogger.log("NLE2VEEditor", "尝试增量更新失败，开始全量更新")
        rebuildVESequence(currentModel!!)
        updateCanvasResolution(currentModel!!)
        // The position is not restored while a cover is active.
        if (!audioDirty) {
            if (veEditor.curPosition != editCount) {
                veEditor.seek(editCount, VEEditor.SEEK_MODE.EDITOR_SEEK_FLAG_LastSeek)
            }
        }
        refreshFrame()
    }

    fun getFilterManager(): SlotIndexMap {
        return slotIndexMap
    }

    fun getKeyframeInfos(): Map<Int, KeyframeInfo> {
        return keyframeInfos
    }

    fun getTimelineSyncer(): NleVeEditorController {
        return keyframeManager
    }

}
