/* Stand-in for the NLE model's float vector (a list of floats, e.g. an RGBA colour). */
package com.bytedance.ies.nle.editor_jni;

import java.util.ArrayList;
import java.util.Collection;

public class VecFloat extends ArrayList<Float> {
    public VecFloat() {
    }

    public VecFloat(Collection<? extends Float> values) {
        super(values);
    }
}
