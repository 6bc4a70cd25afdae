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

    public NLEStyCanvas getCoverMaterial() {
        return coverMaterial;
    }

    public List<NLETrack> getTracks() {
        return tracks;
    }

    public long getVideoFrameTime() {
        return videoFrameTime;
    }

    public NLEResourceNode getSnapshot() {
        return snapshot;
    }

    public void setSnapshot(NLEResourceNode snapshot) {
        this.snapshot = snapshot;
    }
}
