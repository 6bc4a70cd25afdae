/* Stand-in for Lottie's AnimatablePathValue (renamed here): a point value, usable as ShapeTransform's anchor and position. */
package app.animation;

import android.graphics.PointF;

public class AnimatablePointValue implements AnimatablePointPair<PointF, PointF> {
}
