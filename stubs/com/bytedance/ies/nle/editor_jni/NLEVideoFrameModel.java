/* Stand-in for the NLE model's cover: keeps its switch, material, tracks, frame time and snapshot. */
package com.bytedance.ies.nle.editor_jni;

import java.util.ArrayList;
import java.util.List;

public class NLEVideoFrameModel extends NLENode {
    private boolean enable;
    private NLEStyCanvas coverMaterial;
    private List<NLETrack> tracks = new ArrayList<>();
    private long videoFrameTime;
    private NLEResourceNode snapshot;

    public boolean getEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public NLEStyCanvas getCoverMaterial() {
        return coverMaterial;
    }

    public void setCoverMaterial(NLEStyCanvas coverMaterial) {
        this.coverMaterial = coverMaterial;
    }

    public List<NLETrack> getTracks() {
        return tracks;
    }

    public long getVideoFrameTime() {
        return videoFrameTime;
    }

    public void setVideoFrameTime(long videoFrameTime) {
        this.videoFrameTime = videoFrameTime;
    }

    public NLEResourceNode getSnapshot() {
        return snapshot;
    }

    public void setSnapshot(NLEResourceNode snapshot) {
        this.snapshot = snapshot;
    }

    public void addTrack(NLETrack track) {
        tracks.add(track);
    }

    public static NLEVideoFrameModel dynamicCast(NLENode node) {
        return node instanceof NLEVideoFrameModel ? (NLEVideoFrameModel) node : null;
    }
}
