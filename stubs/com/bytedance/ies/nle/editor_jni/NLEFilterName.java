/* Stand-in for the NLE model's well-known filter names. */
package com.bytedance.ies.nle.editor_jni;

public final class NLEFilterName {
    public static String getHDR() {
        return "hdr";
    }

    public static String getLENS_HDR() {
        return "lens_hdr";
    }
}
