package com.bytedance.ies.nlemediajava

import android.text.TextUtils
import com.bytedance.ies.nle.editor_jni.NLEModel
import com.bytedance.ies.nle.editor_jni.NLENode
import com.bytedance.ies.nle.editor_jni.NLESegmentFilter
import com.bytedance.ies.nle.editor_jni.NLESegmentMask
import com.bytedance.ies.nle.editor_jni.NLESegmentSticker
import com.bytedance.ies.nle.editor_jni.NLESegmentTextTemplate
import com.bytedance.ies.nle.editor_jni.NLESegmentVideo
import com.bytedance.ies.nle.editor_jni.NLETrack
import com.bytedance.ies.nle.editor_jni.NLETrackSlot
import com.bytedance.ies.nle.editor_jni.NLEVideoAnimation
import com.bytedance.ies.nlemediajava.keyframe.bean.KeyframeInfo
import com.ss.android.vesdk.VEEditor
import com.ss.android.vesdk.filterparam.VEAmazingFilterParam
import com.ss.android.vesdk.filterparam.VETransitionFilterParam
import com.ss.android.vesdk.filterparam.VEVideoTransformFilterParam
import util.CollectionsUtil
import editor.FilterException
import editor.NleLogger
import editor.NleVeEditorController
import editor.NodeChangeInfo
import editor.SlotIndexMap
import editor.trackSlotNleId
import time.toMilliseconds

private const val TAG = "NLE2VEEditor"

/**
 * Applies changes of an NLE model to the VEEditor.
 */
class NleToVeEditorSync {
    enum class RenderMode {
        RENDER_MODE_NULL,
        RENDER_MODE_REFRESH,
        RENDER_MODE_PREPARE
    }

    lateinit var veEditor: VEEditor

    private var editCount: Int = 0
    private var editorHolder: NLEEditorHolder? = null
    private var dirty = false

    private var currentModel: NLEModel? = null

    private var callback: EditorCallback? = null

    private val keyframeSource: NleVeEditorController
    private val slotIndexMap: SlotIndexMap
    private val keyframeInfos: Map<Int, KeyframeInfo>
    private var enabled = false

    /**
     * Brings the editor from oriModel to newModel and returns the largest per-track result, or the
     * first negative one, at which point the remaining steps are skipped. Order matters: deleted
     * tracks, then updated tracks, then added tracks, then the canvas ratio.
     */
    private fun applyModelChanges(newModel: NLEModel, oriModel: NLEModel): Int {
        // Models with the same id are treated as unchanged, so nothing is diffed and 0 is
        // returned.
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

        // Deleted tracks are cleared before any other track is touched, so their slots are gone
        // when updates and additions run.
        for (change in slotModifiedTracks) {
            val trackOri = NLETrack.dynamicCast(change.oriNode)
            if (trackOri != null) {
                val val0 = refreshTrackSlots(trackOri)
                ret = Math.max(val0, ret)
                if (val0 < 0) {
                    return val0
                }
            }
        }

        val trackModifiedTracks: MutableList<NodeChangeInfo> = mutableListOf()

        for (change in nodeChanges) {
            if (change.changeType == ChangeType.CHANGE_TYPE_UPDATE) {
                trackModifiedTracks.add(change)
            }
        }

        // Puts tracks that lose slots ahead of tracks that lose effects, and those ahead of all
        // other updates, so removals reach the editor first.
        class ChangeComparator : Comparator<NodeChangeInfo> {
            override fun compare(o1: NodeChangeInfo?, o2: NodeChangeInfo?): Int {
                if (hasSlotDeletion(o1!!)) {
                    return -1
                } else if (hasSlotDeletion(o2!!)) {
                    return 1
                } else if (hasEffectDeletion(o1)) {
                    return -1
                } else if (hasEffectDeletion(o2)) {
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
                    val val0 = syncTrackChanges(oriTrack, newTrack)
                    ret = Math.max(val0, ret)
                    if (val0 < 0) {
                        return val0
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

        // Added tracks go last, after every removal and update has been applied.
        for (change in newTracks) {
            val trackNew = NLETrack.dynamicCast(change.newNode)
            if (trackNew != null) {
                val val0 = updateTrackSlotsAndEffects(trackNew)
                ret = Math.max(val0, ret)
                if (val0 < 0) {
                    return val0
                }
            }
        }

        // 3.分辨率修改
        if (newModel.canvasRatio != oriModel.canvasRatio) {
            // The canvas resolution is only pushed when the ratio differs, and its outcome does
            // not change ret.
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
        // A slot with no end transition still yields a param, with an empty resource name and a 0
        // ms duration, that is sent to changeTransitionAt.
        val ve = VETransitionFilterParam().also {
            // 转场资源路径
            it.transName = transition?.effectSDKTransition?.resourceFile ?: ""
            // 转场时长
            it.tranDuration = transition?.transitionDuration?.toMilliseconds()?.toInt() ?: 0
            // 转场类型
            it.tranType = if (transition?.overlap == true) {
                // Overlapping transitions use the variable-time type. Everything else, including a
                // missing transition, uses the single type. The param stores the ordinal.
                VETransitionFilterParam.TransitionType.TransitionType_VARIABLE_TIME.ordinal
            } else {
                VETransitionFilterParam.TransitionType.TransitionType_SINGLE.ordinal
            }
        }

        // 根据id获取slot在VEEditor中所处的Index
        val transIndex = slotIndexMap.getFilterIndex(slot.trackSlotNleId) ?: 0
        // 通过transIndex转场替换转场
        val retVTrans = veEditor.changeTransitionAt(transIndex, ve)

        NleLogger.log(TAG, "rebuildSlotTransition" + " transIndex: " + transIndex + "  VEResult: " + retVTrans)
        // A nonzero editor result is only logged. The method neither aborts nor retries.
        if (retVTrans != 0) {
            NleLogger.error(FilterException("rebuildSlotTransition VETransitionFilterParam error from ve : $retVTrans"))
        }
    }

    private fun rebuildSlotMasks(oriSlot: NLETrackSlot, newslot: NLETrackSlot, newVideoSegment: NLESegmentVideo) {
        // When the old slot had masks and the new one has none, an empty path and param are sent
        // through the mask filter to clear it.
        if (oriSlot.masks.isNotEmpty() && (newslot.masks == null || newslot.masks.isEmpty())) {
            // 新slot不存在mask直接传空
            val describer = VEAmazingFilterParam().also {
                it.path = ""
                it.param = ""
                it.filterDurationType = 1
            }
            // Throws if the slot has no editor index in slotIndexMap.
            val veIndex = slotIndexMap.getSlotIndex(newslot.trackSlotNleId)!!
            val filterId = slotIndexMap.getOrCreateFilterIndex(0, "mask_filter", veIndex, describer)
            veEditor.updateTrackClipFilter(slotIndexMap.getFilterIndex(newslot.trackSlotNleId) ?: 0, filterId, describer)

            return
        }

        newslot.masks?.forEach { nleMask ->
            val nleSegmentMask = NLESegmentMask.dynamicCast(nleMask.segment)
            // Masks without an effect resource or resource file are skipped, and nothing is
            // cleared for them.
            val effectSDKMask = nleSegmentMask?.effectSDKMask ?: return@forEach
            val resourcePath = effectSDKMask.resourceFile ?: return@forEach
            val param = nleSegmentMask.toEffectJson(null)
            NleLogger.log(TAG, "addOrUpdateSlotVideoMask resourceFile: $resourcePath param: $param")
            val describer = createMaskFilterParam(nleMask, resourcePath, param)
            val veIndex = slotIndexMap.getSlotIndex(newslot.trackSlotNleId)!!
            val filterId = slotIndexMap.getOrCreateFilterIndex(0, "mask_filter", veIndex, describer)
            val retMask = veEditor.updateTrackClipFilter(slotIndexMap.getFilterIndex(newslot.trackSlotNleId) ?: 0, filterId, describer)
            NleLogger.log(TAG, "rebuildSlotMask filterIndex: $filterId")
            NleLogger.log(TAG, "rebuildSlotMask VEResult: $retMask")
            if (retMask != 0) {
                NleLogger.error(FilterException("rebuildSlotMask VEAmazingFilterParam error from ve : $retMask"))
            }
        }
    }

    private fun updateVideoAnimations(
        oriSlot: NLETrackSlot,
        newSlot: NLETrackSlot,
        nleSegmentVideo: NLESegmentVideo?
    ) {
        // Animations are diffed new against old. An empty diff is only logged.
        val changeVideoAnims = diffNodes(newSlot.videoAnims, oriSlot.videoAnims)
        if (changeVideoAnims.isEmpty()) {
            NleLogger.log(TAG, "no changeVideoAnims change ")
        }

        changeVideoAnims.forEach { change ->
            if (NLEVideoAnimation.dynamicCast(change.newNode) != null) {
                // A deleted animation passes null so it is removed from oriSlot. Only changes
                // whose newNode casts to an animation are applied at all.
                val node = if (change.changeType == ChangeType.CHANGE_TYPE_DELETE) {
                    null
                } else {
                    NLEVideoAnimation.dynamicCast(change.newNode)
                }
                updateSlotVideoAnimation(node, oriSlot)
            }
        }
    }

    private fun syncSlotKeyframes(
        oriTrack: NLETrack,
        newTrack: NLETrack,
        oriSlot: NLETrackSlot,
        newSlot: NLETrackSlot
    ): Boolean {
        val oldkeyframes = mutableListOf<NLENode>()
        val newkeyframes = mutableListOf<NLENode>()
        val isMainTrackSlot: Boolean;
        // If neither track has keyframe slots, the slot counts as a main-track slot and its own
        // keyframes are compared. Otherwise the track's keyframe slots are matched by the slot's
        // UUID list.
        if (oriTrack.keyframeSlots.isEmpty() && newTrack.keyframeSlots.isEmpty()) {
            isMainTrackSlot = true;
        } else {
            isMainTrackSlot = false;
            oldkeyframes.addAll(oriTrack.keyframeSlots.filter { oriSlot.keyframesUUIDList.contains(it.uuid) })
            newkeyframes.addAll(newTrack.keyframeSlots.filter { newSlot.keyframesUUIDList.contains(it.uuid) })
        }
        // Also falls back to the slot's own keyframes when the track lists keyframe slots but none
        // belong to this slot.
        if (oldkeyframes.isEmpty() && newkeyframes.isEmpty()) {
            oldkeyframes.addAll(oriSlot.keyframes)
            newkeyframes.addAll(newSlot.keyframes)
        }

        val changeKeyframes = CollectionsUtil.sort(
            diffNodes(newkeyframes, oldkeyframes),
            KeyframeChangeComparator<NodeChangeInfo>()
        )
        // Returns false only when no keyframe changed. Otherwise it returns true after every
        // change is applied in comparator order.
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
                        // Removing at the old time first keeps a stale keyframe from remaining
                        // beside the re-added one.
                        removeKeyframes(oriSlot, oriSubSlot, isMainTrackSlot)
                    }
                    addOrUpdateKeyframeSlot(newTrack, newSubSlot, newSlot, isMainTrackSlot)
                }
                ChangeType.CHANGE_TYPE_DELETE -> {
                    val oriSubSlot = NLETrackSlot.dynamicCast(change.oriNode)
                    removeKeyframes(oriSlot, oriSubSlot, isMainTrackSlot)
                    // Once the last keyframe is gone, the slot's static transform, volume,
                    // sticker, text template, filters, masks and filter segment are reapplied from
                    // newSlot.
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
                        // Filters and masks are only resynced when the removed keyframe carried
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

    private fun applySlotVideoTransform(
        track: NLETrack,
        slot: NLETrackSlot,
        nleSegmentVideo: NLESegmentVideo
    ) {
        // 镜像类型: 1 仅X镜像, 2 仅Y镜像, 0 其他
        val mirror: Int
        val rotate: Float
        // Rotation is negated and reduced mod 360. Kotlin's % keeps the sign, so 450 gives -90 and
        // -30 gives 30.
        if (slot.mirror_X && !slot.mirror_Y) {
            rotate = (-(slot.rotation % 360)).toFloat()
            mirror = 1
        } else if (slot.mirror_Y && !slot.mirror_X) {
            rotate = (-(slot.rotation % 360)).toFloat()
            mirror = 2
        } else {
            // Mirroring on both axes equals a 180 degree turn, so it is folded into the rotation
            // and sent as mirror 0. For example, rotation 90 gives -270.
            if (slot.mirror_X && slot.mirror_Y) {
                rotate = (-((slot.rotation + 180) % 360)).toFloat()
            } else {
                rotate = (-(slot.rotation % 360)).toFloat()
            }
            mirror = 0
        }

        val describer = VEVideoTransformFilterParam().also {
            getRawMatrix(slot)?.run {
                it.transX = transformX
                it.transY = transformY

                // The source aspect ratio, narrowed by the crop box. A 1920x1080 source is about
                // 1.778, and a crop spanning 0.5 horizontally and 1.0 vertically makes it 0.889.
                var rationWidthHeight = nleSegmentVideo.resource.width / nleSegmentVideo.resource.height.toFloat()
                nleSegmentVideo.crop?.let {
                    rationWidthHeight = Math.abs(it.xRight - it.xLeft) * rationWidthHeight / Math.abs(it.yUpper - it.yLower)
                }
                // Without a current model the run block stops here, so only transX and transY are
                // set on the param.
                val canvasRatio = currentModel?.canvasRatio ?: return@run
                val factor = track.getVideoScaleAfterFixCenter(canvasRatio, rationWidthHeight)
                val maxSacle =
                    Math.max(getRelativeWidth(), getRelativeHeight())
                // The fixed-center scale is multiplied by the larger relative side of the raw
                // matrix.
                it.scaleFactor = factor * maxSacle

                it.degree = rotate
                it.mirror = mirror
                it.transformType = VEVideoTransformFilterParam.paramType.UPDATE_VIDEO_TRANSFORM.ordinal
                val blendPath = nleSegmentVideo.blendFile?.resourceFile

                // A null or empty blend path leaves blendModePath at its default.
                if (!TextUtils.isEmpty(blendPath)) {
                    it.blendModePath = blendPath
                }

                it.alpha = nleSegmentVideo.alpha
            }
        }

        NleLogger.log(TAG, "addOrUpdateSlotVideoTransform, transX: ${slot.transformX}, transY: ${slot.transformY}, degree: $rotate, mirror: $mirror, scaleFactor: ${slot.scale}, alpha: ${nleSegmentVideo.alpha}")

        // Throws if the slot has no editor index. The filter index falls back to 0 when missing.
        val veIndex = slotIndexMap.getSlotIndex(slot.trackSlotNleId)!!
        val filterId = slotIndexMap.getOrCreateFilterIndex(0, "canvas blend", veIndex, describer)
        // 更新VEVideoTransformFilterParam
        val ret = veEditor.updateTrackClipFilter(slotIndexMap.getFilterIndex(slot.trackSlotNleId) ?: 0, filterId, describer)
        NleLogger.log(TAG, "addOrUpdateSlotVideoTransform, Ret: $ret")
        // Nonzero results are logged as errors and not thrown.
        if (ret != 0) {
            NleLogger.error(FilterException("addOrUpdateSlotVideoTransform error from ve : $ret"))
        }
    }
}
