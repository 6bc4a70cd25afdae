/* Stand-in for the NLE model's mask node: a mask segment with its layer order. */
package com.bytedance.ies.nle.editor_jni;

public class NLEMask extends NLENode {
    private NLESegmentMask segment;
    private int transformZ;

    public NLESegmentMask getSegment() {
        return segment;
    }

    public void setSegment(NLESegmentMask segment) {
        this.segment = segment;
    }

    public int getTransformZ() {
        return transformZ;
    }

    public void setTransformZ(int transformZ) {
        this.transformZ = transformZ;
    }

    public static NLEMask dynamicCast(NLENode node) {
        return node instanceof NLEMask ? (NLEMask) node : null;
    }
}
