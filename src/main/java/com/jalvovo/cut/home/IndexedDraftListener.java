/*
 * Callback that pairs a DraftItem with an int position, unlike the other single-item listeners.
 */
package com.jalvovo.cut.home;

import com.ss.ugc.android.editor.base.draft.DraftItem;

public interface IndexedDraftListener {
    void onDraftAt(int position, DraftItem draftItem);
}
