package com.jalvovo.cut.clip;

import com.bytedance.ies.nle.editor_jni.NLETrackSlot;

/**
 * What the clip editor reports to its screen: playback, undo/redo availability, the keyframe button, the play time
 * and the cover mode.
 */
public interface TrackSlotListener {
    void onVideoPlayChanged(boolean isPlay);

    void onUndoStateChanged(boolean canUndo);

    void onRedoStateChanged(boolean canRedo);

    void onKeyframeVisibilityChanged(boolean show);

    /**
     * The keyframe under the play position on the selected slot, or null when there is none.
     */
    void onKeyframeSelected(NLETrackSlot keyframe);

    /**
     * The play position and the total length, both as text such as "00:03" and "00:10".
     */
    void onSeekProgressUpdated(String current, String total);

    void onCoverModeChanged(boolean isCoverMode);
}
