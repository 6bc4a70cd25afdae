package com.bytedance.ies.nlemediajava.keyframe.bean;

/**
 * Keyed values of a sticker: position, scale (x, y) and rotation.
 */
public class StickerProperty {
    private PropertyListValue position = new PropertyListValue();
    private PropertyListValue scale = new PropertyListValue();
    private PropertyValue rotation = new PropertyValue();

    public StickerProperty() {
    }

    public StickerProperty(PropertyListValue position, PropertyListValue scale, PropertyValue rotation) {
        this.position = position;
        this.scale = scale;
        this.rotation = rotation;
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
}
