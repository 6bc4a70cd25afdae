package app.animation;

import android.graphics.PointF;

import androidx.annotation.Nullable;

import app.animator.ShapeContentFactory;
import app.content.Content;
import app.layer.Layer;
import app.model.ContentModel;

/**
 * Holds the animatable properties of a shape transform. createContent builds its content through
 * ShapeContentFactory.
 */
public class ShapeTransform implements ContentModel {
    private final AnimatablePointValue anchor;
    private final AnimatablePointPair<PointF, PointF> position;
    private final AnimatableScaleValue scale;
    private final AnimatableFloatValue rotation;
    private final AnimatableIntegerValue opacity;
    @Nullable
    private final AnimatableFloatValue skew;
    @Nullable
    private final AnimatableFloatValue skewAngle;

    /**
     * Always returns null here; createContent is the route that produces content for this model.
     */
    @Override
    @Nullable
    public Content toContent(com.airbnb.lottie.f_2 drawable, Layer layer) {
        return null;
    }

    public AnimatablePointValue getAnchor() {
        return anchor;
    }

    @Nullable
    public AnimatableFloatValue getSkewAngle() {
        return skewAngle;
    }

    public AnimatablePointPair<PointF, PointF> getPosition() {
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
     * Fills every property with a fresh default instance, including both skew values, so none of
     * the getters return null after this constructor.
     */
    public ShapeTransform() {
        this(new AnimatablePointValue(), new AnimatablePointValue(), new AnimatableScaleValue(), new AnimatableFloatValue(), new AnimatableIntegerValue(), new AnimatableFloatValue(), new AnimatableFloatValue());
    }

    public ShapeContentFactory createContent() {
        return new ShapeContentFactory(this);
    }

    /**
     * Only skew and skewAngle may be null; the other properties are stored as given.
     */
    public ShapeTransform(AnimatablePointValue anchor, AnimatablePointPair<PointF, PointF> position, AnimatableScaleValue scale, AnimatableFloatValue rotation,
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
