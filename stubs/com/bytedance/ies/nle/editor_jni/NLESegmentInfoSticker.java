/* Stand-in for the NLE model's info sticker segment: keeps its effect file and info strings. */
package com.bytedance.ies.nle.editor_jni;

import java.util.ArrayList;
import java.util.List;

public class NLESegmentInfoSticker extends NLESegmentSticker {
    private NLEResourceNode effectSDKFile;
    private List<String> infoStringList = new ArrayList<>();

    public NLEResourceNode getEffectSDKFile() {
        return effectSDKFile;
    }

    public List<String> getInfoStringList() {
        return infoStringList;
    }

    public static NLESegmentInfoSticker dynamicCast(NLENode node) {
        return node instanceof NLESegmentInfoSticker ? (NLESegmentInfoSticker) node : null;
    }
}
