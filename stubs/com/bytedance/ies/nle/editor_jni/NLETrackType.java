/* Stand-in for the NLE model's track type. */
package com.bytedance.ies.nle.editor_jni;

public enum NLETrackType {
    VIDEO,
    AUDIO,
    STICKER,
    EFFECT
}
