/* Stand-in for the NLE model's mask node: a mask segment with its layer order. */
package com.bytedance.ies.nle.editor_jni;

public class NLEMask extends NLENode {
    private NLESegmentMask segment;
    private int transformZ;

    public NLESegmentMask getSegment() {
        return segment;
    }

    public int getTransformZ() {
        return transformZ;
    }
}
