package com.bytedance.ies.nlemediajava

import android.text.TextUtils
import com.bytedance.ies.nle.editor_jni.NLEModel
import com.bytedance.ies.nle.editor_jni.NLEPoint
import com.bytedance.ies.nle.editor_jni.NLEResTag
import com.bytedance.ies.nle.editor_jni.NLESegmentEffect
import com.bytedance.ies.nle.editor_jni.NLESegmentEmojiSticker
import com.bytedance.ies.nle.editor_jni.NLESegmentFilter
import com.bytedance.ies.nle.editor_jni.NLESegmentImageSticker
import com.bytedance.ies.nle.editor_jni.NLESegmentInfoSticker
import com.bytedance.ies.nle.editor_jni.NLESegmentSticker
import com.bytedance.ies.nle.editor_jni.NLESegmentSubtitleSticker
import com.bytedance.ies.nle.editor_jni.NLESegmentTextSticker
import com.bytedance.ies.nle.editor_jni.NLESegmentVideo
import com.bytedance.ies.nle.editor_jni.NLEStyStickerAnim
import com.bytedance.ies.nle.editor_jni.NLETrack
import com.bytedance.ies.nle.editor_jni.NLETrackSlot
import com.bytedance.ies.nle.editor_jni.VecNLEPointSPtr
import com.google.gson.Gson
import com.ss.android.vesdk.VEEditor
import com.ss.android.vesdk.filterparam.VEAmazingFilterParam
import editor.EditorSessionHolder
import editor.FilterException
import editor.NleLogger
import editor.NodeChangeInfo
import editor.SlotIndexMap
import editor.getVeAudioSlotId
import editor.indexInTrack
import editor.trackSlotNleId
import timeutil.nanos2MillisInt
import timeutil.nanos2MillisLong

class NleToVeEditorSync {
    lateinit var veEditor: VEEditor
    private var dirty = false

    private var audioDirty = false
    private lateinit var sourceModel: NLEModel
    private var currentModel: NLEModel? = null
    private val keyframeSource: EditorSessionHolder
    private val slotIndexMap: SlotIndexMap
    private var enabled: Boolean = false

    private val gson: Gson


    private fun addOrUpdateSlotFilter(slotFilter: NLESegmentFilter, nleSlot: NLETrackSlot) {
        val resFile = slotFilter.effectSDKFilter?.resourceFile ?: ""
        // When the slot carries its own filters, they take precedence, and slotFilter's resource
        // file is ignored. Each filter is keyed by slot uuid plus filter name, so repeated syncs
        // update the same VE filter instead of adding another.
        if ((nleSlot.filters?.size ?: 0) > 0) {
            nleSlot.filters?.forEach { nleFilter ->
                val segmentFilter = nleFilter.segment
                // Filters without a resource file are skipped silently.
                segmentFilter.effectSDKFilter?.resourceFile?.let { filterPath ->
                    val filterParam = createAmazingFilterParam(filterPath, segmentFilter)
                    val filterIndex = slotIndexMap.addOrUpdateFilter(
                        0,
                        "_" + nleSlot.uuid + "_filter_" + nleFilter.segment.filterName,
                        -1,
                        filterParam
                    )
                    val ret = veEditor.updateTrackFilterParam(filterIndex, filterParam)
                    val startTime = nleSlot.startTime.nanos2MillisLong()
                    val endTime = nleSlot.endTime.nanos2MillisLong()
                    veEditor.updateTrackFilterTime(filterIndex, startTime, endTime)
                    NleLogger.log(
                        "NLE2VEEditor",
                        "addOrUpdateSlotFilter, filterIndex =$filterIndex Path: $filterPath"
                    )
                    NleLogger.log("NLE2VEEditor", "addOrUpdateSlotFilter Ret: $ret")
                    // A non-zero VE return code is logged as an error, not thrown, so the
                    // remaining filters are still applied.
                    if (ret != 0) {
                        NleLogger.logError(FilterException("addOrUpdateSlotFilter VEAmazingFilterParam error from ve : $ret"))
                    }
                }
            }
        } else if (!TextUtils.isEmpty(resFile)) {
            val filterParam = createAmazingFilterParam(resFile, slotFilter)
            val filterIndex = slotIndexMap.addOrUpdateFilter(
                0,
                "_${slotFilter.uuid}_filter_${slotFilter.filterName}",
                -1,
                filterParam
            )
            val ret = veEditor.updateTrackFilterParam(filterIndex, filterParam)
            veEditor.updateTrackFilterTime(
                filterIndex,
                nleSlot.startTime.nanos2MillisLong(),
                nleSlot.endTime.nanos2MillisLong()
            )
            NleLogger.log(
                "NLE2VEEditor",
                "addOrUpdateSlotFilter, filterIndex =$filterIndex Path: $resFile"
            )
            NleLogger.log("NLE2VEEditor", "addOrUpdateSlotFilter Ret: $ret")
            if (ret != 0) {
                NleLogger.logError(FilterException("addOrUpdateSlotFilter VEAmazingFilterParam error from ve : $ret"))
            }
        }
    }


    private fun updateSlotSticker(oldSlot: NLETrackSlot, newSlot: NLETrackSlot) {
        // Each sticker type is tried in turn, and the first successful cast handles the slot. The
        // early returns stop the remaining casts from running. Values are read from oldSlot, while
        // newSlot is only passed on.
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
            val stickerId = slotIndexMap.getSlotIndex(oldSlot.trackSlotNleId()) ?: -1
            // A subtitle without a VE sticker index has nothing to update, so the whole update is
            // skipped.
            if (stickerId < 0) {
                return
            }
            veEditor.setSrtInitialPosition(stickerId, oldSlot.transformX, oldSlot.transformY)
            sticker.srtFile?.resourceFile?.let {
                veEditor.setSrtInfo(stickerId, oldSlot.startTime.nanos2MillisLong(), it)
            }
            sticker.style?.font?.resourceFile?.let {
                veEditor.setSrtFont(stickerId, it)
            }
            sticker.style?.textColor?.toInt()?.let {
                veEditor.setSrtColor(stickerId, it)
            }
            val audioSlotId = getVeAudioSlotId(sticker)
            audioSlotId?.let {
                // An audio slot with no mapped VE audio index is passed to VE as -1 rather than
                // skipped.
                val audioIndex = slotIndexMap.getAudioIndex(it) ?: -1
                veEditor.setSrtAudioInfo(
                    stickerId,
                    audioIndex,
                    oldSlot.startTime.nanos2MillisLong(),
                    sticker.timeClipStart.nanos2MillisLong(),
                    sticker.timeClipEnd.nanos2MillisLong(),
                    sticker.animation.loop
                )
            }
        }
    }

    // True when more than 6 main-track slots changed and their indexes in the track are consecutive.
    private fun isContinuousSlotIndex(track: NLETrack, changeInfos: List<NodeChangeInfo>): Boolean {
        // Expects changeInfos ordered by ascending slot index. lastIndex starts at -1 so the first
        // slot sets the baseline. For example, indexes 3,4,5,6,7,8,9 return true, but a gap such
        // as 3,5 returns false at once.
        if (changeInfos.size > 6 && track.mainTrack) {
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

    private fun updateStickerAnimation(sticker: NLESegmentSticker, stickerId: Int) {
        val animation: NLEStyStickerAnim = sticker.animation ?: return
        val isOutAnim = animation.inAnim?.resourceFile ?: ""
        val outAnim = animation.outAnim?.resourceFile ?: ""
        // setStickerAnimation is called only when at least one of the in or out animation paths is
        // non-empty. A sticker with no animation makes no VE call.
        if (isOutAnim.isNotEmpty() || outAnim.isNotEmpty()) {
            val ret = veEditor.setStickerAnimation(
                stickerId,
                animation.loop,
                isOutAnim,
                animation.inDuration.nanos2MillisInt(),
                outAnim,
                animation.outDuration.nanos2MillisInt()
            )
            NleLogger.log("NLE2VEEditor", "addOrUpdateStickerAnimation Ret: $ret")
        }
    }

    private fun isBlendFileChanged(
        oldSlot: NLETrackSlot?,
        newSlot: NLETrackSlot
    ): Boolean {
        // With no previous slot, nothing counts as changed. Non-video slots yield a null path, and
        // two nulls compare equal. A null on one side only counts as a change.
        oldSlot ?: return false
        val newBlend = NLESegmentVideo.dynamicCast(newSlot.mainSegment)?.blendFile?.resourceFile
        val oldBlend =
            NLESegmentVideo.dynamicCast(oldSlot.mainSegment)?.blendFile?.resourceFile
        return !newBlend.equals(oldBlend)
    }

    private fun addOrUpdateSlotEffect(
        track: NLETrack,
        oldSlot: NLETrackSlot,
        newSlot: NLETrackSlot,
        slotEffect: NLESegmentEffect?
    ) {
        // Only effects tagged AMAZING are applied. Other resource tags fall through with no VE
        // call.
        slotEffect?.effectSDKEffect?.resourceFile?.let { resFile ->
            if (slotEffect.effectSDKEffect!!.resourceTag == NLEResTag.AMAZING) {
                val filterParam = VEAmazingFilterParam().also {
                    it.path = resFile
                    it.param = "\"{intensity\":1.0}"
                    it.amazingEngineType = slotEffect.applyTargetType
                    it.order = newSlot.transformZ
                    it.filterDurationType = 0
                }
                if (track.mainTrack) {
                    val filterEffectResIndex =
                        slotIndexMap.addOrUpdateEffect(0, slotEffect.name, 0,
                            filterParam,newSlot.startTime.nanos2MillisLong(),newSlot.endTime.nanos2MillisLong()
                            )
                    // An index of 0 or below is treated as not applied, so no parameters are
                    // pushed.
                    if (filterEffectResIndex > 0) {
                        val ret = veEditor.updateTrackFilterParam(filterEffectResIndex, filterParam)
                        NleLogger.log("NLE2VEEditor", "addOrUpdateSlotEffect Ret: $ret")
                        if (ret != 0) {
                            NleLogger.logError(FilterException("addOrUpdateSlotEffect VEAmazingFilterParam error from ve : $ret"))
                        }
                    }
                } else {
                    val indexList = slotIndexMap.getTrackIndexSet(newSlot.trackSlotNleId())
                    val tmpTimePairList = mutableListOf<Pair<Long, Long>>()
                    // Slots whose time range overlaps the effect slot's range
                    val allTrackSlot = track.slots.filter { ts ->
                        val tsStart = newSlot.startTime
                        val tsEnd = newSlot.endTime
                        val segmentEnd = ts.endTime
                        (tsStart <= segmentEnd && segmentEnd < tsEnd) ||
                            (newSlot.startTime <= ts.startTime && ts.startTime < newSlot.endTime) ||
                            (ts.startTime <= newSlot.startTime && ts.endTime >= newSlot.endTime)
                    }
                    allTrackSlot.forEach {
                        val index = slotIndexMap.getTrackIndex(it.trackSlotNleId())
                        // Every overlapping slot must already have a VE track index, or the !!
                        // throws.
                        indexList.add(index!!)
                        // The effect's own time range is stored, not the overlapping slot's, so
                        // the effect always spans the effect slot.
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
                            slotIndexMap.addOrUpdateEffect(0, slotEffect.name, filterVeTrackType, filterParam,
                                tmpTimePairList[index].first.nanos2MillisLong(),
                                tmpTimePairList[index].second.nanos2MillisLong()
                            )
                        if (filterEffectResIndex > 0) {
                            val ret =
                                veEditor.updateTrackFilterParam(filterEffectResIndex, filterParam)
                            if (ret != 0) {
                                NleLogger.logError(FilterException("addOrUpdateSlotEffect VEAmazingFilterParam error from ve : $ret"))
                            }
                        }
                    }
                }
            }
        }
    }

    private fun isCurveSpeedChanged(
        oldSlot: NLETrackSlot,
        slot: NLETrackSlot
    ): Boolean {
        val speedPoints: VecNLEPointSPtr? =
            NLESegmentVideo.dynamicCast(oldSlot.mainSegment)?.seqCurveSpeedPoints
        val newSpeedPoints: VecNLEPointSPtr? =
            NLESegmentVideo.dynamicCast(slot.mainSegment)?.seqCurveSpeedPoints
        // Comparing nullable sizes makes a missing point list differ from an empty one. Both
        // missing compares equal, and the loop below is skipped.
        if (speedPoints?.size != newSpeedPoints?.size) {
            NleLogger.log("NLE2VEEditor", "CurveSpeedPoints is change")
            return true
        }
        speedPoints?.forEachIndexed { index, point ->
            val newPoint: NLEPoint? = newSpeedPoints?.get(index)
            // Points are compared by exact x and y equality, so any float difference counts as a
            // speed-curve change.
            if (newPoint == null || point.x != newPoint.x || point.y != newPoint.y) {
                NleLogger.log("NLE2VEEditor", "CurveSpeedPoints is change")
                return true
            }
        }
        return false
    }

}
