/* Stand-in for the UGC editor kit's BottomPanelConfig: the bottom panel's options (the app sets none). */
package com.ss.ugc.android.editor.bottom.theme;

public class BottomPanelConfig {
    private BottomPanelConfig() {
    }

    public static class Builder {
        public BottomPanelConfig build() {
            return new BottomPanelConfig();
        }
    }
}
