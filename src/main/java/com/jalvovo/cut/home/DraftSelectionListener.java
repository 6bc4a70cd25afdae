/*
 * Single-method callback that passes one DraftItem to onDraftSelected.
 */
package com.jalvovo.cut.home;

import com.ss.ugc.android.editor.base.draft.DraftItem;

public interface DraftSelectionListener {
    void onDraftSelected(DraftItem draftItem);
}
