/* Stand-in for the UGC editor kit's TrackPanel: the cover thumbnail, the main track's slots as frame thumbnails and a play-position line; taps on the cover or a slot go to its listeners. */
package com.ss.ugc.android.editor.track

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import com.bytedance.ies.nle.editor_jni.NLEModel
import com.bytedance.ies.nle.editor_jni.NLESegmentVideo
import com.bytedance.ies.nle.editor_jni.NLETrackSlot
import com.ss.ugc.android.editor.core.IVideoFrameLoader
import com.ss.ugc.android.editor.track.widget.TrackConfig

/**
 * Lays out the cover view and then one strip for each main-track slot, weighted by its thumbnail
 * count. That count is the slot's duration in ms over TrackConfig.FRAME_DURATION, rounded up and
 * at least one, so a 2500 ms slot gets three frames loaded at 0, 1000 and 2000 ms. Selection is
 * matched by slot name and survives updateNLEModel, and tapping the selected strip clears it. The
 * play line sits at position over the last slot end, across the width right of the cover;
 * smoothScroll is ignored.
 */
class TrackPanel(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /** Shows the cover; setCoverImage and frame callbacks fill it. */
    val coverView = ImageView(context)

    var videoFrameLoader: IVideoFrameLoader? = null
    var onCoverClickListener: (() -> Unit)? = null
    var onSlotSelectListener: ((NLETrackSlot?) -> Unit)? = null

    private val slotViews = mutableListOf<Pair<NLETrackSlot, LinearLayout>>()
    private var totalDuration = 0L
    private var position = 0L
    private val linePaint = Paint().apply {
        color = Color.WHITE
        strokeWidth = 3f * resources.displayMetrics.density
    }

    init {
        orientation = HORIZONTAL
        setWillNotDraw(false)
        coverView.scaleType = ImageView.ScaleType.CENTER_CROP
        coverView.setBackgroundColor(Color.DKGRAY)
        coverView.setOnClickListener { onCoverClickListener?.invoke() }
        val size = (56 * resources.displayMetrics.density).toInt()
        addView(coverView, LayoutParams(size, LayoutParams.MATCH_PARENT))
    }

    /** Shows the main track of model. */
    fun updateNLEModel(model: NLEModel) {
        val selected = slotViews.firstOrNull { it.second.isSelected }?.first?.name
        removeViews(1, childCount - 1)
        slotViews.clear()
        val slots = model.tracks.firstOrNull { it.mainTrack }?.sortedSlots ?: emptyList()
        totalDuration = slots.maxOfOrNull { it.endTime } ?: 0L
        for (slot in slots) {
            val durationMs = slot.duration / 1000
            val frames = maxOf(1L, (durationMs + TrackConfig.FRAME_DURATION - 1) / TrackConfig.FRAME_DURATION).toInt()
            val strip = LinearLayout(context)
            strip.setBackgroundColor(Color.GRAY)
            strip.setPadding(2, 2, 2, 2)
            strip.setOnClickListener { selectSlot(if (strip.isSelected) null else slot) }
            val path = NLESegmentVideo.dynamicCast(slot.mainSegment)?.avFile?.resourceFile
            for (i in 0 until frames) {
                val frame = ImageView(context)
                frame.scaleType = ImageView.ScaleType.CENTER_CROP
                strip.addView(frame, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
                if (path != null) {
                    videoFrameLoader?.loadVideoFrame(path, i * TrackConfig.FRAME_DURATION, false) { frame.setImageBitmap(it) }
                }
            }
            addView(strip, LayoutParams(0, LayoutParams.MATCH_PARENT, frames.toFloat()))
            slotViews.add(slot to strip)
            if (slot.name == selected) {
                setSelectedStrip(strip)
            }
        }
        invalidate()
    }

    /** Highlights slot (none for null) and, when notify, reports it. */
    fun selectSlot(slot: NLETrackSlot?, notify: Boolean = true) {
        setSelectedStrip(slotViews.firstOrNull { it.first.name == slot?.name }?.second)
        if (notify) {
            onSlotSelectListener?.invoke(slot)
        }
    }

    private fun setSelectedStrip(strip: LinearLayout?) {
        for ((_, view) in slotViews) {
            view.isSelected = view === strip
            view.setBackgroundColor(if (view === strip) Color.YELLOW else Color.GRAY)
        }
    }

    /** Moves the play-position line to state.position. */
    fun updatePlayState(state: PlayPositionState, smoothScroll: Boolean) {
        position = state.position
        invalidate()
    }

    fun setCoverImage(bitmap: Bitmap) {
        coverView.setImageBitmap(bitmap)
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        if (totalDuration <= 0L) {
            return
        }
        val start = coverView.right.toFloat()
        val x = start + (width - start) * (position.coerceIn(0L, totalDuration).toFloat() / totalDuration)
        canvas.drawLine(x, 0f, x, height.toFloat(), linePaint)
    }
}
