package com.bytedance.ies.nlemediajava

import android.util.Log
import com.bytedance.ies.nle.editor_jni.NLEModel
import com.bytedance.ies.nle.editor_jni.NLESegment
import com.bytedance.ies.nle.editor_jni.NLESegmentAudio
import com.bytedance.ies.nle.editor_jni.NLESegmentFilter
import com.bytedance.ies.nle.editor_jni.NLESegmentImageSticker
import com.bytedance.ies.nle.editor_jni.NLESegmentSticker
import com.bytedance.ies.nle.editor_jni.NLESegmentTextSticker
import com.bytedance.ies.nle.editor_jni.NLESegmentTextTemplate
import com.bytedance.ies.nle.editor_jni.NLESegmentVideo
import com.bytedance.ies.nle.editor_jni.NLETrack
import com.bytedance.ies.nle.editor_jni.NLETrackSlot
import com.bytedance.ies.nlemediajava.keyframe.bean.KeyframeInfo
import com.bytedance.ies.nlemediajava.keyframe.bean.KeyframePropertiesFormatter
import com.google.gson.Gson
import com.ss.android.vesdk.VEEditor
import com.ss.android.vesdk.clipparam.VEClipSourceParam
import com.ss.android.vesdk.clipparam.VEClipTimelineParam
import com.ss.android.vesdk.filterparam.VEAmazingFilterParam
import com.ss.android.vesdk.filterparam.VEAudioVolumeFilterParam
import com.ss.android.vesdk.filterparam.VECanvasFilterParam
import editor.FilterException
import editor.NleLogger
import editor.NleVeEditorController
import editor.SlotIndexMap
import editor.trackNleId
import editor.trackSlotNleId
import java.util.ArrayList
import kotlin.math.abs
import util.toIntMs

/**
 * Pushes NLE slots into a VEEditor and tracks which VE index each slot and keyframe filter got.
 */
class NleToVeEditorSync {

    private lateinit var editorHolder: NLEEditorHolder

    private var enabled = false

    private var dirty = false

    private lateinit var currentModel: NLEModel

    lateinit var veEditor: VEEditor

    private val keyframeSource = NleVeEditorController()

    private val slotIndexMap = SlotIndexMap()

    private val keyframeInfos: MutableMap<Int, KeyframeInfo> = HashMap()

    private val gson = Gson()

    private fun addOrUpdateImageSticker(tSlot: NLETrackSlot, oldSlot: NLETrackSlot?, newSegment: NLESegmentImageSticker) {
        // A sticker with no image resource is left untouched.
        val resourceFile = newSegment.imageFile?.resourceFile ?: return
        var index = slotIndexMap.findSlotIndex(trackSlotNleId(tSlot)) ?: -1
        // A new VE sticker is created only when the slot has no index yet. Otherwise the existing
        // one is updated in place.
        if (index < 0) {
            // The positioned image sticker needs both relative sizes and at least one transform.
            // Otherwise a plain info sticker is added.
            if (tSlot.hasRelativeWidth() && tSlot.hasRelativeHeight()
                    && (tSlot.hasTransformX() || tSlot.hasTransformY())) {
                index = veEditor.addImageSticker(resourceFile, tSlot.transformX, tSlot.transformY,
                        tSlot.relativeWidth, tSlot.relativeHeight)
            } else {
                index = veEditor.addInfoSticker(resourceFile, null)
            }
        }
        // VE reports failure with a negative index, which is logged here.
        if (index < 0) {
            NleLogger.logError(FilterException("addOrUpdateImageSticker error from ve : $index"))
        }

        val oldSegmentSticker = NLESegmentSticker.dynamicCast(oldSlot?.mainSegment)

        val animation = newSegment.animation
        if (animation != null) {
            // An in or out animation is applied at the new index. If neither is set but the old
            // segment had one, the old animation is reset at the old slot's index, or -1 when
            // unmapped.
            if (animation.inAnim != null || animation.outAnim != null) {
                updateStickerAnimation(newSegment, index)
            } else if (oldSegmentSticker?.animation != null) {
                var oldIndex = -1
                if (oldSlot != null) {
                    oldIndex = slotIndexMap.findSlotIndex(trackSlotNleId(oldSlot)) ?: -1
                }
                resetStickerAnimation(oldSegmentSticker, oldIndex)
            }
        }

        // This runs whether or not any animation step ran.
        updateInfoSticker(index, tSlot, oldSlot, newSegment);
    }

    private fun insertMainTrackClips(nleTrack: NLETrack, slots: List<NLETrackSlot>, targetIndex: Int): Int {
        if (nleTrack.mainTrack && slots.isNotEmpty()) {
            val sourceParams = ArrayList<VEClipSourceParam>(slots.size)
            val timelineParams = ArrayList<VEClipTimelineParam>(slots.size)
            slots.forEach {
                val audio = NLESegmentVideo.dynamicCast(it.mainSegment)
                if (audio != null) {
                    val resourceFile = audio.playResource?.resourceFile
                    if (resourceFile != null) {
                        // A negative clip start counts as unset, so the slot's own start time is
                        // used; a start of 0 is kept as is.
                        val clipStart = audio.timeClipStart.let { oldStart ->
                            if (oldStart >= 0) {
                                oldStart
                            } else {
                                it.startTime
                            }
                        }.toIntMs()
                        // Unlike the start, an end of 0 also counts as unset and falls back to the
                        // slot's end time.
                        val clipEnd = audio.timeClipEnd.let { oldEnd ->
                            if (oldEnd > 0) {
                                oldEnd
                            } else {
                                it.endTime
                            }
                        }.toIntMs()
                        // The sign of the speed is dropped, so -2.0 and 2.0 both give a rate of
                        // 2.0.
                        val slotSpeed = abs(audio.speed).toDouble()

                        val sourceParam = VEClipSourceParam()
                        sourceParam.sourceType = 0
                        sourceParam.clipFilePath = resourceFile

                        val timelineParam = VEClipTimelineParam()
                        timelineParam.trimIn = clipStart
                        timelineParam.trimOut = clipEnd
                        if (audio.curveSpeedPoints.isNotEmpty()) {
                            val curveSpeedPointX = FloatArray(audio.curveSpeedPoints.size)
                            val curveSpeedPointY = FloatArray(audio.curveSpeedPoints.size)
                            audio.curveSpeedPoints.forEachIndexed { index, nlePoint ->
                                curveSpeedPointX[index] = nlePoint.x
                                curveSpeedPointY[index] = nlePoint.y
                            }
                            // With a speed curve, the rate is the slot speed times the curve's
                            // average, e.g. 2.0 × 1.5 = 3.0. curveSpeedPoints take precedence and
                            // segCurveSpeedPoints are used only when it is empty.
                            timelineParam.speed = slotSpeed * audio.curveAveSpeed
                            timelineParam.curveSpeedPointX = curveSpeedPointX
                            timelineParam.curveSpeedPointY = curveSpeedPointY
                        } else if (audio.segCurveSpeedPoints.isNotEmpty()) {
                            val curveSpeedPointX = FloatArray(audio.segCurveSpeedPoints.size)
                            val curveSpeedPointY = FloatArray(audio.segCurveSpeedPoints.size)
                            audio.segCurveSpeedPoints.forEachIndexed { index, nlePoint ->
                                curveSpeedPointX[index] = nlePoint.x
                                curveSpeedPointY[index] = nlePoint.y
                            }
                            timelineParam.speed = slotSpeed * audio.curveAveSpeed
                            timelineParam.curveSpeedPointX = curveSpeedPointX
                            timelineParam.curveSpeedPointY = curveSpeedPointY
                        } else {
                            timelineParam.speed = slotSpeed
                        }

                        sourceParams.add(sourceParam)
                        timelineParams.add(timelineParam)

                        // Every batch-inserted clip is recorded with clip index 0, and the slot's
                        // position in the track is mapped to its NLE id.
                        slotIndexMap.putClipIndex(trackSlotNleId(it), 0)
                        slotIndexMap.putSlotIndex(nleTrack.getSlotIndex(it), trackSlotNleId(it))
                    }
                }
            }
            // Slots with no video segment or no play resource are skipped, so the batch may hold
            // fewer clips than the slot list.
            val startt = System.currentTimeMillis()
            // All collected clips go in with one call at targetIndex on track 0.
            veEditor.insertClips(0, targetIndex, sourceParams, timelineParams)
            val endtt = System.currentTimeMillis()
            NleLogger.log("NLE2VEEditor", "------insertClips --cost =" + (endtt - startt))
        }
        // Returns 201 whether or not any clip was inserted.
        return 201
    }

    /**
     * Special treatment for keyframe slot
     */
    private fun addOrUpdateKeyframeSlot(track: NLETrack, slot: NLETrackSlot, srcSlot: NLETrackSlot, isMainTrack: Boolean) {
        // Both indices fall back to -1 when the source slot has no mapping yet.
        val clipIndex = slotIndexMap.findClipIndex(trackSlotNleId(srcSlot)) ?: -1
        val trackIndex = slotIndexMap.findTrackIndex(trackSlotNleId(srcSlot)) ?: -1

        // On the main track the keyframe time is offset by the source slot's start. For example,
        // 5000 + 1000 gives 6000 before toIntMs. Elsewhere the keyframe's own start is used.
        val prefixTime = if (isMainTrack) srcSlot.startTime else 0L
        val keyTime = (prefixTime + slot.startTime).toIntMs()
        val segmentVideo = NLESegmentVideo.dynamicCast(slot.mainSegment)
        val subGtoolfilterSlotType = "canvas blend"
        segmentVideo?.let {
            val canvasFilterJson = KeyframePropertiesFormatter.format(it, slot, subGtoolfilterSlotType, gson, null, isMainTrack)
            val canvasFilterIndex = slotIndexMap.createFilter(0, subGtoolfilterSlotType, trackIndex, VECanvasFilterParam())
            val res = veEditor.setKeyFrameParam(canvasFilterIndex, clipIndex, keyTime, canvasFilterJson)
            NleLogger.log("NLE2VEEditor", "addOrUpdateKeyframeSlot: trackInd=$trackIndex,filter=$canvasFilterIndex,clipIndex=$clipIndex,keyTime=$keyTime,json=$canvasFilterJson,res=$res")
            // Entries are keyed by VE filter index, so a later write for the same index replaces
            // the earlier one.
            keyframeInfos[canvasFilterIndex] = KeyframeInfo(trackSlotNleId(srcSlot), trackNleId(track), subGtoolfilterSlotType)

            val audioVolumeFilterJson = KeyframePropertiesFormatter.format(it, slot, "audio volume filter", gson,
                    null, isMainTrack)
            val volumeFilterIndex = slotIndexMap.createFilter(0, "video_volume", trackIndex, VEAudioVolumeFilterParam())
            val res2 = veEditor.setKeyFrameParam(volumeFilterIndex, clipIndex, keyTime, audioVolumeFilterJson)
            NleLogger.log("NLE2VEEditor", "addOrUpdateKeyframeSlot: trackInd=$trackIndex,volume=$volumeFilterIndex,clipIndex=$clipIndex,keyTime=$keyTime,json=$audioVolumeFilterJson,res=$res2")
            keyframeInfos[volumeFilterIndex] = KeyframeInfo(trackSlotNleId(srcSlot), trackNleId(track), "video_volume")
        } ?: let {
            val segmentAudio = NLESegmentAudio.dynamicCast(slot.mainSegment)
            segmentAudio?.let {
                val filterJson = KeyframePropertiesFormatter.format(it, slot, "audio volume filter", gson,
                        null)
                // These shadow the outer indices with the audio track's. The return ends the whole
                // method, so masks, stickers and filters are skipped when the audio slot is
                // unmapped.
                val clipIndex = slotIndexMap.findAudioClipIndex(trackSlotNleId(srcSlot)) ?: return
                val trackIndex = slotIndexMap.findAudioTrackIndex(trackSlotNleId(srcSlot)) ?: return

                val filterIndex = slotIndexMap.createFilter(1, "audio volume filter", trackIndex, VEAudioVolumeFilterParam())
                veEditor.setKeyFrameParam(filterIndex, clipIndex, keyTime, filterJson)
                keyframeInfos[filterIndex] = KeyframeInfo(trackSlotNleId(srcSlot), trackNleId(track), "audio volume filter")
            }

        }

        // Only the first mask of the slot is keyframed.
        slot.masks.firstOrNull()?.let { mask ->
            mask.segment?.let { segmentMask ->
                val maskJson = KeyframePropertiesFormatter.format(segmentMask, slot, "mask_filter", gson, null)

                segmentMask.effectSDKMask?.resourceFile?.let { maskPath ->
                    val filterJson = segmentMask.toEffectJson(null)
                    val filterParam = createMaskFilterParam(mask, maskPath, filterJson)
                    val filterIndex = slotIndexMap.createFilter(0, "mask_filter", trackIndex, filterParam)
                    veEditor.setKeyFrameParam(filterIndex, clipIndex, keyTime, maskJson)
                    keyframeInfos[filterIndex] = KeyframeInfo(trackSlotNleId(srcSlot), trackNleId(track), "mask_filter")
                }
            }
        }

        val textSticker = NLESegmentTextSticker.dynamicCast(slot.mainSegment)
        if (textSticker != null) {
            val stickerJson = KeyframePropertiesFormatter.format(textSticker, slot, "sticker_text", gson,
                    null)
            val stickerIndex = slotIndexMap.findSlotIndex(trackSlotNleId(srcSlot)) ?: -1
            // Stickers are addressed by their own VE index, with clip index -1 because they are
            // not tied to a clip.
            veEditor.setKeyFrameParam(stickerIndex, -1, keyTime, stickerJson)
            keyframeInfos[stickerIndex] = KeyframeInfo(trackSlotNleId(srcSlot), trackNleId(track), "text_sticker")
            // A text sticker ends here, so no filter keyframes are applied for it.
            return
        }

        // Template text is keyframed the same way as a plain sticker.
        val imageSticker: NLESegment? = NLESegmentSticker.dynamicCast(slot.mainSegment) ?: NLESegmentTextTemplate.dynamicCast(slot.mainSegment)
        imageSticker?.let {
            val stickerJson = KeyframePropertiesFormatter.format(it, slot, "sticker_text", gson,
                    null)
            val stickerIndex = slotIndexMap.findSlotIndex(trackSlotNleId(srcSlot)) ?: -1
            veEditor.setKeyFrameParam(stickerIndex, -1, keyTime, stickerJson)
            keyframeInfos[stickerIndex] = KeyframeInfo(trackSlotNleId(srcSlot), trackNleId(track), "info_sticker")
        }

        NLESegmentFilter.dynamicCast(slot.mainSegment)?.let {
            slot.filters.forEach { filter ->
                val filterSegment = filter.segment
                val filterJson = KeyframePropertiesFormatter.format(filterSegment, slot, "filter", gson,
                        null)
                filterSegment.effectSDKFilter?.resourceFile?.let { effectFilterPath ->
                    val filterIndex = slotIndexMap.createFilter(0, "_" + srcSlot.uuid + "_filter_" + filterSegment.filterName, -1, createAmazingFilterParam(effectFilterPath, filterSegment))
                    Log.d("NLE2VEEditor", "addOrUpdateKeyframeSlot:  " + filterJson)
                    veEditor.setKeyFrameParam(filterIndex, -1, keyTime, filterJson)
                    keyframeInfos[filterIndex] = KeyframeInfo(trackSlotNleId(srcSlot), trackNleId(track), filterSegment.filterName)
                } ?: return
            }
            // This return keeps a filter segment's filters from also being applied below as clip
            // filters.
            return
        }

        slot.filters.forEach { filter ->
            val filterInfo = filter.segment
            val filterJson = KeyframePropertiesFormatter.format(filterInfo, slot, "filter", gson,
                    null)
            filterInfo.effectSDKFilter?.resourceFile?.let { filterPath ->
                val filterName = "_" + srcSlot.uuid + "_clip_" + filterInfo.filterName
                val filterParam = VEAmazingFilterParam()
                fillAmazingFilterParam(filterParam, filterPath, filterInfo.intensity)
                val filterIndex = slotIndexMap.createFilter(0, filterName, trackIndex, filterParam)
                veEditor.setKeyFrameParam(filterIndex, clipIndex, keyTime, filterJson)
                keyframeInfos[filterIndex] = KeyframeInfo(trackSlotNleId(srcSlot), trackNleId(track), filterInfo.filterName)
            } ?: return
        }
    }

    private fun addAudioTrack(nleSegmentAudio: NLESegmentAudio, nleTrackSlot: NLETrackSlot) {
        // Trim and timeline bounds all pass through toIntMs, and the end uses measuredEndTime
        // rather than endTime.
        val trackId = veEditor.addAudioTrack(nleSegmentAudio.resource.resourceFile,
                nleSegmentAudio.timeClipStart.toIntMs(), nleSegmentAudio.timeClipEnd.toIntMs(),
                nleTrackSlot.startTime.toIntMs(), nleTrackSlot.measuredEndTime.toIntMs(), false, true)
        // Only a non-negative track id is recorded, so a failed add leaves the slot unmapped.
        if (trackId >= 0) {
            NleLogger.log("NLE2VEEditor", "add audio track success  " + trackId)
            slotIndexMap.putAudioTrackIndex(trackSlotNleId(nleTrackSlot), trackId)
        }
    }

}
