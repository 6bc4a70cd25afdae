package com.bytedance.ies.nlemediajava.keyframe.bean;

import com.bytedance.ies.nle.editor_jni.NLESegment;
import com.bytedance.ies.nle.editor_jni.NLESegmentAudio;
import com.bytedance.ies.nle.editor_jni.NLESegmentFilter;
import com.bytedance.ies.nle.editor_jni.NLESegmentMask;
import com.bytedance.ies.nle.editor_jni.NLESegmentTextSticker;
import com.bytedance.ies.nle.editor_jni.NLESegmentVideo;
import com.bytedance.ies.nle.editor_jni.NLEStyText;
import com.bytedance.ies.nle.editor_jni.NLETrackSlot;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import editor.NleExtensionsKtKt;

/**
 * Writes the values a keyframe slot holds as the JSON of a VE keyframe of the given filter type. The player reads
 * the same shapes back (VideoProperty, MaskProperty, TextProperty, StickerProperty, IntensityProperty).
 */
public final class KeyframePropertiesFormatter {
    private KeyframePropertiesFormatter() {
    }

    public static String format(NLESegment segment, NLETrackSlot slot, String type, Gson gson, Object extra) {
        return format(segment, slot, type, gson, extra, false);
    }

    private static PropertyListValue pair(float a, float b) {
        return new PropertyListValue(new ArrayList<>(Arrays.asList(a, b)));
    }

    private static PropertyListValue list(List<Float> values) {
        return new PropertyListValue(new ArrayList<>(values));
    }

    /**
     * The canvas position is written doubled and the rotation negated, the inverse of how the player copies a
     * "canvas blend" keyframe back onto the slot; the values are the same on every track.
     */
    public static String format(NLESegment segment, NLETrackSlot slot, String type, Gson gson, Object extra, boolean isMainTrack) {
        switch (type) {
            case "canvas blend": {
                NLESegmentVideo video = NLESegmentVideo.dynamicCast(segment);
                return gson.toJson(new VideoProperty(
                        pair(slot.getTransformX() * 2, slot.getTransformY() * 2),
                        new PropertyValue(slot.getScale()),
                        new PropertyValue(-slot.getRotation()),
                        new PropertyValue(video == null ? 1f : video.getAlpha())));
            }
            case "audio volume filter": {
                NLESegmentAudio audio = NLESegmentAudio.dynamicCast(segment);
                JsonObject value = new JsonObject();
                value.addProperty("value", audio == null ? 1f : NleExtensionsKtKt.getRealVolume(audio));
                JsonObject json = new JsonObject();
                json.add("volume", value);
                return gson.toJson(json);
            }
            case "mask_filter": {
                NLESegmentMask mask = NLESegmentMask.dynamicCast(segment);
                if (mask == null) {
                    return "{}";
                }
                return gson.toJson(new MaskProperty(mask.getWidth(), mask.getHeight(), mask.getCenterX(), mask.getCenterY(),
                        mask.getRotation(), mask.getFeather(), mask.getRoundCorner()));
            }
            case "sticker_text": {
                NLESegmentTextSticker text = NLESegmentTextSticker.dynamicCast(segment);
                if (text == null) {
                    return gson.toJson(new StickerProperty(pair(slot.getTransformX(), slot.getTransformY()),
                            pair(slot.getScale(), slot.getScale()), new PropertyValue(slot.getRotation())));
                }
                NLEStyText style = text.getStyle();
                return gson.toJson(new TextProperty(pair(slot.getTransformX(), slot.getTransformY()),
                        pair(slot.getScale(), slot.getScale()), new PropertyValue(slot.getRotation()),
                        list(style.getBackgroundColor()), list(style.getTextColorVector()), list(style.getOutlineColor()),
                        new PropertyValue(style.getOutlineWidth()), list(style.getShadowColor()),
                        pair(style.getShadowOffsetX(), style.getShadowOffsetY()), new PropertyValue(style.getShadowSmoothing())));
            }
            case "filter": {
                NLESegmentFilter filter = NLESegmentFilter.dynamicCast(segment);
                return gson.toJson(new IntensityProperty(new PropertyValue(filter == null ? 0f : filter.getIntensity())));
            }
            default:
                return "{}";
        }
    }
}
