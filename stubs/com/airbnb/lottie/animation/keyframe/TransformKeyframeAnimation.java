/* Stand-in for Lottie's TransformKeyframeAnimation: made from a ShapeTransform, which it keeps. */
package com.airbnb.lottie.animation.keyframe;

import app.animation.ShapeTransform;

public class TransformKeyframeAnimation {
    private final ShapeTransform transform;

    public TransformKeyframeAnimation(ShapeTransform transform) {
        this.transform = transform;
    }
}
