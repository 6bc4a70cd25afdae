/* Stand-in for Lottie's AnimatableIntegerValue (renamed here): the type ShapeTransform holds. */
package app.animation;

public class AnimatableIntegerValue {
}
