/* Stand-in for the NLE model's point (a speed-curve point). */
package com.bytedance.ies.nle.editor_jni;

public class NLEPoint extends NLENode {
    private float x;
    private float y;

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
