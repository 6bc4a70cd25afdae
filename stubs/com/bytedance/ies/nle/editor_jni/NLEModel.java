/* Stand-in for the NLE model root: keeps tracks, canvas ratio, cover and extras; its stage is a snapshot of it. */
package com.bytedance.ies.nle.editor_jni;

import java.util.ArrayList;
import java.util.List;

public class NLEModel extends NLENode {
    private List<NLETrack> tracks = new ArrayList<>();
    private float canvasRatio = 9f / 16f;
    private NLEVideoFrameModel cover = new NLEVideoFrameModel();
    private int stageIndex;

    public List<NLETrack> getTracks() {
        return tracks;
    }

    public float getCanvasRatio() {
        return canvasRatio;
    }

    public void setCanvasRatio(float canvasRatio) {
        this.canvasRatio = canvasRatio;
    }

    public NLEVideoFrameModel getCover() {
        return cover;
    }

    public void addTrack(NLETrack track) {
        tracks.add(track);
    }

    public void clearTrack() {
        tracks.clear();
    }

    /** Puts the model on the stage at the given layer. */
    public void addToStage(int index) {
        stageIndex = index;
    }

    /** What is on stage: a snapshot (deep copy) of the model as it is now. */
    public NLENode getStage() {
        return deepClone();
    }

    /** The latest end of any slot or video effect on any track (microseconds). */
    public long getMaxTargetEnd() {
        long max = 0L;
        for (NLETrack track : tracks) {
            for (NLETrackSlot slot : track.getSlots()) {
                max = Math.max(max, slot.getEndTime());
            }
            for (NLETrackSlot slot : track.getVideoEffects()) {
                max = Math.max(max, slot.getEndTime());
            }
        }
        return max;
    }

    /** The slot's translation and its size relative to the canvas (its relative size when set, else its scale). */
    public NLEMatrix getRawNLEMatrix(NLETrackSlot slot) {
        NLEMatrix matrix = new NLEMatrix();
        matrix.setTransformX(slot.getTransformX());
        matrix.setTransformY(slot.getTransformY());
        matrix.setRelativeWidth(slot.hasRelativeWidth() ? slot.getRelativeWidth() : slot.getScale());
        matrix.setRelativeHeight(slot.hasRelativeHeight() ? slot.getRelativeHeight() : slot.getScale());
        return matrix;
    }

    public static NLEModel dynamicCast(NLENode node) {
        return node instanceof NLEModel ? (NLEModel) node : null;
    }
}
