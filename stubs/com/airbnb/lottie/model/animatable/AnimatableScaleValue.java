/* Stand-in for Lottie's AnimatableScaleValue: the type ShapeTransform holds. */
package com.airbnb.lottie.model.animatable;

public class AnimatableScaleValue {
}
