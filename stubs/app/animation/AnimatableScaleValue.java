/* Stand-in for Lottie's AnimatableScaleValue (renamed here): the type ShapeTransform holds. */
package app.animation;

public class AnimatableScaleValue {
}
