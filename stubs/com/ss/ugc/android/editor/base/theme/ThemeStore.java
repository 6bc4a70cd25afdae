/* Stand-in for the UGC editor kit's ThemeStore: holds the panel theme; the app sets none, so the sliding bar colour is unset (0). */
package com.ss.ugc.android.editor.base.theme;

public final class ThemeStore {
    public static final ThemeStore INSTANCE = new ThemeStore();

    private final OptPanelViewConfig optPanelViewConfig = new OptPanelViewConfig(0);

    private ThemeStore() {
    }

    public OptPanelViewConfig getOptPanelViewConfig() {
        return optPanelViewConfig;
    }
}
