/* Stand-in for the UGC editor kit's panel view model base: a panel's view model works on its activity's NLEEditorContext, which the panel hands it. */
package com.ss.ugc.android.editor.base.viewmodel;

import androidx.lifecycle.ViewModel;

import com.ss.ugc.android.editor.core.NLEEditorContext;

public abstract class BaseEditorViewModel extends ViewModel {
    private NLEEditorContext nleEditorContext;

    public NLEEditorContext getNleEditorContext() {
        return nleEditorContext;
    }

    public void setNleEditorContext(NLEEditorContext nleEditorContext) {
        this.nleEditorContext = nleEditorContext;
    }
}
