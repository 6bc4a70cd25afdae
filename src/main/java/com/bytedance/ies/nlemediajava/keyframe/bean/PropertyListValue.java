package com.bytedance.ies.nlemediajava.keyframe.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * A keyed list of numbers (a position, a scale pair, an RGBA colour), written as {"value": [..]}.
 */
public class PropertyListValue {
    private List<Float> value = new ArrayList<>();

    public PropertyListValue() {
    }

    public PropertyListValue(List<Float> value) {
        this.value = value;
    }

    public List<Float> getValue() {
        return value;
    }
}
