/* Stand-in for the NLE model's resource tag. */
package com.bytedance.ies.nle.editor_jni;

public enum NLEResTag {
    AMAZING
}
