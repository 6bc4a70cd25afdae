package com.bytedance.ies.nlemediajava

import com.bytedance.ies.nle.editor_jni.NLECanvasType
import com.bytedance.ies.nle.editor_jni.NLEModel
import com.bytedance.ies.nle.editor_jni.NLESegmentAudio
import com.bytedance.ies.nle.editor_jni.NLESegmentEffect
import com.bytedance.ies.nle.editor_jni.NLESegmentVideo
import com.bytedance.ies.nle.editor_jni.NLETrack
import com.bytedance.ies.nle.editor_jni.NLETrackSlot
import com.bytedance.ies.nle.editor_jni.NLEVideoAnimation
import com.google.gson.Gson
import com.ss.android.vesdk.VEEditor
import com.ss.android.vesdk.filterparam.VECanvasFilterParam
import com.ss.android.vesdk.filterparam.VEVideoCropFilterParam
import com.ss.android.vesdk.filterparam.VEVideoTransformFilterParam
import editor.FilterException
import editor.NleLogger
import editor.NleVeEditorController
import editor.NodeChangeInfo
import editor.SlotIndexMap
import editor.indexInTrack
import editor.slotKey
import util.VideoSegmentComparer
import util.toMillis
import kotlin.math.abs
import kotlin.math.max

/**
 * Mirrors an NLEModel onto the VEEditor track by track. Slots are matched to engine clips and
 * filters through slotIndexMap, keyed by slotKey().
 */
class NleToVeEditorSync {
    private val gson = Gson()
    private val slotIndexMap = SlotIndexMap()
    private val keyframeSource = NleVeEditorController()

    private var currentModel: NLEModel? = null

    private var editCount = 0

    private var callback: EditorCallback? = null

    private var dirty = false
    private var dirty2 = false

    lateinit var veEditor: VEEditor

    /**
     * Returns 200 when no main-track clip was removed, inserted or reordered, and 201 when one
     * was. A negative engine result ends the sync at once and is returned unchanged. Steps run in
     * a fixed order: volume, reorder, deletes, main-track adds, sub-track adds, updates, effects.
     */
    private fun syncTrackChanges(oldTrack: NLETrack, newTrack: NLETrack): Int {

        // The tolerance keeps float noise from pushing volume to every audio clip again. When the
        // volume does change, it is applied to each audio segment of the new track, not only to
        // changed slots.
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
        // Snapshot lists of the sorted slots are what diffNodes compares.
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
        // The new list goes first and the old list second.
        val diffList: List<NodeChangeInfo> = diffNodes(new, ori)
        if (diffList.isEmpty()) {
            NleLogger.info("NLE2VEEditor", "no slot change ")
        }
        var syncResult = 200
        val isMainTrack = newTrack.mainTrack

        // Reordering is only done for the main track, and before deletes and adds.
        if (newTrack.mainTrack && hasChangedSlots(oldTrack, newTrack, diffList)) {
            reorderSlots(oldTrack, newTrack)
            syncResult = 201
        }
        //Remove first
        diffList.filter { it.changeType == ChangeType.CHANGE_TYPE_DELETE }.forEach {
            NleLogger.info("NLE2VEEditor", "NLETrackSlot变更类型: ${it.changeType}")
            val oriSlot = NLETrackSlot.dynamicCast(it.oriNode)

            oriSlot?.let {
                NleLogger.info("NLE2VEEditor", "NLETrackSlot删除, oriSlot: $oriSlot")
                // Auto-prepare is switched back on before the result is checked, so a failed
                // delete does not leave it off.
                if (isMainTrack) veEditor.setAutoPrepare(false)
                val result = deleteSlot(oriSlot, oldTrack)
                if (isMainTrack) {
                    veEditor.setAutoPrepare(true)
                    syncResult = 201
                }
                // Deletes run before adds, so adds fill indexes that the deletes have already
                // freed.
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
        // Auto-prepare stays off for the whole block of main-track adds and is switched on again
        // once, after it.
        veEditor.setAutoPrepare(false)
        // When the added main-track slots are contiguous, they go in as one batch. The index of
        // the first slot is where the batch is inserted.
        if (isContinuousSlotIndex(newTrack, addMainTrackSlots)) {
            val start = System.currentTimeMillis()
            val slots = addMainTrackSlots.map { NLETrackSlot.dynamicCast(it.newNode) }
            val beforeIndex = indexInTrack(slots[0], newTrack)
            insertMainTrackClips(newTrack, slots, beforeIndex)
            val end = System.currentTimeMillis()
            NleLogger.info("NLE2VEEditor","--index=$beforeIndex-------increaseSlotsBatAdd: ${end - start}")
            // Per-slot video settings are applied after the batch insert, when each slot has a
            // clip index.
            slots.forEach {
                updateVideoSlot(newTrack, it)
            }
            syncResult = 201
        } else {
            // Fallback path: main-track slots are added one at a time. Sub-track slots are skipped
            // here and added below.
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

        // Sub-track adds run after auto-prepare is back on. Each added video slot also gets its
        // timeline set, with the same slot passed as both old and new.
        val addSubTrackSlots = ArrayList<NodeChangeInfo>()
        for (nodeChangeInfo in addSlots) {
            if (newTrack.mainTrack) {
                continue
            }
            addSubTrackSlots.add(nodeChangeInfo)
        }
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
        // Updates run after all adds, so a slot moved by an add is already mapped.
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
                        // max keeps 201 once any step has set it. For example, an update returning
                        // 200 after a delete still leaves 201.
                        syncResult = max(result, syncResult)
                    }
                    NleLogger.info("NLE2VEEditor","---CHANGE_TYPE_UPDATE: ${System.currentTimeMillis() - start}")
                    if (result < 0) return result
                }
            }
        }
        // Effect slots are diffed on their own, apart from track slots, and after them.
        incrementUpdateSlotEffects(oldTrack, newTrack)
        return syncResult
    }

    /**
     * A null animation still sends an update, with an empty path and a start and end of 0. Nothing
     * is sent when the slot has no clip or track index.
     */
    private fun updateSlotVideoAnimation(videoAnimation: NLEVideoAnimation?, newSlot: NLETrackSlot) {
        val filePath = videoAnimation?.segment?.effectSDKVideoAnimation?.resourceFile ?: ""
        val animationParam = VEVideoTransformFilterParam().apply {
            animPath = filePath
            animStartTime = videoAnimation?.startTime?.toMillis() ?: 0
            animEndTime = videoAnimation?.endTime?.toMillis() ?: 0
            transformType = VEVideoTransformFilterParam.paramType.UPDATE_VIDEO_ANIMATION.ordinal
        }
        val clipIndex = slotIndexMap.getClipIndex(newSlot.slotKey()) ?: return
        val trackIndex = slotIndexMap.getTrackIndex(newSlot.slotKey()) ?: return
        val index = slotIndexMap.obtainFilterIndex(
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
     * Filters are not diffed. Every old filter is removed and every new one applied again.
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
     * A null canvas style makes this a no-op. The clip is looked up by the old slot's key, which
     * is the key already held in the index map.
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
                        // The color value is converted with toInt() before it is passed to the
                        // canvas param.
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
            val clipIndex = slotIndexMap.getClipIndex(oldSlot.slotKey()) ?: return
            val trackIndex = slotIndexMap.getTrackIndex(oldSlot.slotKey()) ?: return
            val index = slotIndexMap.obtainFilterIndex(
                0,
                "video_canvas",
                trackIndex,
                canvasParam
            )
            // A non-zero result is only logged and is not passed back to the caller.
            val ret = veEditor.updateTrackClipFilter(clipIndex, index, canvasParam)
            NleLogger.info("NLE2VEEditor", "addOrUpdateSlotVideoCanvas, Ret: $ret")
            if (ret != 0) {
                NleLogger.warn(FilterException("addOrUpdateSlotVideoCanvas error from ve : $ret"))
            }
        }
    }

    /**
     * Deletes run first, then adds, then updates, the same order used for track slots. Adds pass a
     * null old slot.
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
                val nodeChangeInfo = it
                val oriNode = nodeChangeInfo.oriNode
                val oriSlot = NLETrackSlot.dynamicCast(oriNode)
                NleLogger.info("NLE2VEEditor", "incrementUpdataSlotSlotEffect CHANGE_TYPE_DELETE")
                removeSlotEffect(oldTrack, oriSlot)
            }
            filter { it.changeType == ChangeType.CHANGE_TYPE_ADD }.forEach {
                val nodeChangeInfo = it
                val newSlot = NLETrackSlot.dynamicCast(nodeChangeInfo.newNode)
                NLETrackSlot.dynamicCast(nodeChangeInfo.oriNode)
                val newSegment = NLESegmentEffect.dynamicCast(newSlot.mainSegment)
                addOrUpdateSlotEffect(newTrack,null, newSlot, newSegment)
                NleLogger.info("NLE2VEEditor", "incrementUpdataSlotSlotEffect CHANGE_TYPE_ADD")
            }
            filter { it.changeType == ChangeType.CHANGE_TYPE_UPDATE }.forEach {
                val nodeChangeInfo = it
                val oldSlot = NLETrackSlot.dynamicCast(nodeChangeInfo.oriNode)
                val newSlot = NLETrackSlot.dynamicCast(nodeChangeInfo.newNode)

                val newSegment = NLESegmentEffect.dynamicCast(newSlot.mainSegment)
                NleLogger.info("NLE2VEEditor", "incrementUpdataSlotSlotEffect CHANGE_TYPE_UPDATE")
                updateEffectSegment(newTrack, oldSlot, newSlot, newSegment)
            }
        }
    }


    /**
     * This returns early when the segment is equivalent to the old one, so an unchanged crop is
     * not pushed again.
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
            // Eight floats, as four x,y corners in this order: left-upper, right-upper,
            // left-lower, right-lower.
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
        val clipIndex = slotIndexMap.getClipIndex(oldSlot.slotKey()) ?: return
        val trackIndex = slotIndexMap.getTrackIndex(oldSlot.slotKey()) ?: return
        val index = slotIndexMap.obtainFilterIndex(
            0,
            " video_crop",
            trackIndex,
            cropParam
        )
        // A non-zero result is only logged, as with the canvas update.
        val ret = veEditor.updateTrackClipFilter(clipIndex, index, cropParam)
        NleLogger.info("NLE2VEEditor", "addOrUpdateSlotVideoCrop: clipIndex:$clipIndex, filterIndex:$index")
        NleLogger.info(
            "NLE2VEEditor",
            "addOrUpdateSlotVideoCrop Ret: $ret, trackIndex: ${slotIndexMap.getTrackIndex(oldSlot.slotKey())}"
        )
        if (ret != 0) {
            NleLogger.warn(FilterException("addOrUpdateSlotVideoCrop error from ve : $ret"))
        }
    }
}
