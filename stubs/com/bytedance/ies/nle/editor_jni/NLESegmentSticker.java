/* Stand-in for the NLE model's sticker segment base: keeps its animation and alpha. */
package com.bytedance.ies.nle.editor_jni;

public class NLESegmentSticker extends NLESegment {
    private NLEStyStickerAnim animation;
    private float alpha = 1f;

    public NLEStyStickerAnim getAnimation() {
        return animation;
    }

    public float getAlpha() {
        return alpha;
    }

    public static NLESegmentSticker dynamicCast(NLENode node) {
        return node instanceof NLESegmentSticker ? (NLESegmentSticker) node : null;
    }
}
