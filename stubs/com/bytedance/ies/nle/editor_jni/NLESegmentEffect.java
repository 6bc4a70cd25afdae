/* Stand-in for the NLE model's effect segment: keeps its effect resources, tag and target type. */
package com.bytedance.ies.nle.editor_jni;

public class NLESegmentEffect extends NLESegment {
    private NLEResourceNode effectSDKEffect;
    private NLEResourceNode resource;
    private String effectTag = "";
    private int applyTargetType;

    public NLEResourceNode getEffectSDKEffect() {
        return effectSDKEffect;
    }

    public NLEResourceNode getResource() {
        return resource;
    }

    public String getEffectTag() {
        return effectTag;
    }

    public int getApplyTargetType() {
        return applyTargetType;
    }

    public static NLESegmentEffect dynamicCast(NLENode node) {
        return node instanceof NLESegmentEffect ? (NLESegmentEffect) node : null;
    }
}
