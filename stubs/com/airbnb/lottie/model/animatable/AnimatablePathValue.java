/* Stand-in for Lottie's AnimatablePathValue: a point value, usable as ShapeTransform's anchor and position. */
package com.airbnb.lottie.model.animatable;

import android.graphics.PointF;

public class AnimatablePathValue implements AnimatableValue<PointF, PointF> {
}
