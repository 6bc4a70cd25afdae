package com.bytedance.ies.nlemediajava.keyframe.bean;

/**
 * Keyed values of a video clip ("canvas blend"): position, scale, rotation and alpha.
 */
public class VideoProperty {
    private PropertyListValue position = new PropertyListValue();
    private PropertyValue scale = new PropertyValue(1f);
    private PropertyValue rotation = new PropertyValue();
    private PropertyValue alpha = new PropertyValue(1f);

    public VideoProperty() {
    }

    public VideoProperty(PropertyListValue position, PropertyValue scale, PropertyValue rotation, PropertyValue alpha) {
        this.position = position;
        this.scale = scale;
        this.rotation = rotation;
        this.alpha = alpha;
    }

    public PropertyListValue getPosition() {
        return position;
    }

    public PropertyValue getScale() {
        return scale;
    }

    public PropertyValue getRotation() {
        return rotation;
    }

    public PropertyValue getAlpha() {
        return alpha;
    }
}
