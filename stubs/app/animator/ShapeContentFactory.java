/* Stand-in for Lottie's TransformKeyframeAnimation (renamed here): made from a ShapeTransform, which it keeps. */
package app.animator;

import app.animation.ShapeTransform;

public class ShapeContentFactory {
    private final ShapeTransform transform;

    public ShapeContentFactory(ShapeTransform transform) {
        this.transform = transform;
    }
}
