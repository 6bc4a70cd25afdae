/*
 * Wraps an NleToVeEditorSync player so that callers drive preview, seeking, frame capture,
 * reversing, export and keyframe sync through one object. Editor calls go through getEditor(),
 * which reads the player's veEditor on every call, and play, pause, prepare and destroy then
 * report to a PlayerStateListener under lock. Sticker and keyframe lookups go from a slot id
 * through the player's index map or keyframe table to the editor's own index. Export can turn the
 * model's cover image into a clip, compile into a temporary file and concatenate the two into the
 * caller's path. Reverse editors live in companion state shared by all instances and are freed
 * only by release().
 */
package editor

import android.graphics.Bitmap
import android.graphics.RectF
import android.text.TextUtils
import android.util.Log
import android.view.SurfaceView

import api.CompileCallback
import api.CompileParam
import editor.ImageListener
import api.KeyFrameListener
import api.ReverseListener
import api.SeekFlags
import editor.SeekListener
import api.WatermarkParam
import api.WatermarkPosition
import com.bytedance.ies.nle.editor_jni.NLEFilter
import com.bytedance.ies.nle.editor_jni.NLEKeyFrameTransientExtrakey
import com.bytedance.ies.nle.editor_jni.NLEModel
import com.bytedance.ies.nle.editor_jni.NLESegmentSticker
import com.bytedance.ies.nle.editor_jni.NLESegmentTextSticker
import com.bytedance.ies.nle.editor_jni.NLESegmentTextTemplate
import com.bytedance.ies.nle.editor_jni.NLESegmentVideo
import com.bytedance.ies.nle.editor_jni.NLETrack
import com.bytedance.ies.nle.editor_jni.NLETrackSlot
import com.bytedance.ies.nle.editor_jni.VecFloat
import com.ss.ugc.android.editor.base.viewmodel.TextTemplate
import com.bytedance.ies.nlemediajava.NleToVeEditorSync
import com.bytedance.ies.nlemediajava.keyframe.bean.IntensityProperty
import com.bytedance.ies.nlemediajava.keyframe.bean.KeyframeInfo
import com.bytedance.ies.nlemediajava.keyframe.bean.MaskProperty
import com.bytedance.ies.nlemediajava.keyframe.bean.StickerProperty
import com.bytedance.ies.nlemediajava.keyframe.bean.TextProperty
import com.bytedance.ies.nlemediajava.keyframe.bean.VideoProperty
import com.google.gson.Gson
import com.ss.android.vesdk.VEAudioEncodeSettings
import com.ss.android.vesdk.VECommonCallback
import com.ss.android.vesdk.VEEditor
import com.ss.android.vesdk.VEListener
import com.ss.android.vesdk.VETimelineParams
import com.ss.android.vesdk.VEUtils
import com.ss.android.vesdk.VEVideoEncodeSettings
import com.ss.android.vesdk.VEWaterMarkPosition
import com.ss.android.vesdk.VEWatermarkParam
import com.ss.android.vesdk.filterparam.VEBaseFilterParam
import util.EditorHelper
import util.FileHelper
import util.PlayEndListener

import java.io.File

class NleEditorImpl(workSpace: String, view: SurfaceView?) : EditorPlayer {

    companion object {

        /**
         * Shared by every instance because it lives in the companion. Each reverseVideo call
         * replaces it, and the replaced editor is kept until release() destroys it.
         */
        private var sharedEditor: VEEditor? = null

        /**
         * Editors displaced by later reverseVideo calls; nothing removes them except release(),
         * which destroys each one and empties the list.
         */
        private val replacedEditors = mutableListOf<VEEditor>()

        /**
         * Copies each watermark field onto the editor's own parameter type. Any position outside
         * the five mapped cases falls back to TL. A null mask becomes a mask of zero size and
         * offsets with a null image, so the result always carries a mask object.
         */
        private fun WatermarkParam.toWatermarkParam(): VEWatermarkParam {
            val result = VEWatermarkParam()
            result.needExtFile = needExtFile
            result.duration = duration
            result.interval = interval
            result.height = height
            result.width = width
            result.position =
                when (position) {
                    WatermarkPosition.TL -> VEWaterMarkPosition.TL
                    WatermarkPosition.TR -> VEWaterMarkPosition.TR
                    WatermarkPosition.BL -> VEWaterMarkPosition.BL
                    WatermarkPosition.BR -> VEWaterMarkPosition.BR
                    WatermarkPosition.TL_BR -> VEWaterMarkPosition.TL_BR
                    else -> VEWaterMarkPosition.TL
                }
            result.rotation = rotation
            result.xOffset = xOffset
            result.yOffset = yOffset
            result.images = images
            result.secondHalfImages = secondHalfImages
            result.mask = VEWatermarkParam.VEWatermarkMask().apply {
                height = mask?.height ?: 0
                width = mask?.width ?: 0
                xOffset = mask?.xOffset ?: 0
                yOffset = mask?.yOffset ?: 0
                maskImage = mask?.maskImage
            }
            return result
        }

        /**
         * Destroys the shared reverse editor and every replaced one, then clears both, so a second
         * call finds nothing to destroy. It lives on the companion, so it affects reverse work
         * started from any instance.
         */
        fun release() {
            sharedEditor?.destroy()
            sharedEditor = null
            replacedEditors.forEach { it.destroy() }
            replacedEditors.clear()
        }
    }

    /**
     * Monitor held while the state listener is notified, so the callbacks from play, pause,
     * prepare and destroy never run at the same time on different threads.
     */
    private val lock = Object()

    private var model: NLEModel? = null

    private val reverseVideoPaths = mutableListOf<String>()

    /**
     * Receives onPrepared, onPlay, onPause and onDestroy; each notification is skipped while this
     * is null.
     */
    private var listener: PlayerStateListener? = null

    /**
     * Property initializers and init blocks run in declaration order. ErrorHandler.initialize()
     * therefore runs before the player below is built, and EditorHelper() further down runs after
     * it.
     */
    init {
        ErrorHandler.initialize()
    }

    /**
     * Built at construction from the workspace path and the optional view. The render-time
     * callback divides the reported time by 1000 before setting the canvas minimum duration with
     * hasImage true, so a report of 5000000 sets 5000. The editor-ready callback does nothing.
     */
    private var player = NleToVeEditorSync(workSpace, view).apply {
        setCallback(object : NleToVeEditorSync.EditorCallback {
            override fun onRenderTime(time: Long) {
                setCanvasMinDuration(time.toInt() / 1000, true)
            }

            override fun onEditorReady(veEditor: VEEditor) {
            }
        })
    }

    /**
     * Read fresh from the player on every access, so it follows the current filter manager. It
     * turns slot ids into the editor's sticker indices; a null map makes the lookups below act as
     * if the slot were not found.
     */
    private val slotIndexMap: SlotIndexMap?
        get() {
            return player.getFilterManager()
        }

    /**
     * Also fetched on each access. It is keyed by the keyframe index the editor reports and is
     * used by getKeyframeInfo and applyPlayerKeyFrame.
     */
    private val keyframeInfos: Map<Int, KeyframeInfo>
        get() {
            return player.getKeyframeInfos()
        }

    /**
     * Created on first use and reused for every keyframe JSON parse in applyPlayerKeyFrame.
     */
    private val gson by lazy { Gson() }

    /**
     * Returns the player's current editor each time, so every method below acts on whatever editor
     * the player holds at that moment.
     */
    fun getEditor() = player.veEditor

    fun getModel(): NLEModel? {
        return model
    }

    init {
        EditorHelper()
    }

    /**
     * Keeps the model for compile's cover lookup and hands it to the player, which syncs it into
     * the editor.
     */
    fun setModel(model: NLEModel?) {
        this.model = model
        player.updateModel(model)
    }

    /**
     * The listener is attached from an init hook of the timeline syncer, so it takes effect once
     * that syncer initializes rather than at this call. Process callbacks with a null param are
     * logged and dropped, because KeyFrameListener takes a non-null string. Display callbacks pass
     * straight through.
     */
    fun addKeyFrameListener(keyFrameListener: KeyFrameListener) {
        player.getTimelineSyncer().addInitListener {
            it.setmKeyFrameListener(object : VEListener.VEKeyFrameListener {
                override fun onDisplayCallback(slotId: Int, type: Int, value: Int) {
                    keyFrameListener.onDisplayCallback(slotId, type, value)
                }

                override fun onProcessCallback(slotId: Int, type: Int, param: String?) {
                    if (param == null) {
                        Log.e("NLEVEJavaExt", "onProcessCallback: param is null")
                        return
                    }
                    keyFrameListener.onProcessCallback(slotId, type, param)
                }
            })
        }
    }

    /**
     * Only info callbacks of the type checked below reach the PlayEndListener; every other type,
     * with its ext, value and msg, is ignored.
     */
    fun setPlayEndCallback(callback: PlayEndListener) {
        player.getTimelineSyncer().setInfoCallback(object : VECommonCallback {
            override fun onCallback(type: Int, ext: Int, value: Float, msg: String?) {
                // 4098: playback reached the end
                if (4098 == type) {
                    callback.onPlayToEnd()
                }
            }

        })
    }

    /**
     * Delegates to the timeline syncer; the result is the index that getKeyframeInfo and
     * applyPlayerKeyFrame expect.
     */
    fun getKeyframeIndex(sourceTimestampMs: Int): Int {
        return player.getTimelineSyncer().getKeyframeIndex(sourceTimestampMs)
    }

    /**
     * Forces the player to prepare, then notifies the listener even when the result is an error
     * code, and returns that code unchanged.
     */
    fun prepare(): Int {
        val result = player.forcePrepare()
        synchronized(lock) {
            listener?.onPrepared()
        }
        return result
    }

    fun getDuration(): Int {
        return getEditor().duration
    }

    /**
     * The listener hears onPlay whatever the editor's play call returns.
     */
    fun play(): Int {
        val result = getEditor().play()
        synchronized(lock) {
            listener?.onPlay()
        }
        return result
    }

    /**
     * Scales the editor's position by 1000 in Long arithmetic, so a position of 2500 returns
     * 2500000, and the product cannot overflow Int.
     */
    fun getCurrentPosition(): Long {
        return getEditor().curPosition * 1000L
    }

    /**
     * Seeks in the last-seek mode. The return value is the editor's immediate result, and the
     * optional listener later receives whatever result the editor passes to onSeekDone.
     */
    fun seekWithListener(position: Int, listener: SeekListener?): Int {
        return getEditor().seek(
            position,
            VEEditor.SEEK_MODE.EDITOR_SEEK_FLAG_LastSeek,
            object : VEListener.VEEditorSeekListener {
                override fun onSeekDone(result: Int) {
                    listener?.onSeekDone(result)
                }

            })
    }

    /**
     * Uses flags.value as an ordinal into the editor's SEEK_MODE values, so value 0 selects the
     * first declared mode. A value outside that range throws ArrayIndexOutOfBoundsException.
     */
    fun seekWithFlags(pos: Int, flags: SeekFlags): Int {
        return getEditor().seek(
            pos,
            VEEditor.SEEK_MODE.values()[flags.value]
        )
    }

    fun getVideoState(): Int {
        return player.getVideoState()
    }

    /**
     * Tears down the player's editor, then notifies onDestroy; it returns 0 whatever the teardown
     * did.
     */
    fun destroy(): Int {
        player?.destroyVEEditor()
        synchronized(lock) {
            listener?.onDestroy()
        }
        return 0
    }

    override fun addFilter(
        trackIndex: Int,
        filterType: String,
        order: Int,
        param: VEBaseFilterParam,
        startTime: Int,
        endTime: Int
    ): Int {
        TODO("Not yet implemented")
    }

    /**
     * Returns null for a null slot, for a slot with no sticker index, or for empty template
     * params. Otherwise the editor's JSON template params for that sticker are parsed into a
     * TextTemplate.
     */
    fun getTextTemplate(slot: NLETrackSlot?): TextTemplate? {
        slot ?: return null
        val textId: Int = slotIndexMap?.getStickerIndex(slot.nleSlotId) ?: return null
        val templateParams = getEditor().getInfoStickerTemplateParams(textId)
        if (!TextUtils.isEmpty(templateParams)) {
            return Gson().fromJson(
                templateParams,
                TextTemplate::class.java
            )
        }
        return null
    }

    /**
     * Fills outBoundingBox from the editor's unrotated box, read as left, bottom, right, top in
     * that order, and returns true. A null slot, an unmapped slot or an empty array returns false
     * and leaves the rect untouched. Any NaN or infinite entry throws instead. For example, [0.1,
     * 0.2, 0.5, 0.8] gives left 0.1, bottom 0.2, right 0.5, top 0.8.
     */
    fun getStickerBoundingBox(slot: NLETrackSlot?, outBoundingBox: RectF): Boolean {
        var result = true
        if (slot != null) {
            val stickerIndex = slotIndexMap?.getStickerIndex(slot.nleSlotId) ?: -1
            if (stickerIndex < 0) {
                return false
            }
            val boundingBox = getEditor().getInfoStickerBoundingBoxWithoutRotate(stickerIndex)
            if (boundingBox.isEmpty()) {
                return false
            }
            for (value in boundingBox) {
                if (value.isNaN() || value.isInfinite()) {
                    throw IllegalArgumentException("getInfoStickerBoundingBox: result float error")
                }
            }
            outBoundingBox.left = boundingBox[0]
            outBoundingBox.bottom = boundingBox[1]
            outBoundingBox.right = boundingBox[2]
            outBoundingBox.top = boundingBox[3]
        } else {
            result = false
        }
        return result
    }

    fun cancelFrameFetch() {
        getEditor().cancelGetVideoFrames()
    }

    /**
     * Returns null when the player has no keyframe info for this index.
     */
    fun getKeyframeInfo(index: Int): KeyframeInfo? {
        return keyframeInfos.get(index)
    }

    fun getCurrentFrame(): Bitmap? {
        return getEditor().currDisplayImage
    }

    fun pause(): Int {
        val result = getEditor().pause()
        synchronized(lock) {
            listener?.onPause()
        }
        return result
    }

    fun setCanvasMinDuration(minDurationMS: Int, hasImage: Boolean) {
        getEditor().setCanvasMinDuration(minDurationMS, hasImage)
    }

    /**
     * Starts reverse generation of the clip at path, from start for duration, using the current
     * editor's resource manager. On completion the reverse paths are read from getEditor(). The
     * list is cleared first, so it holds only the latest result before the caller hears
     * onReverseDone. Progress passes straight through.
     */
    fun reverseVideo(path: String?, start: Int, duration: Int, listener: ReverseListener) {
        sharedEditor?.let { replacedEditors.add(it) }
        sharedEditor = VEEditor.genReverseVideo(
            getEditor()?.resManager,
            VETimelineParams(arrayOf(path)),
            start,
            duration,
            object : VEListener.VEEditorGenReverseListener {
                override fun onReverseDone(result: Int) {
                    reverseVideoPaths.clear()
                    reverseVideoPaths.addAll(getEditor()?.reverseVideoPaths!!)
                    listener.onReverseDone(result)
                }

                override fun onReverseProgress(progress: Double) {
                    listener.onReverseProgress(progress)
                }
            })
    }

    /**
     * Returns the live list, not a copy, so a later reverseVideo completion changes what earlier
     * callers hold.
     */
    fun getReverseVideoPaths(): MutableList<String> {
        return reverseVideoPaths
    }

    /**
     * Requests frames at each timestamp, at the given size, in normal mode. Each frame goes to the
     * listener with its index and progress, and the listener's Int return is handed back to the
     * editor.
     */
    fun fetchImages(
        timeStamps: IntArray,
        width: Int,
        height: Int,
        listener: ImageListener
    ) {
        getEditor().getImages(
            timeStamps,
            width,
            height,
            VEEditor.GET_FRAMES_FLAGS.GET_FRAMES_MODE_NORMAL,
            object : VEListener.VEGetImageListener {

                override fun onGetImageData(
                    data: ByteArray,
                    index: Int,
                    width: Int,
                    height: Int,
                    percent: Float
                ): Int {
                    return listener.onGetImageData(data, index, width, height, percent)
                }

            }
        )
    }

    /**
     * Returns false when path is null, when the cover file exists but is not a valid image, or
     * when turning the cover into a clip fails. Otherwise it returns whatever the editor's compile
     * reports as started. Without a cover the editor writes straight to path. With one, the cover
     * becomes a temporary clip, the editor writes to a second temporary file, and onCompileDone
     * concatenates clip then video into path before reporting done.
     */
    fun compile(
        path: String?,
        output: String?,
        compileParam: CompileParam,
        callback: CompileCallback?
    ): Boolean {
        var compileStarted = false
        // Fps and resolution come from compileParam, and the watermark is converted only when
        // present. Bitrate defaults to 4 * 1024 * 1024 = 4194304 when compileParam.bitrate is
        // null. The external settings JSON repeats the same hw and sw block under both compile and
        // watermark_compile, so editing one block without the other makes the two kinds of export
        // differ.
        val videoEncodeSettings = VEVideoEncodeSettings.Builder(2)
            .setResizeMode(4)
            .setFps(compileParam.fps)
            .setVideoRes(compileParam.width, compileParam.height)
            .setWatermarkParam(
                if (compileParam.watermarkParam != null) compileParam.watermarkParam!!.toWatermarkParam() else null
            )
            .setBps(compileParam.bitrate ?: 4 * 1024 * 1024)
            .setExternalSettings(
                "{" +
                        "\"compile\": {" +
                        "\"encode_mode\": \"unknown\"," +
                        "\"hw\": {" +
                        "\"bitrate\": 15000000," +
                        "\"profile\": \"unknown\"," +
                        "\"hp_bitrate_ratio\": \"0.8\"," +
                        "\"full_hd_bitrate_ratio\":1.6," +
                        "\"sd_bitrate_ratio\": \"0.4\"," +
                        "\"h_fps_bitrate_ratio\": \"1.428\"," +
                        "\"2k_bitrate_ratio\":\"4.666\"," +
                        "\"4k_bitrate_ratio\":\"4.866\"," +
                        "\"gop\": 120," +
                        "\"transition_bitrate_ratio\":1.2" +
                        "}," +
                        "\"sw\": {" +
                        "\"crf\": 17," +
                        "\"preset\": 0," +
                        "\"profile\": \"unknown\"," +
                        "\"maxrate\": 30000000," +
                        "\"gop\": 35," +
                        "\"qpoffset\":0.0" +
                        "}" +
                        "}," +
                        "\"watermark_compile\": {" +
                        "\"encode_mode\": \"unknown\"," +
                        "\"hw\": {" +
                        "\"bitrate\": 15000000," +
                        "\"profile\": \"unknown\"," +
                        "\"hp_bitrate_ratio\": \"0.8\"," +
                        "\"full_hd_bitrate_ratio\":1.6," +
                        "\"sd_bitrate_ratio\": \"0.4\"," +
                        "\"h_fps_bitrate_ratio\": \"1.428\"," +
                        "\"2k_bitrate_ratio\":\"4.666\"," +
                        "\"4k_bitrate_ratio\":\"4.866\"," +
                        "\"gop\": 120," +
                        "\"transition_bitrate_ratio\":1.2" +
                        "}," +
                        "\"sw\": {" +
                        "\"crf\": 17," +
                        "\"preset\": 0," +
                        "\"profile\": \"unknown\"," +
                        "\"maxrate\": 30000000," +
                        "\"gop\": 35," +
                        "\"qpoffset\":0.0" +
                        "}" +
                        "}," +
                        "\"transition_keyframe_enable\":true " +
                        "}"
            )
            .setVideoBitrateMode(VEVideoEncodeSettings.ENCODE_BITRATE_MODE.ENCODE_BITRATE_VBR)
            .build()
        // Audio is encoded as AAC; every other audio setting keeps the builder's defaults.
        val audioEncode =
            VEAudioEncodeSettings.Builder().setCodec(VEAudioEncodeSettings.ENCODE_STANDARD.ENCODE_STANDARD_AAC)
                .Build()

        // Any null along the cover chain yields an empty path. An empty path or a missing file
        // means no cover clip is made.
        val videoCoverPath = getModel()?.getCover()?.getSnapshot()?.getResourceFile() ?: ""
        val videoCoverFileExists =
            videoCoverPath.isNotEmpty() && (File(videoCoverPath).exists() == true)

        // Set to the temporary cover clip only in the cover branch; every later use is guarded by
        // videoCoverFileExists.
        var coverClipPath: String = ""
        // Starts as the caller's path and is swapped to a temporary file when a cover exists. The
        // listener captures this var, so it sees the swapped value.
        var compilePath = path
        if (compilePath != null) {
            if (videoCoverFileExists.not()) {
                // no need cover
            } else {
                if (FileHelper.isValidImage(videoCoverPath) == false) {
                    // An invalid cover aborts before any temporary file is made.
                    return false
                }
                val inputFile = File.createTempFile("NLEPLAYER", ".mp4")
                val inputPath = inputFile.getAbsolutePath()
                coverClipPath = inputPath
                // turn the cover image into a short clip that is later concatenated in front of the video
                val retCode: Int =
                    FileHelper.imageToVideo(
                        videoCoverPath,
                        inputPath,
                        100,
                        compileParam.width,
                        compileParam.height,
                        compileParam.fps
                    )
                // A non-zero code deletes the partly made clip and aborts.
                if (retCode != 0) {
                    inputFile.delete()
                    return false
                }
                // The second temporary file receives the compiled video, and compilePath now
                // points at it instead of at path.
                val outPutFile = File.createTempFile("NLEPLAYER", ".mp4")
                val outPutPath = outPutFile.getAbsolutePath()
                compilePath = outPutPath
            }

            // The guard matters: without a cover, compilePath is the caller's own path, and
            // deleting it would remove the output.
            val removeFile = keep@{
                if (videoCoverFileExists) {
                    val inputFile = File(coverClipPath)
                    if (inputFile.exists()) inputFile.delete()
                    val outPutFile = File(compilePath!!)
                    if (outPutFile.exists()) outPutFile.delete()
                }

            }

            // Progress passes straight through. An error is reported to the caller first, and the
            // temporary files are removed after it.
            val listener = object : VEListener.VEEditorCompileListener {
                override fun onCompileProgress(progress: Float) {
                    callback?.onCompileProgress(progress)
                }

                override fun onCompileError(code: Int, ret: Int, value: Float, msg: String?) {
                    callback?.onCompileError(code, ret, value, msg)
                    removeFile()
                }

                override fun onCompileDone() {
                    if (videoCoverFileExists) {
                        // Cover clip first, compiled video second; the concat writes the finished
                        // file to the caller's original path. The temporary files are removed
                        // whether or not the concat succeeds. A non-zero result is reported as a
                        // compile error with ret -1 and value -1f, and onCompileDone is then not
                        // called.
                        val fileList = listOfNotNull(coverClipPath, compilePath)
                        val concatResult: Int =
                            VEUtils.concatVideo(fileList.toTypedArray<String>(), path)
                        removeFile()
                        if (concatResult != 0) {
                            callback?.onCompileError(concatResult, -1, -1f, "Concat cover failed")
                            return
                        }
                    }

                    callback?.onCompileDone()
                }

            }

            // Reached only when path is non-null; output goes in as the editor's second argument.
            compileStarted = getEditor().compile(
                compilePath,
                output,
                videoEncodeSettings,
                audioEncode,
                listener
            )
        }
        return compileStarted
    }

    /**
     * Previews one animation of a sticker or text template slot. Types 1 and 2 qualify only for a
     * plain sticker with loop off, and type 3 only with loop on; each needs an animation whose
     * resource file exists and whose duration is positive. Type 4 always qualifies, so a text
     * template, whose animation check is null, previews only with type 4. A qualifying case
     * enables preview at the sticker's index and starts it; any other case disables and stops it.
     * A slot of neither type throws, and an unmapped slot returns.
     */
    fun applyStickerAnimationPreview(stickerSlot: NLETrackSlot, previewAnimType: Int) {
        val sticker = NLESegmentSticker.dynamicCast(stickerSlot.getMainSegment())
        val textTemplate = NLESegmentTextTemplate.dynamicCast(stickerSlot.getMainSegment())
        if ((sticker ?: textTemplate) == null) {
            throw IllegalStateException("only support NLESegmentSticker")
        }
        val index = slotIndexMap?.getStickerIndex(stickerSlot.nleSlotId) ?: -1
        if (index < 0) {
            return
        }
        // Example: type 1 with loop false, an in animation with a resource file and an in duration
        // of 300 gives true. The same sticker with loop true gives false for type 1 and true for
        // type 3.
        val animation = sticker?.let {
            it.getAnimation()?.run {
                when (previewAnimType) {
                    // 入场动画
                    1 -> !getLoop() && getInAnim() != null && getInAnim()!!.hasResourceFile() && hasInDuration() && getInDuration() > 0
                    // 出场动画
                    2 -> !getLoop() && getOutAnim() != null && getOutAnim()!!.hasResourceFile() && hasOutDuration() && getOutDuration() > 0
                    // 循环动画
                    3 -> getLoop() && getInAnim() != null && getInAnim()!!.hasResourceFile() && hasInDuration() && getInDuration() > 0
                    else -> false
                }
            }
        }
        val previewCombineAnim = previewAnimType == 4
        if (animation == true || previewCombineAnim == true) {
            getEditor().enableStickerAnimationPreview(index, true)
            // The preview is started with an hour-long limit, 60 * 60 * 1000 = 3600000 ms.
            val VIDEO_MAX_DURATION_MS: Int = 60 * 60 * 1000;
            getEditor().startStickerAnimationPreview(VIDEO_MAX_DURATION_MS, previewAnimType)
        } else {
            getEditor().enableStickerAnimationPreview(index, false)
            getEditor().stopStickerAnimationPreview()
        }
    }

    /**
     * Disables and stops preview for a sticker or text template slot. It throws for any other
     * segment type and does nothing when the slot has no sticker index.
     */
    fun stopStickerAnimationPreview2(stickerSlot: NLETrackSlot) {
        if ((NLESegmentSticker.dynamicCast(stickerSlot.getMainSegment())
                ?: NLESegmentTextTemplate.dynamicCast(stickerSlot.getMainSegment())) == null
        ) {
            throw IllegalStateException("only support NLESegmentSticker and NLESegmentTextTemplate")
        }
        val index = slotIndexMap?.getStickerIndex(stickerSlot.nleSlotId) ?: -1
        if (index < 0) {
            return
        }
        getEditor().enableStickerAnimationPreview(index, false)
        getEditor().stopStickerAnimationPreview()
    }

    /**
     * Copies the values the editor reports for a keyframe back into the slot, so the model follows
     * playback. It does nothing when no info exists for index, or when the info belongs to another
     * track or slot. The info string is parsed as JSON into the property class for its filter
     * type. Each value is set on the slot, segment, mask or filter and mirrored as a string into a
     * transient extra.
     */
    fun applyPlayerKeyFrame(index: Int, info: String, curTrack: NLETrack, curSlot: NLETrackSlot) {
        val keyframeInfo: KeyframeInfo = this.getKeyframeInfo(index) ?: return
        // On the main track the slot id is not compared with the info. Instead the slot must have
        // keyframes and a position in the track, or the method returns.
        if (curTrack.getMainTrack()) {
            if (curTrack.nleId != keyframeInfo.getTrackId()) {
                return
            }
            val keyframes = curSlot.getKeyframes()
            val slotIndex = if (!keyframes.isNullOrEmpty()) {
                curTrack.getSlotIndex(curSlot)
            } else -1

            if (slotIndex < 0) {
                return
            }

        } else {
            // Off the main track, both the track id and the slot id must match the info.
            if (curTrack.nleId != keyframeInfo.getTrackId() || curSlot.nleSlotId != keyframeInfo.getSlotId()) {
                return
            }
        }

        when (keyframeInfo.getFilterType()) {
            "canvas blend" -> {
                // Position is halved and rotation negated before storing, so a position of (0.4,
                // -0.6) becomes (0.2, -0.3) and a rotation of 30 becomes -30. Alpha is set only
                // when the main segment is a video segment.
                val videoProperty: VideoProperty = gson.fromJson(info, VideoProperty::class.java)
                curSlot.setTransformX((videoProperty.getPosition().getValue().get(0) as Number).toFloat() / 2)
                curSlot.setTransformY((videoProperty.getPosition().getValue().get(1) as Number).toFloat() / 2)
                curSlot.setScale(videoProperty.getScale().getValue())
                curSlot.setRotation(
                    -(videoProperty.getRotation().getValue())
                )
                NLESegmentVideo.dynamicCast(curSlot.getMainSegment())?.let {
                    it.setAlpha(videoProperty.getAlpha().getValue())
                }

                curSlot.setTransientExtra(
                    NLEKeyFrameTransientExtrakey.getSlotX(),
                    curSlot.getTransformX().toString()
                )
                curSlot.setTransientExtra(
                    NLEKeyFrameTransientExtrakey.getSlotY(),
                    curSlot.getTransformY().toString()
                )
                curSlot.setTransientExtra(
                    NLEKeyFrameTransientExtrakey.getSlotScale(),
                    curSlot.getScale().toString()
                )
                curSlot.setTransientExtra(
                    NLEKeyFrameTransientExtrakey.getSlotRotation(),
                    curSlot.getRotation().toString()
                )

                // For a non-video main segment, the value passed for the alpha extra is null.
                curSlot.setTransientExtra(
                    NLEKeyFrameTransientExtrakey.getSlotAlpha(),
                    NLESegmentVideo.dynamicCast(curSlot.getMainSegment())?.getAlpha()?.toString()
                )
            }

            "mask_filter" -> {
                // Only the slot's last mask is updated. A slot without masks, or a mask without a
                // segment, is left as it is.
                val maskProperty: MaskProperty = gson.fromJson(info, MaskProperty::class.java)
                curSlot.getMasks()?.lastOrNull()?.let { nleMask ->
                    nleMask.getSegment()?.let { segmentMask ->
                        segmentMask.setWidth(maskProperty.getWidth().getValue())
                        segmentMask.setHeight(maskProperty.getHeight().getValue())
                        segmentMask.setCenterX(maskProperty.getCenterX().getValue())
                        segmentMask.setCenterY(maskProperty.getCenterY().getValue())
                        segmentMask.setRotation(maskProperty.getRotation().getValue())
                        segmentMask.setFeather(maskProperty.getFeather().getValue())
                        segmentMask.setRoundCorner(maskProperty.getRoundCorner().getValue())
                        curSlot.setTransientExtra(
                            NLEKeyFrameTransientExtrakey.getMaskWidth(),
                            segmentMask.getWidth().toString()
                        )
                        curSlot.setTransientExtra(
                            NLEKeyFrameTransientExtrakey.getMaskHeight(),
                            segmentMask.getHeight().toString()
                        )
                        curSlot.setTransientExtra(
                            NLEKeyFrameTransientExtrakey.getMaskCenterX(),
                            segmentMask.getCenterX().toString()
                        )
                        curSlot.setTransientExtra(
                            NLEKeyFrameTransientExtrakey.getMaskCenterY(),
                            segmentMask.getCenterY().toString()
                        )
                        curSlot.setTransientExtra(
                            NLEKeyFrameTransientExtrakey.getMaskRotation(),
                            segmentMask.getRotation().toString()
                        )
                        curSlot.setTransientExtra(
                            NLEKeyFrameTransientExtrakey.getMaskfeather(),
                            segmentMask.getFeather().toString()
                        )
                        curSlot.setTransientExtra(
                            NLEKeyFrameTransientExtrakey.getMaskRoundCorner(),
                            segmentMask.getRoundCorner().toString()
                        )
                    }

                }

            }

            "text_sticker" -> {
                val textProperty: TextProperty =
                    gson.fromJson(info, TextProperty::class.java)
                // Unlike the canvas case, position and rotation are stored unchanged, and scale
                // takes only the first component of the scale vector.
                curSlot.setTransformX((textProperty.getPosition().getValue().get(0) as Number).toFloat())
                curSlot.setTransformY((textProperty.getPosition().getValue().get(1) as Number).toFloat())
                curSlot.setScale((textProperty.getScale().getValue().get(0) as Number).toFloat())
                curSlot.setRotation(textProperty.getRotation().getValue())
                curSlot.setTransientExtra(
                    NLEKeyFrameTransientExtrakey.getSlotX(),
                    curSlot.getTransformX().toString()
                )
                curSlot.setTransientExtra(
                    NLEKeyFrameTransientExtrakey.getSlotY(),
                    curSlot.getTransformY().toString()
                )
                curSlot.setTransientExtra(
                    NLEKeyFrameTransientExtrakey.getSlotScale(),
                    curSlot.getScale().toString()
                )
                curSlot.setTransientExtra(
                    NLEKeyFrameTransientExtrakey.getSlotRotation(),
                    curSlot.getRotation().toString()
                )
                // Style values apply only when the main segment is a text sticker; the transform
                // above applies either way.
                val sticker = NLESegmentTextSticker.dynamicCast(curSlot.getMainSegment())
                sticker?.run {
                    getStyle().setBackgroundColorVector(VecFloat(textProperty.getBackgroundColor().getValue()))
                    getStyle().setTextColorVector(VecFloat(textProperty.getTextColor().getValue()))
                    getStyle().setOutlineColorVector(VecFloat(textProperty.getOutlineColor().getValue()))
                    getStyle().setOutlineWidth(textProperty.getOutlineWidth().getValue())
                    getStyle().setShadowColorVector(VecFloat(textProperty.getShadowColor().getValue()))
                    getStyle().setShadowOffsetX((textProperty.getShadowOffset().getValue().get(0) as Number).toFloat())
                    getStyle().setShadowOffsetY((textProperty.getShadowOffset().getValue().get(1) as Number).toFloat())
                    getStyle().setShadowSmoothing(textProperty.getShadowSmoothing().getValue())
                    curSlot.setTransientExtra(
                        NLEKeyFrameTransientExtrakey.getTextBackgroundColor(),
                        getStyle().getBackgroundColor().toString()
                    )
                    curSlot.setTransientExtra(
                        NLEKeyFrameTransientExtrakey.getTextColor(),
                        getStyle().getTextColor().toString()
                    )
                    curSlot.setTransientExtra(
                        NLEKeyFrameTransientExtrakey.getTextOutlineColor(),
                        getStyle().getOutlineColor().toString()
                    )
                    curSlot.setTransientExtra(
                        NLEKeyFrameTransientExtrakey.getTextOutlineWidth(),
                        getStyle().getOutlineWidth().toString()
                    )
                    curSlot.setTransientExtra(
                        NLEKeyFrameTransientExtrakey.getTextShadowColor(),
                        getStyle().getShadowColor().toString()
                    )
                    curSlot.setTransientExtra(
                        NLEKeyFrameTransientExtrakey.getTextShadowOffsetX(),
                        getStyle().getShadowOffsetX().toString()
                    )
                    curSlot.setTransientExtra(
                        NLEKeyFrameTransientExtrakey.getTextShadowOffsetY(),
                        getStyle().getShadowOffsetY().toString()
                    )
                    curSlot.setTransientExtra(
                        NLEKeyFrameTransientExtrakey.getTextShadowSmoothing(),
                        getStyle().getShadowSmoothing().toString()
                    )
                }

            }

            "info_sticker" -> {
                // Same transform handling as text_sticker, with no style step.
                val stickerProperty: StickerProperty = gson.fromJson(info, StickerProperty::class.java)
                curSlot.setTransformX((stickerProperty.getPosition().getValue().get(0) as Number).toFloat())
                curSlot.setTransformY((stickerProperty.getPosition().getValue().get(1) as Number).toFloat())
                curSlot.setScale((stickerProperty.getScale().getValue().get(0) as Number).toFloat())
                curSlot.setRotation(stickerProperty.getRotation().getValue())
                curSlot.setTransientExtra(
                    NLEKeyFrameTransientExtrakey.getSlotX(),
                    curSlot.getTransformX().toString()
                )
                curSlot.setTransientExtra(
                    NLEKeyFrameTransientExtrakey.getSlotY(),
                    curSlot.getTransformY().toString()
                )
                curSlot.setTransientExtra(
                    NLEKeyFrameTransientExtrakey.getSlotScale(),
                    curSlot.getScale().toString()
                )
                curSlot.setTransientExtra(
                    NLEKeyFrameTransientExtrakey.getSlotRotation(),
                    curSlot.getRotation().toString()
                )
            }

            else -> {
                // Beauty types from either list are handled the same way. A type in neither list,
                // or a slot without a matching filter, changes nothing.
                if (BeautyFilterTypes.v1Types().contains(keyframeInfo.getFilterType())) {
                    val intensityProperty: IntensityProperty =
                        gson.fromJson(
                            info,
                            IntensityProperty::class.java
                        )
                    // Updates the first filter whose name matches the keyframe type.
                    val effect = curSlot.getFilters().find { it.segment.filterName == keyframeInfo.getFilterType() }
                    effect?.let { nleEffect ->
                        nleEffect.getSegment().setIntensity(intensityProperty.getIntensity().getValue())
                        nleEffect.setTransientExtra(
                            NLEKeyFrameTransientExtrakey.getFilterIntensity(),
                            nleEffect.getSegment().getIntensity().toString()
                        )

                    }

                } else if (BeautyFilterTypes.v2Types().contains(keyframeInfo.getFilterType())) {
                    val intensityProperty: IntensityProperty =
                        gson.fromJson(
                            info,
                            IntensityProperty::class.java
                        )
                    val effect = curSlot.getFilters().find { it.segment.filterName == keyframeInfo.getFilterType() }
                    effect?.let { nleEffect ->
                        nleEffect.getSegment().setIntensity(intensityProperty.getIntensity().getValue())
                        nleEffect.setTransientExtra(
                            NLEKeyFrameTransientExtrakey.getFilterIntensity(),
                            nleEffect.getSegment().getIntensity().toString()
                        )
                    }
                }
            }
        }
    }

}
