/* Stand-in for Lottie's AnimatableValue<K, A> (renamed here): the type of ShapeTransform's position. */
package app.animation;

public interface AnimatablePointPair<K, A> {
}
