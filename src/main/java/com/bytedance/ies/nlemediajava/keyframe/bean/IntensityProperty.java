package com.bytedance.ies.nlemediajava.keyframe.bean;

/**
 * Keyed intensity of a filter.
 */
public class IntensityProperty {
    private PropertyValue intensity = new PropertyValue();

    public IntensityProperty() {
    }

    public IntensityProperty(PropertyValue intensity) {
        this.intensity = intensity;
    }

    public PropertyValue getIntensity() {
        return intensity;
    }
}
