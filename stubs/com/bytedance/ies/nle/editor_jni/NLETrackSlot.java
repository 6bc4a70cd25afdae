/* Stand-in for the NLE model's track slot: keeps its segment, times, transform, transition and its filter/mask/keyframe/animation lists. */
package com.bytedance.ies.nle.editor_jni;

import java.util.ArrayList;
import java.util.List;

public class NLETrackSlot extends NLENode {
    private NLESegment mainSegment;
    private long startTime;
    private boolean hasStartTime;
    private long endTime;
    private boolean hasEndTime;
    private float rotation;
    private boolean mirror_X;
    private boolean hasMirror_X;
    private boolean mirror_Y;
    private boolean hasMirror_Y;
    private float scale = 1f;
    private float transformX;
    private boolean hasTransformX;
    private float transformY;
    private boolean hasTransformY;
    private int transformZ;
    private int layer;
    private float relativeWidth;
    private boolean hasRelativeWidth;
    private float relativeHeight;
    private boolean hasRelativeHeight;
    private NLESegmentTransition endTransition;
    private List<String> keyframesUUIDList = new ArrayList<>();
    private List<NLETrackSlot> keyframes = new ArrayList<>();
    private List<NLEFilter> filters = new ArrayList<>();
    private List<NLEMask> masks = new ArrayList<>();
    private List<NLEFilter> chromaChannels = new ArrayList<>();
    private List<NLEVideoAnimation> videoAnims = new ArrayList<>();

    public NLESegment getMainSegment() {
        return mainSegment;
    }

    public void setMainSegment(NLESegment mainSegment) {
        this.mainSegment = mainSegment;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
        this.hasStartTime = true;
    }

    public boolean hasStartTime() {
        return hasStartTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
        this.hasEndTime = true;
    }

    public boolean hasEndTime() {
        return hasEndTime;
    }

    public float getRotation() {
        return rotation;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public boolean getMirror_X() {
        return mirror_X;
    }

    public void setMirror_X(boolean mirror_X) {
        this.mirror_X = mirror_X;
        this.hasMirror_X = true;
    }

    public boolean hasMirror_X() {
        return hasMirror_X;
    }

    public boolean getMirror_Y() {
        return mirror_Y;
    }

    public void setMirror_Y(boolean mirror_Y) {
        this.mirror_Y = mirror_Y;
        this.hasMirror_Y = true;
    }

    public boolean hasMirror_Y() {
        return hasMirror_Y;
    }

    public float getScale() {
        return scale;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public float getTransformX() {
        return transformX;
    }

    public void setTransformX(float transformX) {
        this.transformX = transformX;
        this.hasTransformX = true;
    }

    public boolean hasTransformX() {
        return hasTransformX;
    }

    public float getTransformY() {
        return transformY;
    }

    public void setTransformY(float transformY) {
        this.transformY = transformY;
        this.hasTransformY = true;
    }

    public boolean hasTransformY() {
        return hasTransformY;
    }

    public int getTransformZ() {
        return transformZ;
    }

    public int getLayer() {
        return layer;
    }

    public float getRelativeWidth() {
        return relativeWidth;
    }

    public boolean hasRelativeWidth() {
        return hasRelativeWidth;
    }

    public float getRelativeHeight() {
        return relativeHeight;
    }

    public boolean hasRelativeHeight() {
        return hasRelativeHeight;
    }

    public NLESegmentTransition getEndTransition() {
        return endTransition;
    }

    public List<String> getKeyframesUUIDList() {
        return keyframesUUIDList;
    }

    public List<NLETrackSlot> getKeyframes() {
        return keyframes;
    }

    public List<NLEFilter> getFilters() {
        return filters;
    }

    public List<NLEMask> getMasks() {
        return masks;
    }

    public List<NLEFilter> getChromaChannels() {
        return chromaChannels;
    }

    public List<NLEVideoAnimation> getVideoAnims() {
        return videoAnims;
    }

    /** The end set on the slot, or else its start plus the measured length of its segment (microseconds). */
    public long getEndTime() {
        return hasEndTime ? endTime : getMeasuredEndTime();
    }

    /** Start plus the measured length of the main segment; the set end when the segment has no length. */
    public long getMeasuredEndTime() {
        long length = mainSegment == null ? 0L : mainSegment.measuredDuration();
        return length > 0L || !hasEndTime ? startTime + length : endTime;
    }

    public long getDuration() {
        return getEndTime() - startTime;
    }

    public void addKeyframe(NLETrackSlot keyframe) {
        keyframes.add(keyframe);
    }

    public void addFilter(NLEFilter filter) {
        filters.add(filter);
    }

    public static NLETrackSlot dynamicCast(NLENode node) {
        return node instanceof NLETrackSlot ? (NLETrackSlot) node : null;
    }
}
