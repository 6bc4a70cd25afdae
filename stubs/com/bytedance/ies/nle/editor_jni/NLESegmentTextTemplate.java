/* Stand-in for the NLE model's text template segment: keeps its effect file, fonts and text clips. */
package com.bytedance.ies.nle.editor_jni;

import java.util.ArrayList;
import java.util.List;

public class NLESegmentTextTemplate extends NLESegment {
    private NLEResourceNode effectSDKFile;
    private List<NLEResourceNode> fonts = new ArrayList<>();
    private List<NLETextTemplateClip> textClips = new ArrayList<>();

    public NLEResourceNode getEffectSDKFile() {
        return effectSDKFile;
    }

    public List<NLEResourceNode> getFonts() {
        return fonts;
    }

    public List<NLETextTemplateClip> getTextClips() {
        return textClips;
    }

    public static NLESegmentTextTemplate dynamicCast(NLENode node) {
        return node instanceof NLESegmentTextTemplate ? (NLESegmentTextTemplate) node : null;
    }
}
