/*
 * Immutable bundle of the animatable values for a shape's transform: anchor, position, scale,
 * rotation, opacity and two optional skew values. Callers fill it through the full constructor, or
 * get fresh default values from the no-argument one. createContent then hands the whole bundle to
 * a TransformKeyframeAnimation, while toContent produces no content.
 */
package app.animation;

import android.graphics.PointF;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.animation.keyframe.TransformKeyframeAnimation;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;
import com.airbnb.lottie.model.animatable.AnimatablePathValue;
import com.airbnb.lottie.model.animatable.AnimatableScaleValue;
import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.model.content.ContentModel;
import com.airbnb.lottie.model.layer.BaseLayer;

/**
 * Holds the animatable properties of a shape transform. createContent builds its content through
 * TransformKeyframeAnimation.
 */
public class ShapeTransform implements ContentModel {
    private final AnimatablePathValue anchor;
    /**
     * Declared with the general AnimatableValue type rather than AnimatablePathValue, so any
     * point-valued animatable fits here; the no-argument constructor supplies an
     * AnimatablePathValue.
     */
    private final AnimatableValue<PointF, PointF> position;
    private final AnimatableScaleValue scale;
    private final AnimatableFloatValue rotation;
    private final AnimatableIntegerValue opacity;
    /**
     * Null only when a caller passes null to the full constructor; the no-argument constructor
     * sets both skew fields.
     */
    @Nullable
    private final AnimatableFloatValue skew;
    @Nullable
    private final AnimatableFloatValue skewAngle;

    /**
     * Always returns null, so a layer asking this model for drawable content gets none; the
     * transform is reached through createContent instead.
     */
    @Override
    @Nullable
    public Content toContent(LottieDrawable drawable, BaseLayer layer) {
        return null;
    }

    public AnimatablePathValue getAnchor() {
        return anchor;
    }

    @Nullable
    public AnimatableFloatValue getSkewAngle() {
        return skewAngle;
    }

    public AnimatableValue<PointF, PointF> getPosition() {
        return position;
    }

    public AnimatableFloatValue getRotation() {
        return rotation;
    }

    public AnimatableIntegerValue getOpacity() {
        return opacity;
    }

    public AnimatableScaleValue getScale() {
        return scale;
    }

    @Nullable
    public AnimatableFloatValue getSkew() {
        return skew;
    }

    /**
     * Every one of the seven slots gets a newly constructed default value, so none of the getters
     * returns null for an instance built this way.
     */
    public ShapeTransform() {
        this(new AnimatablePathValue(), new AnimatablePathValue(), new AnimatableScaleValue(), new AnimatableFloatValue(), new AnimatableIntegerValue(), new AnimatableFloatValue(), new AnimatableFloatValue());
    }

    /**
     * Each call builds a new animation that reads its values from this model.
     */
    public TransformKeyframeAnimation createContent() {
        return new TransformKeyframeAnimation(this);
    }

    public ShapeTransform(AnimatablePathValue anchor, AnimatableValue<PointF, PointF> position, AnimatableScaleValue scale, AnimatableFloatValue rotation,
                          AnimatableIntegerValue opacity, @Nullable AnimatableFloatValue skew, @Nullable AnimatableFloatValue skewAngle) {
        this.anchor = anchor;
        this.position = position;
        this.scale = scale;
        this.rotation = rotation;
        this.opacity = opacity;
        this.skew = skew;
        this.skewAngle = skewAngle;
    }
}
