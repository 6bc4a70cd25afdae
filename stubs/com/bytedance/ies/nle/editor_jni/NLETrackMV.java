/* Stand-in for the NLE model's MV track (a track the VE sync skips). */
package com.bytedance.ies.nle.editor_jni;

public class NLETrackMV extends NLETrack {
    public static NLETrackMV dynamicCast(NLENode node) {
        return node instanceof NLETrackMV ? (NLETrackMV) node : null;
    }
}
