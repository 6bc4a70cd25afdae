/* Stand-in for Lottie's AnimatableValue<K, A>: the type of ShapeTransform's position. */
package com.airbnb.lottie.model.animatable;

public interface AnimatableValue<K, A> {
}
