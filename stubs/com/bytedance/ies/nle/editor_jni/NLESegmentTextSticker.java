/* Stand-in for the NLE model's text sticker segment: keeps its text and style and writes them as effect JSON. */
package com.bytedance.ies.nle.editor_jni;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NLESegmentTextSticker extends NLESegmentSticker {
    private String content = "";
    private NLEStyText style = new NLEStyText();

    public NLEStyText getStyle() {
        return style;
    }

    /** The text and its style as the JSON a text sticker is built from. */
    public String toEffectJson() {
        try {
            JSONObject json = new JSONObject();
            json.put("text", content);
            json.put("text_color", new JSONArray(style.getTextColorVector()));
            json.put("background_color", new JSONArray(style.getBackgroundColor()));
            json.put("outline_color", new JSONArray(style.getOutlineColor()));
            json.put("outline_width", (double) style.getOutlineWidth());
            json.put("shadow_color", new JSONArray(style.getShadowColor()));
            json.put("shadow_offset", new JSONArray(new double[]{style.getShadowOffsetX(), style.getShadowOffsetY()}));
            json.put("shadow_smoothing", (double) style.getShadowSmoothing());
            if (style.getFont() != null) {
                json.put("font_path", style.getFont().getResourceFile());
            }
            return json.toString();
        } catch (JSONException e) {
            return "{}";
        }
    }

    public static NLESegmentTextSticker dynamicCast(NLENode node) {
        return node instanceof NLESegmentTextSticker ? (NLESegmentTextSticker) node : null;
    }
}
