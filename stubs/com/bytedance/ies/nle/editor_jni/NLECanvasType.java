/* Stand-in for the NLE model's canvas (background) type. */
package com.bytedance.ies.nle.editor_jni;

public enum NLECanvasType {
    COLOR,
    IMAGE,
    BLUR,
    VIDEO_FRAME
}
