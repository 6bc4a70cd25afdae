/* Stand-in for the UGC editor kit's ORIGINAL canvas ratio: the canvas takes the main video's own width:height. */
package com.ss.ugc.android.editor.core.api.canvas;

public final class ORIGINAL extends CanvasRatio {
    public static final ORIGINAL INSTANCE = new ORIGINAL();

    private ORIGINAL() {
    }
}
