/* Stand-in for Lottie's AnimatableFloatValue (renamed here): the type ShapeTransform holds. */
package app.animation;

public class AnimatableFloatValue {
}
