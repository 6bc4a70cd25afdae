/* Stand-in for Lottie's AnimatableFloatValue: the type ShapeTransform holds. */
package com.airbnb.lottie.model.animatable;

public class AnimatableFloatValue {
}
