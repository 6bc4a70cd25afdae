/* Stand-in for the NLE model's segment base: a node with a resource type. */
package com.bytedance.ies.nle.editor_jni;

public class NLESegment extends NLENode {
    private NLEResType type;

    public NLEResType getType() {
        return type;
    }

    public void setType(NLEResType type) {
        this.type = type;
    }

    /** Length of the segment on the timeline in microseconds; 0 for segments that carry no media. */
    long measuredDuration() {
        return 0L;
    }
}
