/*
 * Single-method callback that hands one DraftItem to its implementer.
 */
package com.jalvovo.cut.home;

import com.ss.ugc.android.editor.base.draft.DraftItem;

public interface DraftActionListener {
    void onDraftAction(DraftItem draftItem);
}
