/* Stand-in for the NLE model's canvas style: keeps its type, colour, image and blur radius. */
package com.bytedance.ies.nle.editor_jni;

public class NLEStyCanvas extends NLENode {
    private NLECanvasType type;
    private long color;
    private NLEResourceNode image;
    private float blurRadius;

    public NLECanvasType getType() {
        return type;
    }

    public void setType(NLECanvasType type) {
        this.type = type;
    }

    public long getColor() {
        return color;
    }

    public void setColor(long color) {
        this.color = color;
    }

    public NLEResourceNode getImage() {
        return image;
    }

    public void setImage(NLEResourceNode image) {
        this.image = image;
    }

    public float getBlurRadius() {
        return blurRadius;
    }

    public void setBlurRadius(float blurRadius) {
        this.blurRadius = blurRadius;
    }

    public static NLEStyCanvas dynamicCast(NLENode node) {
        return node instanceof NLEStyCanvas ? (NLEStyCanvas) node : null;
    }
}
