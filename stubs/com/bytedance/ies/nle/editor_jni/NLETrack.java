/* Stand-in for the NLE model's track: keeps its slots (sorted by start on request), keyframe slots, video effects, type and volume. */
package com.bytedance.ies.nle.editor_jni;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class NLETrack extends NLENode {
    private boolean mainTrack;
    private boolean enable = true;
    private NLETrackType trackType = NLETrackType.VIDEO;
    private NLETrackType extraTrackType;
    private float volume = 1f;
    private List<NLETrackSlot> slots = new ArrayList<>();
    private List<NLETrackSlot> keyframeSlots = new ArrayList<>();
    private List<NLETrackSlot> videoEffects = new ArrayList<>();

    public boolean getMainTrack() {
        return mainTrack;
    }

    public void setMainTrack(boolean mainTrack) {
        this.mainTrack = mainTrack;
    }

    public boolean getEnable() {
        return enable;
    }

    public NLETrackType getTrackType() {
        return trackType;
    }

    public void setTrackType(NLETrackType trackType) {
        this.trackType = trackType;
    }

    public NLETrackType getExtraTrackType() {
        return extraTrackType;
    }

    public float getVolume() {
        return volume;
    }

    public List<NLETrackSlot> getSlots() {
        return slots;
    }

    public List<NLETrackSlot> getKeyframeSlots() {
        return keyframeSlots;
    }

    public List<NLETrackSlot> getVideoEffects() {
        return videoEffects;
    }

    /** The slots ordered by start time (slots with the same start keep their order). */
    public List<NLETrackSlot> getSortedSlots() {
        List<NLETrackSlot> sorted = new ArrayList<>(slots);
        sorted.sort(Comparator.comparingLong(NLETrackSlot::getStartTime));
        return sorted;
    }

    /** Position of the slot (matched by name) in {@link #getSortedSlots()}, -1 when it is not on the track. */
    public int getSlotIndex(NLETrackSlot slot) {
        List<NLETrackSlot> sorted = getSortedSlots();
        for (int i = 0; i < sorted.size(); i++) {
            if (sorted.get(i).getName().equals(slot.getName())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Scale at which a video of ratio videoRatio (width/height), centred and fitted inside a canvas of ratio
     * canvasRatio, covers the canvas along its free side: 1 when the ratios match, smaller the more they differ.
     */
    public float getVideoScaleAfterFixCenter(float canvasRatio, float videoRatio) {
        if (canvasRatio <= 0f || videoRatio <= 0f) {
            return 1f;
        }
        return Math.min(canvasRatio, videoRatio) / Math.max(canvasRatio, videoRatio);
    }

    public void addSlot(NLETrackSlot slot) {
        slots.add(slot);
    }

    public static NLETrack dynamicCast(NLENode node) {
        return node instanceof NLETrack ? (NLETrack) node : null;
    }
}
