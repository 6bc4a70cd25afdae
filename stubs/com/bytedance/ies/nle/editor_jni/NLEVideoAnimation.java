/* Stand-in for the NLE model's video animation node: a segment with a start and end time. */
package com.bytedance.ies.nle.editor_jni;

public class NLEVideoAnimation extends NLENode {
    private NLESegmentVideoAnimation segment;
    private long startTime;
    private long endTime;

    public NLESegmentVideoAnimation getSegment() {
        return segment;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public static NLEVideoAnimation dynamicCast(NLENode node) {
        return node instanceof NLEVideoAnimation ? (NLEVideoAnimation) node : null;
    }
}
