/* Stand-in for the NLE model's keys of the transient extras a keyframe writes back onto a slot. */
package com.bytedance.ies.nle.editor_jni;

public final class NLEKeyFrameTransientExtrakey {
    public static String getSlotX() { return "keyframe_slot_x"; }

    public static String getSlotY() { return "keyframe_slot_y"; }

    public static String getSlotScale() { return "keyframe_slot_scale"; }

    public static String getSlotRotation() { return "keyframe_slot_rotation"; }

    public static String getSlotAlpha() { return "keyframe_slot_alpha"; }

    public static String getMaskWidth() { return "keyframe_mask_width"; }

    public static String getMaskHeight() { return "keyframe_mask_height"; }

    public static String getMaskCenterX() { return "keyframe_mask_center_x"; }

    public static String getMaskCenterY() { return "keyframe_mask_center_y"; }

    public static String getMaskRotation() { return "keyframe_mask_rotation"; }

    public static String getMaskfeather() { return "keyframe_mask_feather"; }

    public static String getMaskRoundCorner() { return "keyframe_mask_round_corner"; }

    public static String getTextBackgroundColor() { return "keyframe_text_background_color"; }

    public static String getTextColor() { return "keyframe_text_color"; }

    public static String getTextOutlineColor() { return "keyframe_text_outline_color"; }

    public static String getTextOutlineWidth() { return "keyframe_text_outline_width"; }

    public static String getTextShadowColor() { return "keyframe_text_shadow_color"; }

    public static String getTextShadowOffsetX() { return "keyframe_text_shadow_offset_x"; }

    public static String getTextShadowOffsetY() { return "keyframe_text_shadow_offset_y"; }

    public static String getTextShadowSmoothing() { return "keyframe_text_shadow_smoothing"; }

    public static String getFilterIntensity() { return "keyframe_filter_intensity"; }
}
