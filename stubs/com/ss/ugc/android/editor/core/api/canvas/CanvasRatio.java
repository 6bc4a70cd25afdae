/* Stand-in for the UGC editor kit's canvas ratio type: one entry of EditorConfig's business canvas ratio list (ORIGINAL or a fixed width:height). */
package com.ss.ugc.android.editor.core.api.canvas;

public abstract class CanvasRatio {
}
