/* Stand-in for the VE SDK's VEEditor (the renderer is not rebuilt): keeps the clips, tracks, filters, stickers, keyframes and canvas it is given and answers from them. */
package com.ss.android.vesdk;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.SurfaceView;

import com.ss.android.vesdk.clipparam.VEClipSourceParam;
import com.ss.android.vesdk.clipparam.VEClipTimelineParam;
import com.ss.android.vesdk.filterparam.VEBaseFilterParam;
import com.ss.android.vesdk.filterparam.VECanvasFilterParam;
import com.ss.android.vesdk.filterparam.VETransitionFilterParam;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class VEEditor {

    public enum SCALE_MODE { SCALE_MODE_CANVAS }

    public enum VIDEO_RATIO { VIDEO_OUT_RATIO_ORIGINAL }

    public enum VIDEO_GRAVITY { CENTER_IN_PARENT }

    public enum VIDEO_SCALETYPE { CENTER }

    public enum SEEK_MODE { EDITOR_SEEK_FLAG_LastSeek, EDITOR_SEEK_FLAG_OnGoing }

    public enum GET_FRAMES_FLAGS { GET_FRAMES_MODE_NORMAL }

    /** Info callback type sent when playback reaches the end. */
    private static final int INFO_PLAY_END = 4098;

    /**
     * These switches are only stored here and nothing in this stub reads them, so they change no
     * behaviour, whereas in the SDK they set engine options.
     */
    private static int maxImageBufferCount;
    private static boolean effectTransition;
    private static boolean effectCanvas;
    private static boolean highSpeed;
    private static int optConfig;

    /** A clip of a video track: file, trims (ms), speed, curve, pitch flag and the transition after it. */
    private static final class Clip {
        String path;
        int trimIn;
        int trimOut;
        float speed = 1f;
        float[] curveX;
        float[] curveY;
        boolean reservePitch;
        VETransitionFilterParam transition;
        VECanvasFilterParam canvas;

        int length() {
            float s = speed == 0f ? 1f : Math.abs(speed);
            return trimOut > trimIn ? (int) ((trimOut - trimIn) / s) : 0;
        }
    }

    /** An external (sub) video track: its clips, its place on the timeline and its layer. */
    private static final class ExtTrack {
        final List<Clip> clips = new ArrayList<>();
        int seqIn;
        int seqOut;
        int layer;
    }

    private static final class AudioTrack {
        String path;
        int trimIn;
        int trimOut;
        int seqIn;
        int seqOut;
        boolean loop;
        boolean flag;
    }

    private static final class Filter {
        int clipIndex = -1;
        VEBaseFilterParam param;
        long start;
        long end = -1;
    }

    private static final class Sticker {
        String path;
        String[] params;
        String text;
        String emoji;
        String templateParams = "";
        String dependJson;
        float x = 0.5f;
        float y = 0.5f;
        float width;
        float height;
        float scale = 1f;
        float alpha = 1f;
        float rotation;
        boolean flipX;
        boolean flipY;
        int start;
        int end;
        int layer;
        String inAnim;
        String outAnim;
        int inDuration;
        int outDuration;
        boolean loopAnim;
        boolean preview;
        String srtPath;
        String srtFont;
        int srtColor;
        long srtStart;
        int srtAudioIndex = -1;
    }

    private final String workspace;
    private final SurfaceView surfaceView;
    private final VEUserConfig config;
    private final VEEditorResManager resManager;

    private final List<Clip> clips = new ArrayList<>();
    private final Map<Integer, ExtTrack> extTracks = new LinkedHashMap<>();
    private int nextExtTrack = 1;
    private final Map<Integer, AudioTrack> audioTracks = new LinkedHashMap<>();
    private int nextAudioTrack;
    private final Map<Integer, Filter> filters = new LinkedHashMap<>();
    private final Map<Integer, TreeMap<Integer, String>> keyframes = new LinkedHashMap<>();
    private final Map<Integer, Sticker> stickers = new LinkedHashMap<>();
    private int nextSticker;

    private SCALE_MODE scaleMode;
    private int backgroundColor;
    private int canvasWidth;
    private int canvasHeight;
    private int canvasMinDuration;
    private int previewFps = 30;
    private boolean loopPlay;
    private boolean destroyVersion;
    private boolean simpleProcessor;
    private int pageMode;
    private boolean autoPrepare = true;
    private Looper messageLooper;
    private Handler handler;

    private VEListener.VEFirstFrameListener firstFrameListener;
    private VEListener.VEVideoOutputListener videoOutputListener;
    private VEListener.VEEditorAsyncReleaseEngineUnitResourceListener releaseListener;
    private VECommonCallback infoListener;
    private VECommonCallback errorListener;
    private VEListener.VEMVInitListener mvInitListener;
    private VEListener.VEKeyFrameListener keyFrameListener;

    /** 0 idle, 1 prepared, 2 playing, 3 paused, 4 destroyed. */
    private int state;
    private boolean firstFrameSent;
    private int position;
    private long playStartedAt;
    private volatile boolean cancelFrames;
    private int previewDurationMs;
    private int previewType;

    public VEEditor(String workspace, VEUserConfig config) {
        this(workspace, null, config);
    }

    public VEEditor(String workspace, SurfaceView surfaceView, VEUserConfig config) {
        this.workspace = workspace;
        this.surfaceView = surfaceView;
        this.config = config;
        this.resManager = new VEEditorResManager(workspace);
    }

    // ---- static switches

    public static void setMaxImageBufferCount(int count) {
        maxImageBufferCount = count;
    }

    public static void setEnableEffectTransition(boolean enable) {
        effectTransition = enable;
    }

    public static void setEnableEffectCanvas(boolean enable) {
        effectCanvas = enable;
    }

    public static void enableHighSpeed(boolean enable) {
        highSpeed = enable;
    }

    public static void setOptConfig(int config) {
        optConfig = config;
    }

    // ---- init

    public void setScaleMode(SCALE_MODE mode) {
        scaleMode = mode;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(int color) {
        backgroundColor = color;
    }

    private static Clip clip(String path, int trimIn, int trimOut, float speed) {
        Clip c = new Clip();
        c.path = path;
        c.trimIn = trimIn;
        c.trimOut = trimOut;
        c.speed = speed;
        return c;
    }

    /** Builds the main track from the given files, trims (ms), speeds and canvases; -1 without files. */
    public synchronized int initWithCanvasAndInfos(String[] videoPaths, String[] exFileInfos, int[] trimIns, int[] trimOuts,
                                                   Object unused1, Object unused2, Object unused3, Object unused4, Object unused5,
                                                   float[] speeds, VECanvasFilterParam[] canvasParams,
                                                   VIDEO_RATIO ratio, VIDEO_GRAVITY gravity, VIDEO_SCALETYPE scaleType) {
        // Only the paths, trims, speeds and canvases are used in this stub: exFileInfos, the five
        // Object arguments, ratio, gravity and scale type are ignored, unlike the SDK, which lays
        // the video out by them. The canvas size comes from the last clip that has a canvas.
        clips.clear();
        for (int i = 0; i < videoPaths.length; i++) {
            Clip c = clip(videoPaths[i], trimIns[i], trimOuts[i], speeds[i]);
            c.canvas = canvasParams == null ? null : canvasParams[i];
            if (c.canvas != null) {
                canvasWidth = c.canvas.width;
                canvasHeight = c.canvas.height;
            }
            clips.add(c);
        }
        state = 0;
        return videoPaths.length > 0 ? 0 : -1;
    }

    /** Builds the main track (trims in ms, speeds, transitions) and one audio track per audio file; -1 without files. */
    public synchronized int init2(String[] videoPaths, int[] trimIns, int[] trimOuts, String[] transitions, String[] audioPaths,
                                  int[] audioTrimIns, int[] audioTrimOuts, float[] speeds, float[] audioSpeeds,
                                  ROTATE_DEGREE[] rotations, VIDEO_RATIO ratio) {
        // Rotations, audio speeds and ratio are ignored in this stub, and each audio track is
        // placed at 0 with a length of trimOut - trimIn. For example, trims 1000..4000 give seqIn
        // 0 and seqOut 3000.
        clips.clear();
        for (int i = 0; i < videoPaths.length; i++) {
            Clip c = clip(videoPaths[i], trimIns[i], trimOuts[i], speeds[i]);
            if (transitions != null && transitions[i] != null && !transitions[i].isEmpty()) {
                c.transition = new VETransitionFilterParam();
                c.transition.transName = transitions[i];
            }
            clips.add(c);
        }
        for (int i = 0; i < audioPaths.length; i++) {
            addAudioTrack(audioPaths[i], audioTrimIns[i], audioTrimOuts[i], 0, audioTrimOuts[i] - audioTrimIns[i], false);
        }
        return videoPaths.length > 0 ? 0 : -1;
    }

    /** Builds the main track from whole files, with transitions, and one audio track per audio file. */
    public synchronized int init(String[] videoPaths, String[] transitions, String[] audioPaths, VIDEO_RATIO ratio) {
        int[] zeros = new int[videoPaths.length];
        int[] ends = new int[videoPaths.length];
        float[] ones = new float[videoPaths.length];
        for (int i = 0; i < videoPaths.length; i++) {
            VEUtils.VEVideoFileInfo info = VEUtils.getVideoFileInfo(videoPaths[i]);
            ends[i] = info == null ? 0 : info.duration;
            ones[i] = 1f;
        }
        int[] audioZeros = new int[audioPaths.length];
        int[] audioEnds = new int[audioPaths.length];
        for (int i = 0; i < audioPaths.length; i++) {
            VEUtils.VEVideoFileInfo info = VEUtils.getVideoFileInfo(audioPaths[i]);
            audioEnds[i] = info == null ? 0 : info.duration;
        }
        return init2(videoPaths, zeros, ends, transitions, audioPaths, audioZeros, audioEnds, ones, ones,
                new ROTATE_DEGREE[videoPaths.length], ratio);
    }

    // ---- setup and lifecycle

    public int setPreviewFps(int fps) {
        // The rate is stored but never used: in this stub playback time follows the wall clock,
        // not frames.
        previewFps = fps;
        return 0;
    }

    public void setLoopPlay(boolean loop) {
        loopPlay = loop;
    }

    public void setDestroyVersion(boolean destroyVersion) {
        this.destroyVersion = destroyVersion;
    }

    /** Callbacks that happen over time (the end of playback) are delivered on this looper. */
    public void setMessageHandlerLooper(Looper looper) {
        messageLooper = looper;
        handler = looper == null ? null : new Handler(looper);
    }

    public void enableSimpleProcessor(boolean enable) {
        simpleProcessor = enable;
    }

    public void setPageMode(int mode) {
        pageMode = mode;
    }

    public void setFirstFrameListener(VEListener.VEFirstFrameListener listener) {
        firstFrameListener = listener;
    }

    public void setVideoOutputListener(VEListener.VEVideoOutputListener listener) {
        videoOutputListener = listener;
    }

    public void releaseEngineUnitResourceAsync(VEListener.VEEditorAsyncReleaseEngineUnitResourceListener listener) {
        // In this stub the listener is only stored and is never called, and nothing is released;
        // the SDK releases engine resources and reports through it.
        releaseListener = listener;
    }

    public void setOnInfoListener(VECommonCallback callback) {
        infoListener = callback;
    }

    public void setOnErrorListener(VECommonCallback callback) {
        errorListener = callback;
    }

    public void setListenerForMV(VEListener.VEMVInitListener listener) {
        mvInitListener = listener;
    }

    public void setmKeyFrameListener(VEListener.VEKeyFrameListener listener) {
        keyFrameListener = listener;
    }

    public synchronized void destroy() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        clips.clear();
        extTracks.clear();
        audioTracks.clear();
        filters.clear();
        keyframes.clear();
        stickers.clear();
        position = 0;
        state = 4;
    }

    public void setAutoPrepare(boolean autoPrepare) {
        this.autoPrepare = autoPrepare;
    }

    /** Makes the timeline ready to play; the first prepare reports the first frame. -1 when there are no clips. */
    public int prepare() {
        boolean first;
        synchronized (this) {
            if (clips.isEmpty()) {
                return -1;
            }
            if (state == 0 || state == 4) {
                state = 1;
            }
            position = Math.min(position, durationLocked());
            first = !firstFrameSent;
            firstFrameSent = true;
        }
        // The callback runs at once on the caller's thread, outside the lock, and not after any
        // frame is drawn. It fires once per editor, because destroy does not clear firstFrameSent.
        if (first && firstFrameListener != null) {
            firstFrameListener.onRendered();
        }
        return 0;
    }

    public int refreshCurrentFrame() {
        sendKeyframes(getCurPosition());
        return 0;
    }

    /** 0 idle, 1 prepared, 2 playing, 3 paused, 4 destroyed. */
    public int getState() {
        getCurPosition();
        synchronized (this) {
            return state;
        }
    }

    // ---- playback

    private int durationLocked() {
        int main = 0;
        for (Clip c : clips) {
            main += c.length();
        }
        int end = main;
        for (ExtTrack t : extTracks.values()) {
            int length = 0;
            for (Clip c : t.clips) {
                length += c.length();
            }
            end = Math.max(end, t.seqIn + length);
        }
        return Math.max(end, canvasMinDuration);
    }

    /** Timeline length in ms: the main track's clips (trim / speed), at least the end of any external track and the canvas minimum. */
    public synchronized int getDuration() {
        return durationLocked();
    }

    /** Moves the play position on by the time played; at the end stops (or wraps when looping). True when it stopped at the end now. */
    private boolean advance() {
        if (state != 2) {
            return false;
        }
        // The position comes from uptime elapsed since the last play, seek or poll, not from
        // decoded frames. For example, position 1000 with 250 ms passed gives 1250, and
        // playStartedAt moves to now so that time is not counted twice.
        long now = SystemClock.uptimeMillis();
        int duration = durationLocked();
        long pos = position + (now - playStartedAt);
        playStartedAt = now;
        if (pos < duration) {
            position = (int) pos;
            return false;
        }
        // When looping, the overflow wraps around. For example, duration 3000 and pos 3200 give
        // 200. Without loop, the position is pinned at the end, the state becomes paused (3) and
        // true makes the caller report the end.
        if (loopPlay && duration > 0) {
            position = (int) (pos % duration);
            scheduleEnd();
            return false;
        }
        position = duration;
        state = 3;
        return true;
    }

    /** Tells the info listener that playback reached the end. */
    private void reportEnd() {
        VECommonCallback callback = infoListener;
        if (callback != null) {
            callback.onCallback(INFO_PLAY_END, 0, 0f, "play end");
        }
    }

    private void scheduleEnd() {
        if (handler == null) {
            return;
        }
        // Nothing in this stub plays by itself: the end is only seen when getCurPosition runs. The
        // delayed poll makes that happen at the expected end time, but only when a looper was set.
        // Without one, the end is reported only when a caller next polls.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(this::getCurPosition, Math.max(0, durationLocked() - position));
    }

    /** Play position in ms. */
    public int getCurPosition() {
        boolean ended;
        int pos;
        synchronized (this) {
            ended = advance();
            pos = position;
        }
        if (ended) {
            reportEnd();
        }
        return pos;
    }

    public synchronized int play() {
        if (state == 4) {
            return -1;
        }
        if (state != 2) {
            if (position >= durationLocked()) {
                position = 0;
            }
            state = 2;
            playStartedAt = SystemClock.uptimeMillis();
            scheduleEnd();
        }
        return 0;
    }

    public int pause() {
        boolean ended;
        synchronized (this) {
            ended = advance();
            if (state == 2) {
                state = 3;
                if (handler != null) {
                    handler.removeCallbacksAndMessages(null);
                }
            }
        }
        if (ended) {
            reportEnd();
        }
        return 0;
    }

    public int seek(int timeMs, SEEK_MODE mode) {
        return seek(timeMs, mode, null);
    }

    /** Moves to timeMs (kept inside the timeline), reports the keyframe values there and then the seek result. */
    public int seek(int timeMs, SEEK_MODE mode, VEListener.VEEditorSeekListener listener) {
        int pos;
        synchronized (this) {
            if (state == 4) {
                return -1;
            }
            position = Math.max(0, Math.min(timeMs, durationLocked()));
            playStartedAt = SystemClock.uptimeMillis();
            if (state == 2) {
                scheduleEnd();
            }
            pos = position;
        }
        sendKeyframes(pos);
        if (listener != null) {
            listener.onSeekDone(0);
        }
        return 0;
    }

    /** For each keyed filter or sticker, the keyframe at or before timeMs (or its first one) goes to the keyframe listener. */
    private void sendKeyframes(int timeMs) {
        VEListener.VEKeyFrameListener listener = keyFrameListener;
        if (listener == null) {
            return;
        }
        List<Object[]> values = new ArrayList<>();
        synchronized (this) {
            for (Map.Entry<Integer, TreeMap<Integer, String>> e : keyframes.entrySet()) {
                if (e.getValue().isEmpty()) {
                    continue;
                }
                Map.Entry<Integer, String> at = e.getValue().floorEntry(timeMs);
                values.add(new Object[]{e.getKey(), (at != null ? at : e.getValue().firstEntry()).getValue()});
            }
        }
        for (Object[] v : values) {
            listener.onProcessCallback((Integer) v[0], 0, (String) v[1]);
        }
    }

    /** Every frame the stand-in hands out: one plain colour, as no renderer draws the clips. */
    private static final int FRAME_COLOR = 0xFF808080;

    /** The frame at the play position: the canvas size, in the plain frame colour. */
    public Bitmap getCurrDisplayImage() {
        int width;
        int height;
        synchronized (this) {
            if (state == 4) {
                return null;
            }
            // Without a canvas size, 720x1280 is used.
            width = canvasWidth > 0 ? canvasWidth : 720;
            height = canvasHeight > 0 ? canvasHeight : 1280;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(FRAME_COLOR);
        return bitmap;
    }

    public synchronized void setCanvasMinDuration(int minDurationMs, boolean hasImage) {
        // hasImage is ignored in this stub; the minimum only lengthens getDuration.
        canvasMinDuration = Math.max(0, minDurationMs);
    }

    public VEEditorResManager getResManager() {
        return resManager;
    }

    /** The files written by the latest reverse run on this editor's resource manager. */
    public List<String> getReverseVideoPaths() {
        synchronized (resManager) {
            return new ArrayList<>(resManager.reverseVideoPaths);
        }
    }

    /** Hands one RGBA frame (width x height) per time stamp to the listener, in order, until cancelled. */
    public void getImages(int[] timeStamps, int width, int height, GET_FRAMES_FLAGS flags, VEListener.VEGetImageListener listener) {
        // In this stub the frames are produced on the caller's thread and in the plain frame
        // colour. The time stamps only set how many frames there are, and the flags are ignored,
        // whereas the SDK decodes the frame at each time stamp. Progress for frame i is (i + 1) /
        // count; for example, the second of four reports 0.5.
        cancelFrames = false;
        int w = Math.max(1, width);
        int h = Math.max(1, height);
        for (int i = 0; i < timeStamps.length && !cancelFrames; i++) {
            byte[] rgba = new byte[w * h * 4];
            for (int p = 0; p < rgba.length; p += 4) {
                rgba[p] = (byte) (FRAME_COLOR >> 16);
                rgba[p + 1] = (byte) (FRAME_COLOR >> 8);
                rgba[p + 2] = (byte) FRAME_COLOR;
                rgba[p + 3] = (byte) 0xFF;
            }
            listener.onGetImageData(rgba, i, w, h, (i + 1) / (float) timeStamps.length);
        }
    }

    public void cancelGetVideoFrames() {
        cancelFrames = true;
    }

    /**
     * Writes outputPath on a worker thread: the main track's clip files one after the other, or, when none of them
     * exists, a text file naming the clips with their trims and speed. Progress and the end (done or error) go to
     * the listener. False when there is no output path.
     */
    public boolean compile(String outputPath, String outputWavPath, VEVideoEncodeSettings videoSettings,
                           VEAudioEncodeSettings audioSettings, final VEListener.VEEditorCompileListener listener) {
        if (outputPath == null) {
            return false;
        }
        // The video and audio settings and outputWavPath are ignored in this stub. The output is
        // the raw bytes of the clip files joined together, with no trims, speed, filters, stickers
        // or audio tracks applied, unlike the SDK, which encodes the edited timeline. The clip
        // list and duration are copied under the lock so the worker does not see later edits.
        final List<Clip> snapshot;
        final int duration;
        synchronized (this) {
            snapshot = new ArrayList<>(clips);
            duration = durationLocked();
        }
        final File out = new File(outputPath);
        new Thread(() -> {
            try {
                List<File> inputs = new ArrayList<>();
                StringBuilder description = new StringBuilder();
                for (Clip c : snapshot) {
                    if (c.path != null && new File(c.path).isFile()) {
                        inputs.add(new File(c.path));
                    }
                    description.append(c.path).append(' ').append(c.trimIn).append('-').append(c.trimOut)
                            .append(" x").append(c.speed).append('\n');
                }
                try (OutputStream os = new FileOutputStream(out)) {
                    if (inputs.isEmpty()) {
                        os.write(description.toString().getBytes(StandardCharsets.UTF_8));
                        listener.onCompileProgress(1f);
                    } else {
                        for (int i = 0; i < inputs.size(); i++) {
                            Files.copy(inputs.get(i).toPath(), os);
                            listener.onCompileProgress((i + 1) / (float) inputs.size());
                        }
                    }
                }
                VEUtils.recordDuration(out.getPath(), duration);
                listener.onCompileDone();
            } catch (IOException e) {
                listener.onCompileError(-1, 0, 0f, e.getMessage());
            }
        }, "VECompile").start();
        return true;
    }

    /**
     * "Reverses" the given files on a worker thread into the workspace (or next to the input): no renderer is
     * rebuilt, so each output is a plain copy of its input. The outputs replace resManager's reverse paths; progress and the result
     * (0, or -1 when an input is missing or cannot be written) go to the listener. Returns the editor doing it.
     */
    public static VEEditor genReverseVideo(final VEEditorResManager resManager, final VETimelineParams params, final int start,
                                           final int duration, final VEListener.VEEditorGenReverseListener listener) {
        final VEEditor editor = new VEEditor(resManager.workspace, null);
        new Thread(() -> {
            List<String> outputs = new ArrayList<>();
            String[] inputs = params.videoFilePaths == null ? new String[0] : params.videoFilePaths;
            for (int i = 0; i < inputs.length; i++) {
                File input = inputs[i] == null ? null : new File(inputs[i]);
                if (input == null || !input.isFile()) {
                    listener.onReverseDone(-1);
                    return;
                }
                File dir = resManager.workspace != null && !resManager.workspace.isEmpty()
                        ? new File(resManager.workspace) : input.getAbsoluteFile().getParentFile();
                dir.mkdirs();
                File output = new File(dir, "reverse_" + System.nanoTime() + "_" + input.getName());
                try {
                    Files.copy(input.toPath(), output.toPath());
                } catch (IOException e) {
                    listener.onReverseDone(-1);
                    return;
                }
                Integer known = VEUtils.knownDuration(input.getPath());
                // The recorded length is the requested duration, or the input's known length minus
                // start. For example, duration 0, known 5000 and start 1000 give 4000; an unknown
                // input gives 0.
                int length = duration > 0 ? duration : (known == null ? 0 : Math.max(0, known - start));
                VEUtils.recordDuration(output.getPath(), length);
                outputs.add(output.getAbsolutePath());
                listener.onReverseProgress((i + 1) / (double) inputs.length);
            }
            synchronized (resManager) {
                resManager.reverseVideoPaths.clear();
                resManager.reverseVideoPaths.addAll(outputs);
            }
            listener.onReverseDone(0);
        }, "VEReverse").start();
        return editor;
    }

    // ---- clips and tracks

    private static Clip fromParams(VEClipSourceParam source, VEClipTimelineParam timeline) {
        Clip c = clip(source.clipFilePath, timeline.trimIn, timeline.trimOut, timeline.speed);
        c.curveX = timeline.curveSpeedPointX;
        c.curveY = timeline.curveSpeedPointY;
        return c;
    }

    /** Inserts a clip into the main track at clipIndex (kept inside the track). */
    public synchronized int insertClip(int trackType, int clipIndex, VEClipSourceParam source, VEClipTimelineParam timeline) {
        if (source == null || timeline == null) {
            return -1;
        }
        clips.add(Math.max(0, Math.min(clipIndex, clips.size())), fromParams(source, timeline));
        return 0;
    }

    /** Inserts the clips, in order, into the main track starting at clipIndex. */
    public synchronized int insertClips(int trackType, int clipIndex, ArrayList<VEClipSourceParam> sources,
                                        ArrayList<VEClipTimelineParam> timelines) {
        int at = Math.max(0, Math.min(clipIndex, clips.size()));
        for (int i = 0; i < sources.size(); i++) {
            clips.add(at + i, fromParams(sources.get(i), timelines.get(i)));
        }
        return 0;
    }

    public synchronized int deleteClip(int trackType, int clipIndex) {
        if (clipIndex < 0 || clipIndex >= clips.size()) {
            return -1;
        }
        clips.remove(clipIndex);
        position = Math.min(position, durationLocked());
        return 0;
    }

    /** The clips of a track: 0 is the main track, others are external tracks. */
    private List<Clip> track(int trackIndex) {
        if (trackIndex == 0) {
            return clips;
        }
        ExtTrack t = extTracks.get(trackIndex);
        return t == null ? null : t.clips;
    }

    private int applyTimeline(List<Clip> target, int[] clipIndexes, VEClipTimelineParam[] params) {
        if (target == null) {
            return -1;
        }
        int ret = 0;
        for (int i = 0; i < clipIndexes.length; i++) {
            VEClipTimelineParam p = params[i];
            if (p == null) {
                continue;
            }
            if (clipIndexes[i] < 0 || clipIndexes[i] >= target.size()) {
                ret = -1;
                continue;
            }
            Clip c = target.get(clipIndexes[i]);
            c.trimIn = p.trimIn;
            c.trimOut = p.trimOut;
            c.speed = p.speed;
            c.curveX = p.curveSpeedPointX;
            c.curveY = p.curveSpeedPointY;
        }
        return ret;
    }

    /** Sets trims, speed and curve of main-track clips. */
    public synchronized int updateClipsTimelineParam(int trackType, int[] clipIndexes, VEClipTimelineParam[] params) {
        return applyTimeline(clips, clipIndexes, params);
    }

    /** Sets trims, speed and curve of the clips of a track (0 = main track). */
    public synchronized int updateClipsTimelineParam(int trackType, int trackIndex, int[] clipIndexes, VEClipTimelineParam[] params) {
        return applyTimeline(track(trackIndex), clipIndexes, params);
    }

    /** Replaces the files of clips of a track (0 = main track). */
    public synchronized int updateClipSourceParam(int trackType, int trackIndex, int[] clipIndexes, VEClipSourceParam[] params) {
        List<Clip> target = track(trackIndex);
        if (target == null) {
            return -1;
        }
        int ret = 0;
        for (int i = 0; i < clipIndexes.length; i++) {
            if (params[i] == null) {
                continue;
            }
            if (clipIndexes[i] < 0 || clipIndexes[i] >= target.size()) {
                ret = -1;
                continue;
            }
            target.get(clipIndexes[i]).path = params[i].clipFilePath;
        }
        return ret;
    }

    public synchronized int setClipReservePitch(int trackType, int trackIndex, int clipIndex, boolean reserve) {
        List<Clip> target = track(trackIndex);
        if (target == null || clipIndex < 0 || clipIndex >= target.size()) {
            return -1;
        }
        target.get(clipIndex).reservePitch = reserve;
        return 0;
    }

    /** Adds a video track holding one clip, placed at seqIn..seqOut (ms) on the timeline; returns its index (from 1). */
    public synchronized int addExternalVideoTrack(String path, int trimIn, int trimOut, int seqIn, int seqOut, int layer) {
        ExtTrack t = new ExtTrack();
        t.clips.add(clip(path, trimIn, trimOut, 1f));
        t.seqIn = seqIn;
        t.seqOut = seqOut;
        t.layer = layer;
        int index = nextExtTrack++;
        extTracks.put(index, t);
        return index;
    }

    public synchronized int deleteExternalVideoTrack(int trackIndex) {
        return extTracks.remove(trackIndex) == null ? -1 : 0;
    }

    public synchronized int setExtVideoTrackSeqIn(int trackIndex, int seqIn) {
        ExtTrack t = extTracks.get(trackIndex);
        if (t == null) {
            return -1;
        }
        t.seqIn = seqIn;
        return 0;
    }

    public int addAudioTrack(String path, int trimIn, int trimOut, int seqIn, int seqOut, boolean loop) {
        return addAudioTrack(path, trimIn, trimOut, seqIn, seqOut, loop, false);
    }

    /** Adds an audio track (trims and timeline place in ms); returns its index (from 0). */
    public synchronized int addAudioTrack(String path, int trimIn, int trimOut, int seqIn, int seqOut, boolean loop, boolean flag) {
        AudioTrack t = new AudioTrack();
        t.path = path;
        int index = nextAudioTrack++;
        audioTracks.put(index, t);
        updateAudioTrack(index, trimIn, trimOut, seqIn, seqOut, loop, flag);
        return index;
    }

    public synchronized int updateAudioTrack(int trackIndex, int trimIn, int trimOut, int seqIn, int seqOut, boolean loop, boolean flag) {
        AudioTrack t = audioTracks.get(trackIndex);
        if (t == null) {
            return -1;
        }
        t.trimIn = trimIn;
        t.trimOut = trimOut;
        t.seqIn = seqIn;
        t.seqOut = seqOut;
        t.loop = loop;
        t.flag = flag;
        return 0;
    }

    public synchronized int deleteAudioTrack(int trackIndex) {
        return audioTracks.remove(trackIndex) == null ? -1 : 0;
    }

    // ---- filters and keyframes

    private Filter filter(int filterIndex) {
        Filter f = filters.get(filterIndex);
        if (f == null) {
            f = new Filter();
            filters.put(filterIndex, f);
        }
        return f;
    }

    /** Sets the filter under filterIndex on a clip. */
    public synchronized int updateTrackClipFilter(int clipIndex, int filterIndex, VEBaseFilterParam param) {
        if (param == null) {
            return -1;
        }
        // Filters are only kept in this map and nothing draws them, so in this stub they never
        // change the frames or the compiled file.
        Filter f = filter(filterIndex);
        f.clipIndex = clipIndex;
        f.param = param;
        return 0;
    }

    /** Sets the filter under filterIndex on the whole timeline (or its time range). */
    public synchronized int updateTrackFilterParam(int filterIndex, VEBaseFilterParam param) {
        if (param == null) {
            return -1;
        }
        filter(filterIndex).param = param;
        return 0;
    }

    public int updateTrackFilterTime(int filterIndex, int startMs, int endMs) {
        return updateTrackFilterTime(filterIndex, (long) startMs, (long) endMs);
    }

    public synchronized int updateTrackFilterTime(int filterIndex, long startMs, long endMs) {
        if (startMs < 0 || endMs < startMs) {
            return -1;
        }
        Filter f = filter(filterIndex);
        f.start = startMs;
        f.end = endMs;
        return 0;
    }

    /** Removes the filters; -1 when one of them was not there. */
    public synchronized int deleteFilterEffects(int[] filterIndexes) {
        int ret = 0;
        for (int index : filterIndexes) {
            if (filters.remove(index) == null) {
                ret = -1;
            }
            keyframes.remove(index);
        }
        return ret;
    }

    public int deleteFilters(int[] filterIndexes) {
        return deleteFilterEffects(filterIndexes);
    }

    /** Sets the transition after the clip at clipIndex on the main track. */
    public synchronized int changeTransitionAt(int clipIndex, VETransitionFilterParam param) {
        if (clipIndex < 0 || clipIndex >= clips.size()) {
            return -1;
        }
        clips.get(clipIndex).transition = param;
        return 0;
    }

    public synchronized int updateCanvasResolutionParam(VECanvasFilterParam param) {
        canvasWidth = param.width;
        canvasHeight = param.height;
        return 0;
    }

    /** Keeps a keyframe (properties as JSON) for the filter or sticker at timeMs. */
    public synchronized int setKeyFrameParam(int filterIndex, int clipIndex, int timeMs, String json) {
        TreeMap<Integer, String> frames = keyframes.get(filterIndex);
        if (frames == null) {
            frames = new TreeMap<>();
            keyframes.put(filterIndex, frames);
        }
        frames.put(timeMs, json);
        return 0;
    }

    public synchronized int removeKeyFrameParam(int filterIndex, int clipIndex, int timeMs) {
        TreeMap<Integer, String> frames = keyframes.get(filterIndex);
        return frames == null || frames.remove(timeMs) == null ? -1 : 0;
    }

    // ---- stickers

    private int addSticker(Sticker s) {
        int index = nextSticker++;
        s.layer = index;
        stickers.put(index, s);
        return index;
    }

    public synchronized int addInfoSticker(String path, String[] params) {
        Sticker s = new Sticker();
        s.path = path;
        s.params = params;
        return addSticker(s);
    }

    /** Adds an image sticker at x,y with the given size (all relative to the canvas). */
    public synchronized int addImageSticker(String path, float x, float y, float width, float height) {
        Sticker s = new Sticker();
        s.path = path;
        s.x = x;
        s.y = y;
        s.width = width;
        s.height = height;
        return addSticker(s);
    }

    public synchronized int addEmojiSticker(String utf8Code) {
        Sticker s = new Sticker();
        s.emoji = utf8Code;
        return addSticker(s);
    }

    public synchronized int addTextSticker(String json) {
        Sticker s = new Sticker();
        s.text = json;
        return addSticker(s);
    }

    public synchronized int updateTextSticker(int index, String json) {
        Sticker s = stickers.get(index);
        if (s == null) {
            return -1;
        }
        s.text = json;
        return 0;
    }

    public synchronized int removeInfoSticker(int index) {
        keyframes.remove(index);
        return stickers.remove(index) == null ? -1 : 0;
    }

    private Sticker sticker(int index) {
        Sticker s = stickers.get(index);
        if (s == null) {
            s = new Sticker();
            stickers.put(index, s);
        }
        return s;
    }

    /** Multiplies the sticker's scale by factor. */
    public synchronized int setInfoStickerScale(int index, float factor) {
        sticker(index).scale *= factor;
        return 0;
    }

    public synchronized int setInfoStickerFlip(int index, boolean flipX, boolean flipY) {
        Sticker s = sticker(index);
        s.flipX = flipX;
        s.flipY = flipY;
        return 0;
    }

    public synchronized int setInfoStickerTime(int index, int startMs, int endMs) {
        Sticker s = sticker(index);
        s.start = startMs;
        s.end = endMs;
        return 0;
    }

    public synchronized int setInfoStickerAlpha(int index, float alpha) {
        sticker(index).alpha = alpha;
        return 0;
    }

    public synchronized int setInfoStickerPosition(int index, float x, float y) {
        Sticker s = sticker(index);
        s.x = x;
        s.y = y;
        return 0;
    }

    public synchronized int setInfoStickerRotation(int index, float degree) {
        sticker(index).rotation = degree;
        return 0;
    }

    public synchronized int setInfoStickerLayer(int index, int layer) {
        sticker(index).layer = layer;
        return 0;
    }

    public synchronized int addInfoStickerTemplate(String path, String dependJson) {
        Sticker s = new Sticker();
        s.path = path;
        s.dependJson = dependJson;
        return addSticker(s);
    }

    public synchronized int setInfoStickerTemplateParams(int index, String json) {
        Sticker s = stickers.get(index);
        if (s == null) {
            return -1;
        }
        s.templateParams = json;
        return 0;
    }

    /** The template parameters last set on the sticker, "" when there are none. */
    public synchronized String getInfoStickerTemplateParams(int index) {
        Sticker s = stickers.get(index);
        return s == null ? "" : s.templateParams;
    }

    /** The sticker's box from its position, size and scale as left, bottom, right, top; empty for an unknown sticker. */
    public synchronized float[] getInfoStickerBoundingBoxWithoutRotate(int index) {
        Sticker s = stickers.get(index);
        if (s == null) {
            return new float[0];
        }
        // In this stub the box comes only from the stored numbers, not from a rendered sticker.
        // For example, x 0.5, y 0.5, width 0.2, height 0.1 and scale 2 give {0.3, 0.6, 0.7, 0.4}.
        // Stickers added by path, text, emoji or template keep width and height 0, so their box is
        // a single point.
        float halfW = s.width * s.scale / 2f;
        float halfH = s.height * s.scale / 2f;
        return new float[]{s.x - halfW, s.y + halfH, s.x + halfW, s.y - halfH};
    }

    public synchronized int setStickerAnimation(int index, boolean loop, String inAnim, int inDuration, String outAnim, int outDuration) {
        Sticker s = stickers.get(index);
        if (s == null) {
            return -1;
        }
        s.loopAnim = loop;
        s.inAnim = inAnim;
        s.inDuration = inDuration;
        s.outAnim = outAnim;
        s.outDuration = outDuration;
        return 0;
    }

    public synchronized int enableStickerAnimationPreview(int index, boolean enable) {
        Sticker s = stickers.get(index);
        if (s == null) {
            return -1;
        }
        s.preview = enable;
        return 0;
    }

    /** Starts previewing animation type (1 in, 2 out, 3 loop, 4 all) of the stickers that have preview on, for durationMs; -1 when none has. */
    public synchronized int startStickerAnimationPreview(int durationMs, int type) {
        // No animation plays in this stub: only the duration and type are kept, and the result
        // only tells whether some sticker has preview on.
        previewDurationMs = durationMs;
        previewType = type;
        for (Sticker s : stickers.values()) {
            if (s.preview) {
                return 0;
            }
        }
        return -1;
    }

    public synchronized int stopStickerAnimationPreview() {
        previewType = 0;
        for (Sticker s : stickers.values()) {
            s.preview = false;
        }
        return 0;
    }

    public synchronized int setSrtInitialPosition(int index, float x, float y) {
        Sticker s = sticker(index);
        s.x = x;
        s.y = y;
        return 0;
    }

    public synchronized int setSrtInfo(int index, long startMs, String srtPath) {
        Sticker s = sticker(index);
        s.srtStart = startMs;
        s.srtPath = srtPath;
        return 0;
    }

    public synchronized int setSrtFont(int index, String fontPath) {
        sticker(index).srtFont = fontPath;
        return 0;
    }

    public synchronized int setSrtColor(int index, int color) {
        sticker(index).srtColor = color;
        return 0;
    }

    public synchronized int setSrtAudioInfo(int index, int audioIndex, long startMs, long clipStartMs, long clipEndMs, boolean loop) {
        Sticker s = sticker(index);
        // clipStartMs, clipEndMs and loop are ignored in this stub; only the audio index and the
        // start are stored.
        s.srtAudioIndex = audioIndex;
        s.srtStart = startMs;
        return 0;
    }
}
