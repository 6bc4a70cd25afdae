/* Stand-in for the VE SDK's listener interfaces. */
package com.ss.android.vesdk;

public final class VEListener {
    public interface VEFirstFrameListener {
        void onRendered();
    }

    public interface VEVideoOutputListener {
    }

    public interface VEEditorAsyncReleaseEngineUnitResourceListener {
    }

    public interface VEMVInitListener {
    }

    public interface VEKeyFrameListener {
        void onDisplayCallback(int slotId, int type, int value);

        void onProcessCallback(int slotId, int type, String param);
    }

    public interface VEEditorSeekListener {
        void onSeekDone(int result);
    }

    public interface VEEditorGenReverseListener {
        void onReverseDone(int result);

        void onReverseProgress(double progress);
    }

    public interface VEGetImageListener {
        int onGetImageData(byte[] data, int index, int width, int height, float percent);
    }

    public interface VEEditorCompileListener {
        void onCompileProgress(float progress);

        void onCompileError(int error, int ext, float value, String msg);

        void onCompileDone();
    }
}
