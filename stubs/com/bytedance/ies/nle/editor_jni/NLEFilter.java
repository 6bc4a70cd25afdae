/* Stand-in for the NLE model's slot filter: a node holding one filter segment. */
package com.bytedance.ies.nle.editor_jni;

public class NLEFilter extends NLENode {
    private NLESegmentFilter segment;

    public NLESegmentFilter getSegment() {
        return segment;
    }

    public void setSegment(NLESegmentFilter segment) {
        this.segment = segment;
    }
}
