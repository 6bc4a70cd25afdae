package com.bytedance.ies.nlemediajava.keyframe.bean;

/**
 * Keyed values of a text sticker: position, scale, rotation and its style (colours, outline, shadow).
 */
public class TextProperty {
    private PropertyListValue position = new PropertyListValue();
    private PropertyListValue scale = new PropertyListValue();
    private PropertyValue rotation = new PropertyValue();
    private PropertyListValue backgroundColor = new PropertyListValue();
    private PropertyListValue textColor = new PropertyListValue();
    private PropertyListValue outlineColor = new PropertyListValue();
    private PropertyValue outlineWidth = new PropertyValue();
    private PropertyListValue shadowColor = new PropertyListValue();
    private PropertyListValue shadowOffset = new PropertyListValue();
    private PropertyValue shadowSmoothing = new PropertyValue();

    public TextProperty() {
    }

    public TextProperty(PropertyListValue position, PropertyListValue scale, PropertyValue rotation,
                        PropertyListValue backgroundColor, PropertyListValue textColor, PropertyListValue outlineColor,
                        PropertyValue outlineWidth, PropertyListValue shadowColor, PropertyListValue shadowOffset,
                        PropertyValue shadowSmoothing) {
        this.position = position;
        this.scale = scale;
        this.rotation = rotation;
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.outlineColor = outlineColor;
        this.outlineWidth = outlineWidth;
        this.shadowColor = shadowColor;
        this.shadowOffset = shadowOffset;
        this.shadowSmoothing = shadowSmoothing;
    }

    public PropertyListValue getPosition() {
        return position;
    }

    public PropertyListValue getScale() {
        return scale;
    }

    public PropertyValue getRotation() {
        return rotation;
    }

    public PropertyListValue getBackgroundColor() {
        return backgroundColor;
    }

    public PropertyListValue getTextColor() {
        return textColor;
    }

    public PropertyListValue getOutlineColor() {
        return outlineColor;
    }

    public PropertyValue getOutlineWidth() {
        return outlineWidth;
    }

    public PropertyListValue getShadowColor() {
        return shadowColor;
    }

    public PropertyListValue getShadowOffset() {
        return shadowOffset;
    }

    public PropertyValue getShadowSmoothing() {
        return shadowSmoothing;
    }
}
