/*
 * Sets up a VEEditor in canvas scale mode from an NLEModel. It takes the first enabled main track,
 * walks its sortedSlots in order, and fills index-aligned arrays of video paths, extra file info,
 * clip start and end in VE time, absolute speeds, and one black color canvas filter per video
 * slot. Canvas width and height come from the model's canvasRatio through computeCanvasSize. The
 * arrays then go to initWithCanvasAndInfos, whose result is returned. The result is -1 when there
 * is no enabled main track or sortedSlots is null, and a mismatch between the slots and
 * sortedSlots counts throws.
 */
package editor

import android.graphics.Color
import com.bytedance.ies.nle.editor_jni.NLEModel
import com.bytedance.ies.nle.editor_jni.NLESegmentVideo
import com.ss.android.vesdk.VEEditor
import com.ss.android.vesdk.filterparam.VECanvasFilterParam
import util.TimeUtils
import kotlin.math.absoluteValue

class CanvasEditorInitializer : EditorInitializer {

    /**
     * setScaleMode runs before the track lookup, so the editor stays in canvas mode even when -1
     * is returned.
     */
    override fun initialize(veEditor: VEEditor, nleModel: NLEModel): Int {
        veEditor.setScaleMode(VEEditor.SCALE_MODE.SCALE_MODE_CANVAS)
        //找到启用的主轨道
        val track = nleModel.tracks.find { it.mainTrack && it.enable }
        if (null != track) {
            track.sortedSlots?.run {
                NleLogger.log("VEEditorInitializerCanvas", "slots.size=${this.size}")
                // A slot whose main segment is not video keeps the defaults set here: an empty
                // path and info, zero clip times and speed, and a null filter param.
                val videoPaths = Array(this.size) {
                    ""
                }
                val videoExFileInfos = Array(this.size) {
                    ""
                }
                val clipStarts = IntArray(this.size)
                val clipEnds = IntArray(this.size)
                val speeds = FloatArray(this.size)
                val (outWidth, outHeight) = computeCanvasSize(nleModel.canvasRatio)

                val canvasFilterParams = Array<VECanvasFilterParam?>(size) { null }
                // The RuntimeException fires before any slot is read, so nothing is passed to the
                // editor.
                if (track.slots.size != track.sortedSlots.size) {
                    throw RuntimeException("sorted slots is not equals with the origin slots.")
                }
                track.sortedSlots?.forEachIndexed { index, oSlot ->
                    NleLogger.log(
                        "VEEditorInitializerCanvas",
                        "sortedSlots.size=${track.sortedSlots.size}"
                    )
                    val segment = NLESegmentVideo.dynamicCast(oSlot.mainSegment)
                    if (null != segment) {
                        NleLogger.log(
                            "VEEditorInitializerCanvas",
                            "videoPaths.size=${videoPaths.size}, slots.size=${track.sortedSlots.size}, index=$index"
                        )
                        val videoPath = segment.playResource?.resourceFile ?: ""
                        val exFile = segment.playResource?.exFileInfo ?: ""
                        videoPaths[index] = videoPath
                        videoExFileInfos[index] = exFile
                        clipStarts[index] = TimeUtils.toVeTime(segment.timeClipStart)
                        clipEnds[index] = TimeUtils.toVeTime(segment.timeClipEnd)
                        // Reverse speeds are stored as positive, so -2.0 becomes 2.0.
                        speeds[index] = segment.speed.absoluteValue
                        val canvasFilterParam = VECanvasFilterParam()
                        canvasFilterParam.sourceType = VECanvasFilterParam.SourceType.COLOR.ordinal
                        canvasFilterParam.color = Color.parseColor("#000000")
                        canvasFilterParam.radius = 10
                        canvasFilterParam.width = outWidth
                        canvasFilterParam.height = outHeight
                        canvasFilterParams[index] = canvasFilterParam
                    }
                }
                veEditor.backgroundColor = Color.parseColor("#000000")
                return veEditor.initWithCanvasAndInfos(
                    videoPaths,
                    videoExFileInfos,
                    clipStarts,
                    clipEnds,
                    null,
                    null,
                    null,
                    null,
                    null,
                    speeds,
                    canvasFilterParams,
                    VEEditor.VIDEO_RATIO.VIDEO_OUT_RATIO_ORIGINAL,
                    VEEditor.VIDEO_GRAVITY.CENTER_IN_PARENT,
                    VEEditor.VIDEO_SCALETYPE.CENTER,
                )
            }
        }
        return -1
    }

    /**
     * Width is fixed at 720 and height is rounded down to a multiple of 16. For example, ratio
     * 16/9 gives 720/1.777 = 405, which becomes 400, and ratio 9/16 gives 1280.
     */
    private fun computeCanvasSize(ratio: Float): Pair<Int, Int> {
        val outWidth = 720
        val outHeight = (outWidth / ratio).toInt() / 16 * 16
        return Pair(outWidth, outHeight)
    }
}
