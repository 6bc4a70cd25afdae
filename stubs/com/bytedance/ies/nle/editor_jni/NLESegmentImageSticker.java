/* Stand-in for the NLE model's image sticker segment: keeps its image file. */
package com.bytedance.ies.nle.editor_jni;

public class NLESegmentImageSticker extends NLESegmentSticker {
    private NLEResourceNode imageFile;

    public NLEResourceNode getImageFile() {
        return imageFile;
    }

    public static NLESegmentImageSticker dynamicCast(NLENode node) {
        return node instanceof NLESegmentImageSticker ? (NLESegmentImageSticker) node : null;
    }
}
