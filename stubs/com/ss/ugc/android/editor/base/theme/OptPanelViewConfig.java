/* Stand-in for the UGC editor kit's OptPanelViewConfig: the panel look the app may theme; a colour of 0 means not set. */
package com.ss.ugc.android.editor.base.theme;

public class OptPanelViewConfig {
    private final int slidingBarColor;

    public OptPanelViewConfig(int slidingBarColor) {
        this.slidingBarColor = slidingBarColor;
    }

    public int getSlidingBarColor() {
        return slidingBarColor;
    }
}
