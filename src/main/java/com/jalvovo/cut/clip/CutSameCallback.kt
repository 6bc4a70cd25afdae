/*
 * Turns crop data from the cut-same flow into an ImageCoverInfo for the stored path and posts it
 * to the editor context's imageCoverInfo LiveData. When the data is null, it is only logged.
 */
package com.jalvovo.cut.clip

import android.graphics.PointF
import com.blankj.utilcode.util.LogUtils
import com.jalvovo.cut.main.CutSameEditActivity
import com.ss.ugc.android.editor.core.api.video.ImageCoverInfo
import unnamed.CropRegion
import unnamed.CutSameData

class CutSameCallback internal constructor(val path:String,private val clip: ClipDelegate
) : CutSameEditActivity.NleVeEditorRebuilder {
    override fun onCutSameDataReady(cutSameData: CutSameData?) {
        if(cutSameData ==null){
            LogUtils.i("imageCover----cover_album_pic_add "+" null")
        }else{
            // The four corners come from two points: left and top from the LU values, right and
            // bottom from the RD values. For example, LU (0.1,0.2) and RD (0.9,0.8) give right-top
            // (0.9,0.2) and left-bottom (0.1,0.8).
            val imageCoverInfo = ImageCoverInfo(
                path,
                PointF(cutSameData.veTranslateLUX, cutSameData.veTranslateLUY),
                PointF(cutSameData.veTranslateRDX, cutSameData.veTranslateLUY),
                PointF(cutSameData.veTranslateLUX,cutSameData.veTranslateRDY),
                PointF(cutSameData.veTranslateRDX, cutSameData.veTranslateRDY)
            )

            // The region is built only to log its corner values and is not posted anywhere.
            val region = CropRegion.create(
                imageCoverInfo.cropLeftTop,
                imageCoverInfo.cropRightTop,
                imageCoverInfo.cropLeftBottom,
                imageCoverInfo.cropRightBottom
            )
            LogUtils.i("imageCover----"+region.toFloatArray().contentToString())
            // postValue lets this run off the main thread; nleEditorContext must already be set or
            // the !! throws.
            clip.nleEditorContext!!.imageCoverInfo.postValue(imageCoverInfo)

        }

    }
}
