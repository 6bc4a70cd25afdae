/* Stand-in for the NLE model's text style: keeps colours (RGBA vectors), outline, shadow and font. */
package com.bytedance.ies.nle.editor_jni;

public class NLEStyText extends NLENode {
    private VecFloat textColorVector = new VecFloat(java.util.Arrays.asList(1f, 1f, 1f, 1f));
    private VecFloat backgroundColor = new VecFloat();
    private VecFloat outlineColor = new VecFloat();
    private VecFloat shadowColor = new VecFloat();
    private float outlineWidth;
    private float shadowOffsetX;
    private float shadowOffsetY;
    private float shadowSmoothing;
    private NLEResourceNode font;

    public VecFloat getTextColorVector() {
        return textColorVector;
    }

    public VecFloat getBackgroundColor() {
        return backgroundColor;
    }

    public VecFloat getOutlineColor() {
        return outlineColor;
    }

    public VecFloat getShadowColor() {
        return shadowColor;
    }

    public float getOutlineWidth() {
        return outlineWidth;
    }

    public void setOutlineWidth(float outlineWidth) {
        this.outlineWidth = outlineWidth;
    }

    public float getShadowOffsetX() {
        return shadowOffsetX;
    }

    public void setShadowOffsetX(float shadowOffsetX) {
        this.shadowOffsetX = shadowOffsetX;
    }

    public float getShadowOffsetY() {
        return shadowOffsetY;
    }

    public void setShadowOffsetY(float shadowOffsetY) {
        this.shadowOffsetY = shadowOffsetY;
    }

    public float getShadowSmoothing() {
        return shadowSmoothing;
    }

    public void setShadowSmoothing(float shadowSmoothing) {
        this.shadowSmoothing = shadowSmoothing;
    }

    public NLEResourceNode getFont() {
        return font;
    }

    public void setTextColorVector(VecFloat rgba) {
        textColorVector = rgba;
    }

    public void setBackgroundColorVector(VecFloat rgba) {
        backgroundColor = rgba;
    }

    public void setOutlineColorVector(VecFloat rgba) {
        outlineColor = rgba;
    }

    public void setShadowColorVector(VecFloat rgba) {
        shadowColor = rgba;
    }

    /** The text colour as packed ARGB, from the RGBA vector (0..1 per channel). */
    public long getTextColor() {
        long argb = 0L;
        int[] order = {3, 0, 1, 2};
        for (int channel : order) {
            float v = channel < textColorVector.size() ? textColorVector.get(channel) : 1f;
            argb = (argb << 8) | (Math.round(Math.max(0f, Math.min(1f, v)) * 255f) & 0xFF);
        }
        return argb;
    }

    /** Moves the alpha byte of a packed ARGB colour to the end (RGBA). */
    public static long ARGB2RGBA(long argb) {
        long alpha = (argb >>> 24) & 0xFF;
        return ((argb & 0xFFFFFFL) << 8) | alpha;
    }
}
