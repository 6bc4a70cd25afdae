/*
 * Saves an edited cover. Unless a mask is being edited, it writes the bitmap to the cover file on
 * the IO dispatcher, stores that file as the model cover's image snapshot, clears the cover
 * selection and sends a save event. In every case, a copy compressed with 300 is then shown as the
 * track panel's cover. The code after withContext resumes on the caller's dispatcher, and the
 * LiveData .value setters there need the main thread.
 */
package com.jalvovo.cut.clip

import android.graphics.Bitmap
import com.blankj.utilcode.util.LogUtils
import com.bytedance.ies.nle.editor_jni.NLEResType
import com.bytedance.ies.nle.editor_jni.NLEResourceNode
import com.bytedance.ies.nle.editor_jni.NLEVideoFrameModel
import com.ss.ugc.android.editor.base.utils.BitmapUtil
import com.ss.ugc.android.editor.core.event.PanelEvent
import com.ss.ugc.android.editor.core.event.SelectSlotEvent
import com.ss.ugc.android.editor.track.widget.TrackConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

internal suspend fun ClipDelegate.storeCoverState(isEditingMask: Boolean, isInImageCoverEdit: Boolean, bitmap: Bitmap) {

    if (!isEditingMask) {
        // Ends the transient edit before saving; refreshClipState is skipped when editMode is 2.
        if (isInImageCoverEdit) {
            nleEditorContext!!.transientDone()
            if (editMode != 2) {
                refreshClipState()
            }
        }

        //通过底层save snapshot
        val targetFile: File = coverFile
        // Compression writes to disk, so it runs on IO; the snapshot path set below points at this
        // file.
        withContext(Dispatchers.IO) {
            BitmapUtil.compressBitmap(
                bitmap,
                targetFile
            )
        }
        val resourceNode = NLEResourceNode()
        resourceNode.resourceFile = targetFile.absolutePath
        resourceNode.resourceType = NLEResType.IMAGE
        val cover: NLEVideoFrameModel? = nleEditorContext!!.nleModel.cover
        // If the model has no cover, no snapshot is stored, yet the selection reset and the save
        // event still follow.
        cover?.setSnapshot(resourceNode)
        nleEditorContext!!.selectedNleCoverTrackSlot = null
        nleEditorContext!!.selectedNleCoverTrack = null
        nleEditorContext!!.slotSelectChangeEvent.value = SelectSlotEvent(null, true)
        LogUtils.i(
                "onSaveSnapShot nleEditorContext.nleModel.cover.snapshot:" + nleEditorContext?.nleModel?.cover?.snapshot
                    ?.resourceFile
            )
        // isTemplateCover is one-shot: it picks the template-cover event and is reset so the next
        // save sends the plain cover event.
        if (isTemplateCover) {
            nleEditorContext!!.saveCoverEvent.value =
                    PanelEvent(PanelEvent.Panel.TEMPLATE_COVER, PanelEvent.State.SAVE)
            isTemplateCover = false
        } else {
            nleEditorContext!!.saveCoverEvent.value =
                    PanelEvent(PanelEvent.Panel.COVER, PanelEvent.State.SAVE)
        }
        slotListener?.onCoverModeChanged(false)
        // Copies the delegate's frameDuration back into the shared TrackConfig.
        TrackConfig.FRAME_DURATION = frameDuration
    }
    //通过底部编辑轨道更改封面
        val scaleBitmap = BitmapUtil.compressBitmap(bitmap, 300f)
        if (scaleBitmap != null) {
            trackPanel?.setCoverImage(scaleBitmap)
        }
    }
