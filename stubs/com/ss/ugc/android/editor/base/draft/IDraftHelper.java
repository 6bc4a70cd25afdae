/* Stand-in for the UGC editor kit's IDraftHelper: where drafts are stored. */
package com.ss.ugc.android.editor.base.draft;

import java.util.ArrayList;

public interface IDraftHelper {
    void onInitDraft();

    void onSaveDraft(DraftItem draftItem);

    void onDeleteDraft(String uuid);

    DraftItem onGetDraftById(String uuid);

    ArrayList<DraftItem> onGetDrafts();
}
