/* Stand-in for the NLE model's point (a speed-curve point). */
package com.bytedance.ies.nle.editor_jni;

public class NLEPoint extends NLENode {
    private float x;
    private float y;

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }

    public NLEPoint() {
    }

    public NLEPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

}
