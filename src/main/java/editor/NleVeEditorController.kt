/*
 * Owns one VEEditor and its message thread, creating the editor lazily and wiring stored settings
 * and listeners into it. getEditor builds the editor once: it runs the static VEEditor setup and
 * attaches a started HandlerThread's looper. It then applies fps, loop and page settings,
 * listeners and queued init actions. createAndInitEditor must come after getEditor, because it
 * feeds the model into the existing editor through the scene's initializer. release tears the
 * editor down, so the next getEditor builds a fresh one.
 */
package editor

import android.os.HandlerThread
import android.util.Log
import android.view.SurfaceView
import com.bytedance.ies.nle.editor_jni.NLEModel
import com.bytedance.ies.nlemediajava.NLEEditorHolder
import com.ss.android.vesdk.VECommonCallback
import com.ss.android.vesdk.VEEditor
import com.ss.android.vesdk.VEListener
import com.ss.android.vesdk.VESDK
import com.ss.android.vesdk.VEUserConfig
import java.util.concurrent.atomic.AtomicBoolean

class NleVeEditorController(
    private val workSpace: String,
    private val surfaceView: SurfaceView?
) {
    private var editor: VEEditor? = null
    private var asyncThread: HandlerThread? = null

    private var firstFrameListener: VEListener.VEFirstFrameListener? = null
    @Volatile
    private var videoOutputListener: VEListener.VEVideoOutputListener? = null
    @Volatile
    private var releaseUnitListener: VEListener.VEEditorAsyncReleaseEngineUnitResourceListener? = null
    @Volatile
    private var infoCallback: VECommonCallback? = null
    @Volatile
    private var errorCallback: VECommonCallback? = null
    @Volatile
    private var mvInitListener: VEListener.VEMVInitListener? = null

    private var destroyVersion: Boolean = false
    private var previewFps: Int = 30
    private var simpleProcessor: Boolean = false
    private var loopPlay: Boolean = false
    private var pageMode: Int = -1

    private val renderedFlag = AtomicBoolean(false)

    /**
     * Forwards only the first onRendered to firstFrameListener; the compareAndSet drops every
     * later call.
     */
    private val firstFrameCallback = object : VEListener.VEFirstFrameListener {
        override fun onRendered() {
            if (renderedFlag.compareAndSet(false, true)) {
                firstFrameListener?.onRendered()
            }
        }
    }

    /**
     * These actions run on each editor that getEditor builds; actions added after a build wait for
     * the next one.
     */
    private val editorInitActions = mutableListOf<(VEEditor) -> Unit>()

    /**
     * The static VEEditor settings are applied on every call. An existing editor is returned as
     * is; otherwise a new one is built with or without the surface and stored.
     */
    private fun obtainEditor(scene: NLEEditorHolder): VEEditor {
        VESDK.setEnableStickerAmazing(true)
        VEEditor.setMaxImageBufferCount(10)
        applyOptConfig()
        VEEditor.setEnableEffectTransition(true)
        VEEditor.setEnableEffectCanvas(true)
        VEEditor.enableHighSpeed(true)
        var editorConfig: VEUserConfig = VeUserConfigFactory.createConfig(scene)

        return editor ?: run {
            if (surfaceView == null) {
                VEEditor(workSpace, editorConfig)
            } else {
                VEEditor(workSpace, surfaceView, editorConfig)
            }
        }.also {
            editor = it
        }
    }

    private fun initScene(scene: NLEEditorHolder, editor: VEEditor, model: NLEModel): Int {
        val initializer: EditorInitializer = when (scene) {
            NLEEditorHolder.CANVAS -> CanvasEditorInitializer()
            else -> DefaultInitStrategy()
        }
        return initializer.initialize(editor, model)
    }

    fun addInitListener(listener: (VEEditor) -> Unit) {
        editorInitActions.add(listener)
    }

    fun getEditor(model: NLEModel?): VEEditor {
        val scene = SceneResolver.resolveScene(model)
        if (editor == null) {
            editor = obtainEditor(scene)
            editor?.setPreviewFps(30)
            editor?.setLoopPlay(loopPlay)
            editor?.setDestroyVersion(destroyVersion)
            asyncThread = HandlerThread("nle-ve-async").also { it.start() }
            editor?.setMessageHandlerLooper(asyncThread!!.looper!!)
            editor?.setDestroyVersion(destroyVersion)
            editor?.setPreviewFps(previewFps)
            editor?.enableSimpleProcessor(simpleProcessor)
            editor?.setPageMode(pageMode)
            editor?.setFirstFrameListener(firstFrameCallback)
            // Listeners stored before the editor exists are applied here; setInfoCallback also
            // pushes its callback to an editor that is already live.
            videoOutputListener?.let { editor?.setVideoOutputListener(it) }
            releaseUnitListener?.let { editor?.releaseEngineUnitResourceAsync(it) }
            infoCallback?.let { editor?.setOnInfoListener(it) }
            errorCallback?.let { editor?.setOnErrorListener(it) }
            mvInitListener?.let { editor?.setListenerForMV(it) }
            editorInitActions.forEach { cb -> editor?.let { cb(it) } }
        }
        return editor!!
    }

    fun release() {
        // Clearing editor makes the next getEditor build and wire a new one.
        asyncThread?.quit()
        editor?.destroy()
        editor = null
    }

    fun createAndInitEditor(model: NLEModel?) {
        val scene = SceneResolver.resolveScene(model)
        if (model != null) {
            // Throws if getEditor has not yet created the editor. A null model skips init, and a
            // negative initializer result is only logged.
            val ret = initScene(scene, editor!!, model)
            if (ret < 0) {
                Log.e("NLE2VEEditor", "createAndInitVEEditor: init VE fail, scene $scene ret $ret")
            }
        }
    }

    fun setInfoCallback(callback: VECommonCallback) {
        infoCallback = callback
        editor?.setOnInfoListener(callback)
    }

    /**
     * Index of the frame shown at sourceTimestampMs at the preview frame rate.
     */
    fun getKeyframeIndex(sourceTimestampMs: Int): Int {
        // The Long product keeps large timestamps from overflowing Int; for example, 1500 ms at 30
        // fps gives 1500 * 30 / 1000 = 45.
        return (sourceTimestampMs.toLong() * previewFps / 1000).toInt()
    }

    fun setPreviewFps(fps: Int): Int {
        previewFps = fps
        // The value is stored so that a later editor and getKeyframeIndex use it; returns 0 when
        // no editor exists.
        return editor?.setPreviewFps(fps) ?: 0
    }

    fun applyOptConfig() {
        // VE optimization bit flags
        VEEditor.setOptConfig(
            if (EditorFlags.enabled) {
                0xC748A0
            } else {
                (1L shl 31).toInt() or 0xC348A0
            }
        )
    }

    companion object
}
