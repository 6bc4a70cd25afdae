package com.bytedance.ies.nlemediajava.keyframe.bean;

/**
 * One keyed number, written as {"value": v}.
 */
public class PropertyValue {
    private float value;

    public PropertyValue() {
    }

    public PropertyValue(float value) {
        this.value = value;
    }

    public float getValue() {
        return value;
    }
}
