/* Stand-in for the NLE model's transition segment: keeps its resources, duration and overlap flag. */
package com.bytedance.ies.nle.editor_jni;

public class NLESegmentTransition extends NLESegment {
    private NLEResourceNode resource;
    private NLEResourceNode effectSDKTransition;
    private long duration;
    private boolean overlap;

    public NLEResourceNode getResource() {
        return resource;
    }

    public NLEResourceNode getEffectSDKTransition() {
        return effectSDKTransition;
    }

    public long getDuration() {
        return duration;
    }

    public boolean getOverlap() {
        return overlap;
    }

    /** The transition length in microseconds (the same value as {@link #getDuration()}). */
    public long getTransitionDuration() {
        return duration;
    }

    public static NLESegmentTransition dynamicCast(NLENode node) {
        return node instanceof NLESegmentTransition ? (NLESegmentTransition) node : null;
    }
}
