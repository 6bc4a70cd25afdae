/* Stand-in for Lottie's AnimatableIntegerValue: the type ShapeTransform holds. */
package com.airbnb.lottie.model.animatable;

public class AnimatableIntegerValue {
}
