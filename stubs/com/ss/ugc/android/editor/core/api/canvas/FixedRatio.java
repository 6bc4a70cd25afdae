/* Stand-in for the UGC editor kit's fixed canvas ratios (9:16, 3:4, 1:1, 4:3, 16:9): width:height of the canvas. */
package com.ss.ugc.android.editor.core.api.canvas;

public final class FixedRatio extends CanvasRatio {
    private final int width;
    private final int height;

    public FixedRatio(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** Width over height, as the NLE model keeps its canvas ratio. */
    public float getRatio() {
        return (float) width / height;
    }
}
