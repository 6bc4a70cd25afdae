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

    public long getColor() {
        return color;
    }

    public NLEResourceNode getImage() {
        return image;
    }

    public float getBlurRadius() {
        return blurRadius;
    }
}
