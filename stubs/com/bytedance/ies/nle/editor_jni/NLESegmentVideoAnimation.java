/* Stand-in for the NLE model's video animation segment: keeps its animation resource. */
package com.bytedance.ies.nle.editor_jni;

public class NLESegmentVideoAnimation extends NLESegment {
    private NLEResourceNode effectSDKVideoAnimation;

    public NLEResourceNode getEffectSDKVideoAnimation() {
        return effectSDKVideoAnimation;
    }

    public static NLESegmentVideoAnimation dynamicCast(NLENode node) {
        return node instanceof NLESegmentVideoAnimation ? (NLESegmentVideoAnimation) node : null;
    }
}
