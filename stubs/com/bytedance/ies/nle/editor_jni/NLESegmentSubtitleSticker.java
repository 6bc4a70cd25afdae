/* Stand-in for the NLE model's subtitle sticker segment: keeps its srt file, style and clip range. */
package com.bytedance.ies.nle.editor_jni;

public class NLESegmentSubtitleSticker extends NLESegmentSticker {
    private NLEResourceNode srtFile;
    private NLEStyText style = new NLEStyText();
    private long timeClipStart;
    private long timeClipEnd;

    public NLEResourceNode getSrtFile() {
        return srtFile;
    }

    public NLEStyText getStyle() {
        return style;
    }

    public long getTimeClipStart() {
        return timeClipStart;
    }

    public long getTimeClipEnd() {
        return timeClipEnd;
    }

    public static NLESegmentSubtitleSticker dynamicCast(NLENode node) {
        return node instanceof NLESegmentSubtitleSticker ? (NLESegmentSubtitleSticker) node : null;
    }
}
