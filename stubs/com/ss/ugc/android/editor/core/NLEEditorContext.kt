/* Stand-in for the UGC editor kit's NLEEditorContext (one per activity): the NLE model with its undo/redo history, the selection and events, the video editor actions and the player (the project's NleEditorImpl), which follows every change. */
package com.ss.ugc.android.editor.core

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.Utils
import com.bytedance.ies.nle.editor_jni.NLEModel
import com.bytedance.ies.nle.editor_jni.NLESegmentVideo
import com.bytedance.ies.nle.editor_jni.NLETrack
import com.bytedance.ies.nle.editor_jni.NLETrackSlot
import com.ss.ugc.android.editor.core.api.video.IVideoEditor
import com.ss.ugc.android.editor.core.api.video.IVideoPlayer
import com.ss.ugc.android.editor.core.api.video.ImageCoverInfo
import com.ss.ugc.android.editor.core.event.PanelEvent
import com.ss.ugc.android.editor.core.event.SelectSlotEvent
import editor.NleEditorImpl
import util.PlayEndListener
import java.io.File

class NLEEditorContext : ViewModel() {

    /** The model being edited. */
    var nleModel: NLEModel = NLEModel()
        private set

    var selectedNleTrack: NLETrack? = null
    var selectedNleTrackSlot: NLETrackSlot? = null
    var selectedNleCoverTrack: NLETrack? = null
    var selectedNleCoverTrackSlot: NLETrackSlot? = null

    val slotSelectChangeEvent = MutableLiveData<SelectSlotEvent?>()
    val saveCoverEvent = MutableLiveData<PanelEvent?>()
    val imageCoverInfo = MutableLiveData<ImageCoverInfo>()

    /** Called after each change of the model (load, done, undo, redo). */
    var modelChangeListener: (() -> Unit)? = null

    /** Committed states of the model; historyIndex is the one nleModel started from. */
    private val history = mutableListOf<NLEModel>()
    private var historyIndex = -1

    val videoPlayer: IVideoPlayer = VideoPlayer()
    val videoEditor: IVideoEditor = VideoEditor()

    /** Gives the context its player. */
    fun init(player: NleEditorImpl) {
        (videoPlayer as VideoPlayer).attach(player)
    }

    /** Starts editing model: it becomes the first state of a new history and goes to the player. */
    fun loadModel(model: NLEModel) {
        nleModel = model
        history.clear()
        history.add(snapshot(model))
        historyIndex = 0
        selectedNleTrack = null
        selectedNleTrackSlot = null
        videoPlayer.player?.setModel(nleModel)
        modelChangeListener?.invoke()
    }

    /** Commits the change made to nleModel: one undo step (when the model changed) and the player follows. */
    fun done() {
        if (historyIndex < 0 || nleModel.stringId != history[historyIndex].stringId) {
            while (history.size > historyIndex + 1) {
                history.removeAt(history.size - 1)
            }
            history.add(snapshot(nleModel))
            historyIndex = history.size - 1
        }
        videoPlayer.player?.setModel(nleModel)
        modelChangeListener?.invoke()
    }

    /** The player follows the model without an undo step. */
    fun transientDone() {
        videoPlayer.player?.setModel(nleModel)
    }

    fun canUndo(): Boolean = historyIndex > 0

    fun canRedo(): Boolean = historyIndex in 0 until history.size - 1

    fun undo(): Boolean {
        if (!canUndo()) {
            return false
        }
        restore(historyIndex - 1)
        return true
    }

    fun redo(): Boolean {
        if (!canRedo()) {
            return false
        }
        restore(historyIndex + 1)
        return true
    }

    /** nleModel becomes a copy of the committed state at index; the selection moves to the same track and slot in it. */
    private fun restore(index: Int) {
        historyIndex = index
        val trackName = selectedNleTrack?.name
        val slotName = selectedNleTrackSlot?.name
        nleModel = snapshot(history[index])
        selectedNleTrack = nleModel.tracks.firstOrNull { it.name == trackName }
        selectedNleTrackSlot = selectedNleTrack?.slots?.firstOrNull { it.name == slotName }
        videoPlayer.player?.setModel(nleModel)
        modelChangeListener?.invoke()
    }

    private fun snapshot(model: NLEModel): NLEModel = model.deepClone() as NLEModel

    private inner class VideoPlayer : IVideoPlayer {
        override var player: NleEditorImpl? = null
        override var isPlayWhileEditorSwitch = false
        private var playing = false

        fun attach(player: NleEditorImpl) {
            this.player = player
            player.setPlayEndCallback(object : PlayEndListener {
                override fun onPlayToEnd() {
                    playing = false
                }
            })
        }

        override fun play() {
            player?.play()
            playing = true
        }

        override fun pause() {
            player?.pause()
            playing = false
        }

        override fun isPlaying(): Boolean = playing

        override fun seek(timeMs: Int) {
            player?.seekWithListener(timeMs, null)
        }
    }

    private inner class VideoEditor : IVideoEditor {
        /** The selected video slot, or else the main-track slot under the play position (the first one past the end). */
        private fun targetSlot(): NLETrackSlot? {
            selectedNleTrackSlot?.let {
                if (NLESegmentVideo.dynamicCast(it.mainSegment) != null) {
                    return it
                }
            }
            val slots = nleModel.tracks.firstOrNull { it.mainTrack }?.sortedSlots ?: return null
            val position = videoPlayer.player?.getCurrentPosition() ?: 0L
            return slots.firstOrNull { position >= it.startTime && position < it.endTime } ?: slots.firstOrNull()
        }

        override fun getRotate(): Int = ((targetSlot()?.rotation ?: 0f).toInt() % 360 + 360) % 360

        override fun getMirrorX(): Boolean = targetSlot()?.mirror_X ?: false

        override fun getMirrorY(): Boolean = targetSlot()?.mirror_Y ?: false

        override fun rotate() = turn(90)

        override fun rotate2() = turn(-90)

        private fun turn(degrees: Int) {
            val slot = targetSlot() ?: return
            slot.rotation = ((slot.rotation.toInt() + degrees) % 360 + 360) % 360f
            done()
        }

        override fun mirror() {
            val slot = targetSlot() ?: return
            slot.mirror_X = !slot.mirror_X
            done()
        }

        override fun mirror2() {
            val slot = targetSlot() ?: return
            slot.mirror_Y = !slot.mirror_Y
            done()
        }

        override fun getExportFilePath(): String {
            val dir = File(Utils.getApp().filesDir, "export")
            dir.mkdirs()
            return File(dir, "cut_" + nleModel.uuid + ".mp4").absolutePath
        }
    }
}
