/* Stand-in for the UGC editor kit's IBottomPanel: the editor's bottom function bar and its panels. */
package com.ss.ugc.android.editor.bottom;

import com.ss.ugc.android.editor.bottom.theme.BottomPanelConfig;

public interface IBottomPanel {
    void init(BottomPanelConfig config);
}
