package com.jalvovo.cut.main;

import androidx.annotation.Nullable;

import unnamed.CutSameData;

/**
 * The "cut same" editing screen's names: the clip editor only uses its callback for the crop result.
 */
public class CutSameEditActivity {

    /**
     * Receives the crop of an image chosen as cover; null when nothing was cropped.
     */
    public interface NleVeEditorRebuilder {
        void onCutSameDataReady(@Nullable CutSameData cutSameData);
    }
}
