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

    public float getYUpper() {
        return yUpper;
    }

    public float getXRightUpper() {
        return xRightUpper;
    }

    public float getYRightUpper() {
        return yRightUpper;
    }

    public float getXLeftLower() {
        return xLeftLower;
    }

    public float getYLeftLower() {
        return yLeftLower;
    }

    public float getXRight() {
        return xRight;
    }

    public float getYLower() {
        return yLower;
    }
}
