package com.bytedance.ies.nlemediajava

import com.bytedance.ies.nle.editor_jni.NLECanvasType
import com.bytedance.ies.nle.editor_jni.NLEFilter
import com.bytedance.ies.nle.editor_jni.NLEMask
import com.bytedance.ies.nle.editor_jni.NLEModel
import com.bytedance.ies.nle.editor_jni.NLENode
import com.bytedance.ies.nle.editor_jni.NLEResTag
import com.bytedance.ies.nle.editor_jni.NLESegmentAudio
import com.bytedance.ies.nle.editor_jni.NLESegmentEffect
import com.bytedance.ies.nle.editor_jni.NLESegmentFilter
import com.bytedance.ies.nle.editor_jni.NLESegmentSticker
import com.bytedance.ies.nle.editor_jni.NLESegmentTextTemplate
import com.bytedance.ies.nle.editor_jni.NLESegmentVideo
import com.bytedance.ies.nle.editor_jni.NLETrack
import com.bytedance.ies.nle.editor_jni.NLETrackSlot
import com.bytedance.ies.nle.editor_jni.NLETrackType
import com.bytedance.ies.nlemediajava.keyframe.bean.KeyframeInfo
import com.ss.android.vesdk.VEEditor
import com.ss.android.vesdk.clipparam.VEClipSourceParam
import com.ss.android.vesdk.clipparam.VEClipTimelineParam
import com.ss.android.vesdk.filterparam.VEAmazingFilterParam
import com.ss.android.vesdk.filterparam.VEAudioVolumeFilterParam
import com.ss.android.vesdk.filterparam.VECanvasFilterParam
import com.ss.android.vesdk.filterparam.VEEffectFilterParam
import editor.EditorHolder
import editor.FilterException
import editor.NleLogger
import editor.NleVeEditorController
import editor.NodeChangeInfo
import editor.SlotIndexMap
import editor.getCanvasWidth
import editor.trackSlotNleId
import z.PositionConverter
import z.TimeUtils

// Applies NLE model changes (filters, effects, stickers, cover, slot order) to the VE editor.
class NleVeEditorRebuilder(
    private val controller: NleVeEditorController,
    private val slotIndexMap: SlotIndexMap) {

    lateinit var veEditor: VEEditor
    private val keyframeInfos: MutableMap<Int, KeyframeInfo> = HashMap()
    private lateinit var currentModel: NLEModel
    private var keyframeSync: EditorHolder? = null
    private var dirty = false

    private fun applyFilter(nleFilter: NLESegmentFilter, trackSlot: NLETrackSlot): Int {
        nleFilter.effectSDKFilter?.resourceFile
        val filters = trackSlot.filters
        val size = filters?.size ?: 0
        // With no effect SDK filter, every filter on the slot is pushed, keyed by
        // "_<uuid>_filter_<name>". Otherwise only the segment's own filter is pushed, by its name.
        if (nleFilter.effectSDKFilter == null && size > 0) {
            trackSlot.filters?.forEach { slotFilter: NLEFilter ->
                slotFilter.segment
                val vEAmazingFilterParam = VEAmazingFilterParam()
                val editorFilterIndexMap = slotIndexMap
                val orDefault: String =
                    "_" + trackSlot.uuid + "_filter_" + slotFilter.segment.filterName
                val filterIndex: Int = editorFilterIndexMap.getOrCreateFilterIndex(
                    0,
                    orDefault,
                    -1,
                    vEAmazingFilterParam
                )
                val reorderGlobalFilter =
                    veEditor.updateTrackFilterParam(filterIndex, vEAmazingFilterParam)
                NleLogger.log("NLE2VEEditor", "deleteGlobloFilter filterIndex = $filterIndex Ret: $reorderGlobalFilter")
                // A nonzero result is reported, but the loop goes on and the method still returns
                // 200.
                if (reorderGlobalFilter != 0) {
                    NleLogger.reportError(
                        FilterException(
                            "addOrUpdateSlotFilter " +
                                    "VEAmazingFilterParam error from ve : $reorderGlobalFilter"
                        )
                    )
                }
            }

            return 200
        }
        val vEAmazingFilterParam: VEAmazingFilterParam = VEAmazingFilterParam()
        val editorFilterIndexMap: SlotIndexMap = slotIndexMap
        val name = nleFilter.filterName
        val filterIndex: Int = editorFilterIndexMap.getOrCreateFilterIndex(0, name, -1, vEAmazingFilterParam)

        val reorderGlobalFilter = veEditor.updateTrackFilterParam(filterIndex, vEAmazingFilterParam)
        NleLogger.log(
            "NLE2VEEditor",
            "deleteGlobloFilter filterIndex = $filterIndex Ret: $reorderGlobalFilter"
        )
        if (reorderGlobalFilter != 0) {
            NleLogger.reportError(
                FilterException(
                    "addOrUpdateSlotFilter VEAmazingFilterParam " +
                            "error from ve : $reorderGlobalFilter"
                )
            )
        }
        return 200
    }

    private fun removeKeyframes(
        oriSlot: NLETrackSlot?,
        newSlot: NLETrackSlot,
        isMainTrack: Boolean
    ) {
        if (oriSlot == null) {
            return
        }
        val oriSlotIndex = slotIndexMap.getClipIndex(oriSlot.trackSlotNleId)
            ?: -1
        // On the main track the keyframe time is the new slot's start offset by the original
        // slot's start. Elsewhere only the new slot's start is used, converted to VE time.
        val timeStartIndex = if (isMainTrack) oriSlot.startTime else 0L
        val time = TimeUtils.toVeTime(newSlot.startTime + timeStartIndex)
        val captionCanvasIndex = slotIndexMap.getTrackIndex(oriSlot.trackSlotNleId)
            ?: -1
        if (NLESegmentVideo.dynamicCast(newSlot.mainSegment) != null) {
            var canvasIndex = slotIndexMap.getOrCreateFilterIndex(0, "canvas blend", captionCanvasIndex, VECanvasFilterParam())
            veEditor.removeKeyFrameParam(canvasIndex, oriSlotIndex, time)
            canvasIndex = slotIndexMap.getOrCreateFilterIndex(0, "video_volume", captionCanvasIndex, VEAudioVolumeFilterParam())
            veEditor.removeKeyFrameParam(canvasIndex, oriSlotIndex, time)
        } else if (NLESegmentAudio.dynamicCast(newSlot.mainSegment) != null) {
            // Without an audio clip or track index the method returns here, so filter, mask and
            // sticker keyframes are not removed for that slot.
            val audioIndex = slotIndexMap.getAudioClipIndex(oriSlot.trackSlotNleId) ?: return
            val audioTrackIndex = slotIndexMap.getAudioTrackIndex(oriSlot.trackSlotNleId) ?: return
            val filterIndex = slotIndexMap.getOrCreateFilterIndex(1, "audio volume filter", audioTrackIndex, VEAudioVolumeFilterParam())
            veEditor.removeKeyFrameParam(filterIndex, audioIndex, time)
        }
        newSlot.filters.forEach { nleFilter: NLEFilter ->
            val keyframeFilter = nleFilter.segment
            // Filter keys are built from the original slot's uuid. A null index skips the removal.
            val filterIndex = slotIndexMap.findFilterIndex(
                0,
                "_" + oriSlot.uuid + "_clip_" + keyframeFilter.filterName,
                captionCanvasIndex,
                VEAmazingFilterParam()
            )
            if (filterIndex != null) {
                veEditor.removeKeyFrameParam(filterIndex, oriSlotIndex, time)
            }
        }

        if (newSlot.masks.firstOrNull() != null) {
            val trackslotIndexMp2: Int =
                slotIndexMap.getTrackIndex(oriSlot.trackSlotNleId)
                    ?: -1
            val maskIndex =
                slotIndexMap.findFilterIndex(0, "mask_filter", trackslotIndexMp2, VEAmazingFilterParam())
            if (maskIndex != null) {
                veEditor.removeKeyFrameParam(maskIndex, oriSlotIndex, time)
            }
        }
        if ((NLESegmentSticker.dynamicCast(newSlot.mainSegment) != null) || (NLESegmentTextTemplate.dynamicCast(
                newSlot.mainSegment
            ) != null)
        ) {
            val stickerIndex =
                slotIndexMap.getStickerIndex(oriSlot.trackSlotNleId)
                    ?: -1
            // Sticker keyframes are removed with clip index -1, and a missing sticker index is
            // passed on as -1.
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

    private fun updateInfoSticker(
        trackSlotIndex: Int,
        trackSlot: NLETrackSlot,
        oldTrackSlot: NLETrackSlot,
        nleInfoSticker: NLESegmentSticker
    ) {
        // A negative index returns before the sticker index is stored.
        if (trackSlotIndex < 0) {
            return
        }
        slotIndexMap.putStickerIndex(trackSlot.trackSlotNleId, trackSlotIndex)
        // Flip and time are set only when the slot has those fields. Scale, alpha, position,
        // rotation and layer are always pushed.
        if (trackSlot.hasMirror_X() || trackSlot.hasMirror_Y()) {
            veEditor.setInfoStickerFlip(
                trackSlotIndex,
                trackSlot.mirror_X,
                trackSlot.mirror_Y
            )
        }
        if (trackSlot.hasStartTime() || trackSlot.hasEndTime()) {
            veEditor.setInfoStickerTime(
                trackSlotIndex,
                TimeUtils.toVeTime(trackSlot.startTime),
                TimeUtils.toVeTime(trackSlot.endTime)
            )
        }
        updateInfoStickerScale(trackSlotIndex, trackSlot, oldTrackSlot)
        veEditor.setInfoStickerAlpha(trackSlotIndex, nleInfoSticker.alpha)
        veEditor.setInfoStickerPosition(
            trackSlotIndex,
            PositionConverter.toVeX(trackSlot.transformX),
            PositionConverter.toVeY(trackSlot.transformY)
        )
        veEditor.setInfoStickerRotation(trackSlotIndex, trackSlot.rotation)
        veEditor.setInfoStickerLayer(trackSlotIndex, trackSlot.layer)
    }

    private fun diffNodes(
        newList: List<NLENode>,
        oldList: List<NLENode>
    ): List<NodeChangeInfo> {
        val res: MutableList<NodeChangeInfo> = ArrayList()
        // Old nodes are keyed by name, so with duplicate names the last one wins.
        val oriMap = HashMap<String, String>()
        oldList.forEach { node: NLENode ->
            val nodeName =
                node.name
            oriMap[nodeName] = node.stringId
        }
        newList.forEach { node: NLENode ->
            val oriId =
                oriMap[node.name]
            // A name missing from the old list means an added node.
            if (oriId.isNullOrEmpty() || !oriMap.containsValue(oriId)) {
                res.add(
                    NodeChangeInfo(
                        ChangeType.CHANGE_TYPE_ADD,
                        node, node
                    )
                )
            } else {
                // The same name with a new stringId is an update pairing the old and new node. The
                // same stringId means unchanged, and no entry is made.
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
                // Removing the matched name leaves only deleted nodes in the map. A second new
                // node with the same name is then reported as added.
                oriMap.remove(node.name)
            }
        }
        // Names never matched are deletions, and both nodes in the info are the old node.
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
        val textureWidth = getCanvasWidth(model)
        // Height follows the ratio, with width defaulting to 720 when getCanvasWidth gives null.
        // For example, 720 / 0.5625 = 1280; any fraction is cut by toInt.
        val textureHeight: Int = ((textureWidth ?: 720) / ratio).toInt()
        val vECanvasFilterParam: VECanvasFilterParam = VECanvasFilterParam()
        vECanvasFilterParam.width = textureWidth ?: 720
        vECanvasFilterParam.height = textureHeight
        veEditor.updateCanvasResolutionParam(vECanvasFilterParam)
    }

    private fun createMaskFilterParam(
        nleMask: NLEMask,
        json: String,
        oldMaskState: String
    ): VEAmazingFilterParam {
        val veAmazingFilterParam = VEAmazingFilterParam()
        // Mask order follows the mask's transformZ.
        veAmazingFilterParam.order = nleMask.transformZ
        veAmazingFilterParam.path = json
        veAmazingFilterParam.param = oldMaskState
        veAmazingFilterParam.filterDurationType = 1
        return veAmazingFilterParam
    }

    private val currentPosition: Int
        get() {
            var time = 0
            // Any exception from the editor, including an uninitialized veEditor, yields 0.
            try {
                time = veEditor.curPosition
                NleLogger.log("NLE2VEEditor", "player curPosition = $time")
            } catch (e: Exception) {
            }
            return time
        }

    private fun updateCover(
        model: NLEModel
    ) {
        // Works on a deep clone so the given model is left as it is.
        val deepCopy = NLEModel.dynamicCast(model.deepClone())

        // Any cover that is not a video frame replaces the tracks with the cover's own tracks.
        val notVideoFrame: Boolean = model.cover!!.coverMaterial?.type != NLECanvasType.VIDEO_FRAME
        if (notVideoFrame) deepCopy.clearTrack()

        val tracks = model.cover!!.tracks
        tracks?.forEach { track ->
           val copyTrack: NLETrack = NLETrack.dynamicCast(track.deepClone())
            // For a cover that is not a video frame, its video tracks become main tracks. For a
            // video frame cover, only its sticker tracks are added on top of the model's own
            // tracks.
            if (notVideoFrame && track.trackType == NLETrackType.VIDEO) copyTrack.setMainTrack(true)
            if (notVideoFrame || track.trackType == NLETrackType.STICKER) deepCopy.addTrack(copyTrack)
        }
        // Nothing is applied or sought when the copy ends up with no tracks.
        if (deepCopy.tracks.isEmpty()) return
        deepCopy.addToStage(0)

        applyModel(deepCopy)
        // Seeks to the cover's frame time after applying. A failure is only logged.
        val seekRet = veEditor.seek(
            TimeUtils.toSeekTime(model.cover!!.videoFrameTime.toInt())
            , VEEditor.SEEK_MODE.EDITOR_SEEK_FLAG_LastSeek
        )
        if (seekRet != 0) NleLogger.log("NLE2VEEditor", "updateCover: seek error, errorCode= $seekRet")
    }

    private fun updateGlobalEffect(
        oldTrackSlot: NLETrackSlot,
        curTrackSlot: NLETrackSlot,
        nleGlobalEffect: NLESegmentEffect
    ) {
        val oldEffect = NLESegmentEffect.dynamicCast(oldTrackSlot.mainSegment)
        // A time change takes precedence: the filter time is updated and the resource is not
        // compared in the same call. AMAZING effects use a plain filter index; others use a timed
        // one with the new range.
        if (oldTrackSlot.startTime != curTrackSlot.startTime || oldTrackSlot.endTime != curTrackSlot.endTime) {
            val param: Int
            if (nleGlobalEffect.resource.resourceTag == NLEResTag.AMAZING) {
                val vEAmazingFilterParam = VEAmazingFilterParam()
                val filterName = nleGlobalEffect.name
                param = slotIndexMap.getOrCreateFilterIndex(2, filterName, -1, vEAmazingFilterParam)
            } else {
                val vEEffectFilterParam = VEEffectFilterParam()
                val filterName = nleGlobalEffect.name
                param = slotIndexMap.getOrCreateTimedFilterIndex(2, filterName, -1, vEEffectFilterParam, TimeUtils.toVeTime(
                    curTrackSlot.startTime), TimeUtils.toVeTime(curTrackSlot.endTime)
                )
            }
            // A negative index is only logged.
            if (param >= 0) {
                veEditor.updateTrackFilterTime(
                    param,
                    TimeUtils.toVeTime(curTrackSlot.startTime),
                    TimeUtils.toVeTime(curTrackSlot.endTime)
                )
            } else {
                NleLogger.log("NLE2VEEditor", "updateGlobalEffect time  error")
            }
        } else if (oldEffect.resource?.resourceFile != nleGlobalEffect.resource?.resourceFile) {
            deleteSlotEffect(oldTrackSlot, oldEffect)
            addOrUpdateSlotEffect(curTrackSlot, nleGlobalEffect)
        }
    }

    private fun reorderSlots(
        oriTrack: NLETrack,
        dstTrack: NLETrack
    ) {

        // Worked example: original A B C D, target A D B C. The scan stops at startIndex 1 and
        // endIndex 3. Target[1] is D, which equals original[3], so D moved earlier: it is inserted
        // at clip 1 and the old copy, pushed to 4, is deleted.
        var startIndex = 0
        var endIndex: Int = oriTrack.slots.size - 1
        var free = false
        var posOrRevFound = false
        // Skip the slots that stay in place at both ends of the track.
        while (startIndex != endIndex && endIndex > startIndex) {
            if (oriTrack.sortedSlots[startIndex].name == dstTrack.sortedSlots[startIndex].name && !free) startIndex++
            else free = true
            if (oriTrack.sortedSlots[endIndex].name == dstTrack.sortedSlots[endIndex].name && !posOrRevFound) endIndex--
            else posOrRevFound = true
            if (posOrRevFound && free) break
        }
        // If the target's first changed slot is not the original's last changed one, the move must
        // go the other way (original[start] now sits at target[end]), so the indices are swapped
        // to mark it. Any other pattern is more than one move, and nothing is done.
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
        // Insert runs before delete, so positions shift. Moving earlier deletes at endIndex + 1.
        // Moving later inserts at startIndex + 1 and deletes at endIndex. Example: A B C D to A C
        // D B inserts B at 4, then deletes at 1.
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
            // Sorted slot positions are used directly as clip indices, and the index map is
            // updated right after each editor call so both stay in step. Only video segments are
            // moved; other segment types leave the player unchanged.
            veEditor.insertClip(0 ,dstClipIndex, clipInfo,timeRange)
            slotIndexMap.insertClipIndex(dstClipIndex ,targetSlot.trackSlotNleId)
            veEditor.deleteClip(0 ,srcClipIndex )
            slotIndexMap.removeClipIndex(srcClipIndex)
            this.updateSlotVideo(dstTrack, targetSlot, videoSegment)
            return
        }
    }

}
