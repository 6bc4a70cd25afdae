/* Stand-in for the NLE model's chroma-key segment: keeps its resource, key colour, intensity and shadow. */
package com.bytedance.ies.nle.editor_jni;

public class NLESegmentChromaChannel extends NLESegmentFilter {
    private NLEResourceNode effectSDKChroma;
    private long color;
    private float shadow;

    public NLEResourceNode getEffectSDKChroma() {
        return effectSDKChroma;
    }

    public long getColor() {
        return color;
    }

    public float getShadow() {
        return shadow;
    }

    public static NLESegmentChromaChannel dynamicCast(NLENode node) {
        return node instanceof NLESegmentChromaChannel ? (NLESegmentChromaChannel) node : null;
    }
}
