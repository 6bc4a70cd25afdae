package com.bytedance.ies.nlemediajava.keyframe.bean;

/**
 * Keyed values of a mask: size, centre, rotation, feather and corner rounding.
 */
public class MaskProperty {
    private PropertyValue width = new PropertyValue();
    private PropertyValue height = new PropertyValue();
    private PropertyValue centerX = new PropertyValue();
    private PropertyValue centerY = new PropertyValue();
    private PropertyValue rotation = new PropertyValue();
    private PropertyValue feather = new PropertyValue();
    private PropertyValue roundCorner = new PropertyValue();

    public MaskProperty() {
    }

    public MaskProperty(float width, float height, float centerX, float centerY, float rotation, float feather, float roundCorner) {
        this.width = new PropertyValue(width);
        this.height = new PropertyValue(height);
        this.centerX = new PropertyValue(centerX);
        this.centerY = new PropertyValue(centerY);
        this.rotation = new PropertyValue(rotation);
        this.feather = new PropertyValue(feather);
        this.roundCorner = new PropertyValue(roundCorner);
    }

    public PropertyValue getWidth() {
        return width;
    }

    public PropertyValue getHeight() {
        return height;
    }

    public PropertyValue getCenterX() {
        return centerX;
    }

    public PropertyValue getCenterY() {
        return centerY;
    }

    public PropertyValue getRotation() {
        return rotation;
    }

    public PropertyValue getFeather() {
        return feather;
    }

    public PropertyValue getRoundCorner() {
        return roundCorner;
    }
}
