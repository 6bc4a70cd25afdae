/* Stand-in for the NLE model's crop box: the four corners of the kept part of the frame (0..1). */
package com.bytedance.ies.nle.editor_jni;

public class NLEStyCrop extends NLENode {
    private float xLeft = 0f;
    private float yUpper = 0f;
    private float xRightUpper = 1f;
    private float yRightUpper = 0f;
    private float xLeftLower = 0f;
    private float yLeftLower = 1f;
    private float xRight = 1f;
    private float yLower = 1f;

    public float getXLeft() {
        return xLeft;
    }

    public void setXLeft(float xLeft) {
        this.xLeft = xLeft;
    }

    public float getYUpper() {
        return yUpper;
    }

    public void setYUpper(float yUpper) {
        this.yUpper = yUpper;
    }

    public float getXRightUpper() {
        return xRightUpper;
    }

    public void setXRightUpper(float xRightUpper) {
        this.xRightUpper = xRightUpper;
    }

    public float getYRightUpper() {
        return yRightUpper;
    }

    public void setYRightUpper(float yRightUpper) {
        this.yRightUpper = yRightUpper;
    }

    public float getXLeftLower() {
        return xLeftLower;
    }

    public void setXLeftLower(float xLeftLower) {
        this.xLeftLower = xLeftLower;
    }

    public float getYLeftLower() {
        return yLeftLower;
    }

    public void setYLeftLower(float yLeftLower) {
        this.yLeftLower = yLeftLower;
    }

    public float getXRight() {
        return xRight;
    }

    public void setXRight(float xRight) {
        this.xRight = xRight;
    }

    public float getYLower() {
        return yLower;
    }

    public void setYLower(float yLower) {
        this.yLower = yLower;
    }

    public static NLEStyCrop dynamicCast(NLENode node) {
        return node instanceof NLEStyCrop ? (NLEStyCrop) node : null;
    }
}
