package com.bytedance.ies.nlemediajava.keyframe.bean;

/**
 * What a VE keyframe index belongs to: the slot, the track and the filter type it keys.
 */
public class KeyframeInfo {
    private final int slotId;
    private final int trackId;
    private final String filterType;

    public KeyframeInfo(int slotId, int trackId, String filterType) {
        this.slotId = slotId;
        this.trackId = trackId;
        this.filterType = filterType;
    }

    public int getSlotId() {
        return slotId;
    }

    public int getTrackId() {
        return trackId;
    }

    public String getFilterType() {
        return filterType;
    }
}
