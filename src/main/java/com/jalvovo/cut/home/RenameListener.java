/*
 * Callback that delivers a DraftItem together with a String name in one call.
 */
package com.jalvovo.cut.home;

import com.ss.ugc.android.editor.base.draft.DraftItem;

public interface RenameListener {
    void onRename(DraftItem draftItem, String newName);
}
