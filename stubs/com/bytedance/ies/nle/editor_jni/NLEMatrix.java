/* Stand-in for the NLE model's raw transform matrix of a slot: translation and relative size. */
package com.bytedance.ies.nle.editor_jni;

public class NLEMatrix extends NLENode {
    private float transformX;
    private float transformY;
    private float relativeWidth;
    private float relativeHeight;

    public float getTransformX() {
        return transformX;
    }

    public void setTransformX(float transformX) {
        this.transformX = transformX;
    }

    public float getTransformY() {
        return transformY;
    }

    public void setTransformY(float transformY) {
        this.transformY = transformY;
    }

    public float getRelativeWidth() {
        return relativeWidth;
    }

    public void setRelativeWidth(float relativeWidth) {
        this.relativeWidth = relativeWidth;
    }

    public float getRelativeHeight() {
        return relativeHeight;
    }

    public void setRelativeHeight(float relativeHeight) {
        this.relativeHeight = relativeHeight;
    }

}
