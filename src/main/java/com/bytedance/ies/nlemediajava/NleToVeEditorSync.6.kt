package com.bytedance.ies.nlemediajava

import android.text.TextUtils
import com.bytedance.ies.nle.editor_jni.NLEModel
import com.bytedance.ies.nle.editor_jni.NLESegmentAudio
import com.bytedance.ies.nle.editor_jni.NLESegmentEffect
import com.bytedance.ies.nle.editor_jni.NLESegmentFilter
import com.bytedance.ies.nle.editor_jni.NLESegmentInfoSticker
import com.bytedance.ies.nle.editor_jni.NLESegmentSticker
import com.bytedance.ies.nle.editor_jni.NLESegmentTextSticker
import com.bytedance.ies.nle.editor_jni.NLESegmentTextTemplate
import com.bytedance.ies.nle.editor_jni.NLESegmentTransition
import com.bytedance.ies.nle.editor_jni.NLESegmentVideo
import com.bytedance.ies.nle.editor_jni.NLETrack
import com.bytedance.ies.nle.editor_jni.NLETrackSlot
import com.bytedance.ies.nle.editor_jni.NLETrackType
import com.google.gson.Gson
import com.ss.android.vesdk.VEEditor
import editor.FilterException
import editor.KeyframeSync
import editor.NleLogger
import editor.SlotIndexMap
import editor.nleId
import timeutil.toVeTime

class NleToVeEditorSync {
    private val gson = Gson()
    private var editCount = 0
    private var dirty = false
    private var pendingRefresh = false
    private var audioDirty = false
    private var sourceModel: NLEModel? = null
    private var currentModel: NLEModel? = null
    private val slotIndexMap = SlotIndexMap()
    lateinit var veEditor: VEEditor
    private lateinit var keyframeSync: KeyframeSync

    private fun updateSlotIncremental(
        oriSlot: NLETrackSlot,
        newSlot: NLETrackSlot,
        oriTrack: NLETrack,
        newTrack: NLETrack,
    ): Int {
        //转场有变更
        if (NLESegmentTransition.dynamicCast(oriSlot.mainSegment)?.name != NLESegmentTransition.dynamicCast(newSlot.mainSegment)?.name) {
            NleLogger.d("NLE2VEEditor", "转场有变更，无法增量")
            // Negative codes mean the slot cannot be updated incrementally; every such case in
            // this method returns -205.
            return -205
        }
        val trackBegin = System.currentTimeMillis()
        //执行视频操作
        NLESegmentVideo.dynamicCast(newSlot.mainSegment)?.also { newSegmentVideo ->
            val oriSegmentVideo = NLESegmentVideo.dynamicCast(oriSlot.mainSegment)!!
            // 是否需要重新应用片段属性，以及返回的结果码
            var rebuildNeeded = false
            // The result stays 200 unless the reverse state, the resource, the timeline or the
            // transition changed, in which case it becomes 201.
            var result = 200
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
                    if (updateVideoSegSource(newTrack, oriSlot, newSlot, newSegmentVideo) < 0) {
                        NleLogger.d("NLE2VEEditor", "视频资源变更，无法增量")
                        return -205
                    }
                    // 资源文件变化后，重新设置持续长度
                    updateVideoSegTimeline(newTrack, oriSlot, newSlot, newSegmentVideo)
                    // 由于时间轴发生变化后，也需要处理下关键帧的偏移
                    rebuildKeyframes(newTrack, newSlot, oriSlot)
                    rebuildNeeded = true
                    result = 201
                }

                // The resource-change branch above has already updated the timeline and rebuilt
                // keyframes, so this branch runs only for slot changes without a resource change;
                // this keeps those two steps from running twice.
                if (isSlotChanged(oriSlot, newSlot) && !hasResourceChanged(oriSegmentVideo, newSegmentVideo)) {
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
                    // The blend filter is updated before keyframe sync so the sync works on the
                    // new filter state.
                    updateBlendFilter(oriSlot, newSlot)
                    syncSlotKeyframes(oriTrack, newTrack, oriSlot, newSlot)
                } else {
                    false
                }
                // Once keyframe sync has handled the slot, everything below is skipped and 200 is
                // returned, even if result was already set to 201 above.
                if (keyframesSynced) {
                    return 200
                }
                // 4. 画面比例变化，需要更新
                // 画面填充类型
                if (!hasTransformChanged(newSlot, oriSlot) && !rebuildNeeded) {
                    NleLogger.d("NLE2VEEditor", "Transform无变化，无需操作nle addOrUpdateSlotVideoTransform---------")
                } else {
                    applySlotVideoTransform(newTrack, newSlot, newSegmentVideo)
                }

                // 后期画布切画面
                if (hasCanvasStyleChanged(newSegmentVideo, oriSegmentVideo)) {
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
                    applyAudioEffect(newTrack, newSlot, newSegmentVideo)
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
                    // Keyframes are restored only on video and audio tracks.
                    keyframeSync.restoreKeyframes(
                        oriSlot = oriSlot,
                        newSlot = newSlot,
                        newTrack = newTrack,
                    )
                }

                if (newSegmentVideo.keepTone != oriSegmentVideo.keepTone || rebuildNeeded) {
                    updateAudioKeepTone(newTrack, newSlot)
                }
                // The timing covers the whole video branch, starting from trackBegin.
                val trackEnd = System.currentTimeMillis()
                NleLogger.d("NLE2VEEditor", "timeCost video = ${trackEnd - trackBegin} ms")
            }

            return result
        }

        NLESegmentAudio.dynamicCast(newSlot.mainSegment)?.also { newSegmentAudio ->
            val oriSegmentAudio = NLESegmentAudio.dynamicCast(oriSlot.mainSegment)

            if (oriSlot.startTime != newSlot.startTime || oriSlot.endTime != newSlot.endTime) {
                // The audio slot must already have a track index in slotIndexMap; the !! throws
                // otherwise.
                val soIdx = slotIndexMap.getAudioTrackIndex(newSlot.nleId)!!
                veEditor.updateAudioTrack(soIdx,
                    newSegmentAudio.timeClipStart.toVeTime(),
                    newSegmentAudio.timeClipEnd.toVeTime(),
                    newSlot.startTime.toVeTime(),
                    newSlot.endTime.toVeTime(),
                    false,
                    true)
            }

            // When keyframe sync handled the slot, volume, effect, keyframe restore, fade and
            // filters are all skipped.
            if (syncSlotKeyframes(oriTrack, newTrack, oriSlot, newSlot)) {
                return 200
            }
            // 音量
            applyAudioVolume(newTrack, newSlot, newSegmentAudio)
            // 音效
            applyAudioEffect(newTrack, newSlot, newSegmentAudio)

            // 恢复关键帧
            if (newTrack.trackType == NLETrackType.VIDEO || newTrack.trackType == NLETrackType.AUDIO) {
                keyframeSync.restoreKeyframes(oriSlot, newSlot, newTrack)
            }

            // Fades are reapplied when the slot moves or is resized as well, not only when the
            // fade lengths change.
            if (newSegmentAudio.fadeInLength != oriSegmentAudio.fadeInLength ||
                newSegmentAudio.fadeOutLength != oriSegmentAudio.fadeOutLength ||
                oriSlot.startTime != newSlot.startTime ||
                oriSlot.endTime != newSlot.endTime
            ) {
                applyAudioFade(newTrack, newSlot, newSegmentAudio)
            }

            // Each filter is applied with the new slot passed as both the old and the new slot.
            newSlot.filters?.takeIf { it.isNotEmpty() }?.also { filters ->
                for (slotFilter in newSlot.filters) {
                    applyFilterSlot(newSlot, newSlot,slotFilter.segment)
                }
            }

            return 200
        }

        NLESegmentSticker.dynamicCast(newSlot.mainSegment)?.also { newSegmentSticker ->
            if (oriSlot.startTime != newSlot.startTime || oriSlot.endTime != newSlot.endTime) {
                // The index is -1 when the slot was never registered as a sticker.
                val stickerIndex = slotIndexMap.getStickerIndex(newSlot.nleId) ?: -1
                // The editor time is set only when the new slot has a start or end time.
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
                resetTemplateSlot(oriSlot)
            }
            addOrUpdateSlotTextTemplate(newSlot, newSegmentTextTemplate)

            return 200
        }

        NLESegmentEffect.dynamicCast(newSlot.mainSegment)?.also { newSegmentEffect ->
            if (newTrack.extraTrackType == NLETrackType.EFFECT) {
                updateGlobalEffect(oriSlot, newSlot, newSegmentEffect)
            } else {
                addOrUpdateSlotEffect(newTrack, oriSlot, newSlot, newSegmentEffect)
            }
            return 200
        }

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
        return -205
    }

    private fun addOrUpdateSlotInfoSticker(
        oriSlot: NLETrackSlot,
        newSlot: NLETrackSlot?,
        sticker: NLESegmentInfoSticker,
    ) {
        sticker.effectSDKFile?.resourceFile?.also {
            val params = sticker.infoStringList.toTypedArray()

            var Ret: Int = slotIndexMap.getStickerIndex(oriSlot.nleId) ?: -1
            // 尚未添加时，新建贴纸并设置层级
            if (Ret < 0) {
                if (params.isEmpty()) {
                    Ret = veEditor.addInfoSticker(it, null)
                } else {
                    Ret = veEditor.addInfoSticker(it, params)
                }
                // A newly added sticker gets a layer equal to its own index.
                veEditor.setInfoStickerLayer(Ret, Ret)
            }
            NleLogger.d("NLE2VEEditor", "addOrUpdateSlotInfoSticker Ret: $Ret")
            // A failed add is only logged; the animation and info updates below still run with the
            // negative index.
            if (Ret < 0) {
                NleLogger.e(FilterException("addOrUpdateSlotInfoSticker error from ve : $Ret"))
            }

            val newText = NLESegmentSticker.dynamicCast(newSlot?.mainSegment)
            if (sticker.animation != null) {
                // An animation with neither an in nor an out part clears the new slot's sticker
                // animation, looked up by the new slot's index.
                if (sticker.animation!!.inAnim == null && sticker.animation!!.outAnim == null) {
                    if (null != newText && null != newText.animation) {
                        val stickerIndex = newSlot?.let { slotIndexMap.getStickerIndex(it.nleId) } ?: -1
                        resetStickerAnimation(newText, stickerIndex)
                    }
                } else {
                    updateStickerAnimation(sticker, Ret)
                }
            }

            updateInfoSticker(Ret, oriSlot, newSlot, sticker)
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
            // The first pass adds or updates every slot before any updateVideoSlot call runs in
            // the second pass. The first negative code aborts at once, leaving later slots
            // unprocessed.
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

        // Track video effects are applied after all slots, with no previous slot to compare
        // against.
        track.videoEffects?.forEach { slot ->
            addOrUpdateSlotEffect(
                track = track,
                oriSlot = null,
                newSlot = slot,
                newSegmentEffect = NLESegmentEffect.dynamicCast(slot.mainSegment),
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
            // -1 means the sticker is not in the editor yet, so the add branch below is taken.
            var stickerIndex: Int = -1
            slotIndexMap.getStickerIndex(oriSlot.nleId)?.also { index ->
                stickerIndex = index
            }

            //更新文字贴纸
            if (stickerIndex >= 0) {
                NleLogger.d("NLE2VEEditor", "addOrUpdateSlotTextSticker update StickerIndex: $stickerIndex")
                veEditor.updateTextSticker(stickerIndex, it)
            } else {
                NleLogger.d("NLE2VEEditor",
                    "addOrUpdateSlotTextSticker add StickerIndex: ${slotIndexMap.getStickerIndex(oriSlot.nleId)}")
                stickerIndex = veEditor.addTextSticker(it)
            }

            val newText: NLESegmentSticker? = NLESegmentSticker.dynamicCast(newSlot?.mainSegment)

            if (sticker.animation != null)//新有动画
            {
                updateStickerAnimation(sticker, stickerIndex)
            } else {
                if (sticker.animation == null && newText != null && newText.animation != null) {
                    val stickerIndex = newSlot?.let { slotIndexMap.getStickerIndex(it.nleId) } ?: -1
                    resetStickerAnimation(newText, stickerIndex)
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
        // Every slot on the track is deleted, stopping at the first negative code; track effects
        // are then synced.
        for (slot in track.sortedSlots) {
            val ret = deleteSlot(slot, track)
            if (ret < 0) {
                return ret
            }
        }

        // 更新轨道特效
        track.videoEffects.forEach {
            syncTrackEffect(track, it)
        }

        return 200
    }

    // 添加或更新文字模板，并记录贴纸索引
    private fun addOrUpdateSlotTextTemplate(
        newSlot: NLETrackSlot,
        newSegmentTextTemplate: NLESegmentTextTemplate,
    ) {
        // A template without a resource file is neither added nor updated.
        val resId = newSegmentTextTemplate.effectSDKFile?.resourceFile ?: return
        val templateParams = buildTextTemplateInitInfo(newSlot, newSegmentTextTemplate)
        var stickerIndex = slotIndexMap.getStickerIndex(newSlot.nleId) ?: -1
        //更新
        if (stickerIndex >= 0) {
            // 更新文字模板的基本配置，依赖属性的特殊属性
            veEditor.setInfoStickerTemplateParams(stickerIndex, templateParams)
            NleLogger.d("NLE2VEEditor", "addOrUpdateSlotTextTemplate update StickerIndex: $stickerIndex")
        } else {
            // 添加
            val dependJson = buildDependResourceJson(newSegmentTextTemplate)
            // The template is added with its dependency JSON first; its parameters can only be set
            // once an index exists.
            stickerIndex = veEditor.addInfoStickerTemplate(resId, dependJson)
            // 更新文字模板的基本配置，依赖属性的特殊属性
            veEditor.setInfoStickerTemplateParams(stickerIndex, templateParams)
            NleLogger.d("NLE2VEEditor",
                "addOrUpdateSlotTextTemplate add StickerIndex: ${slotIndexMap.getStickerIndex(newSlot.nleId)}")
        }
        // A negative index from the editor is not recorded, so a later call tries to add the
        // template again.
        if (stickerIndex < 0) {
            return
        }

        // Recording the index means the next call for this slot takes the update branch instead of
        // adding a second template.
        slotIndexMap.putStickerIndex(newSlot.nleId, stickerIndex)
    }

}
