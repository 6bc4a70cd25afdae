/* Stand-in for the NLE model's resource type. */
package com.bytedance.ies.nle.editor_jni;

public enum NLEResType {
    VIDEO,
    IMAGE
}
