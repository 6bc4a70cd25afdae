/* Stand-in for the UGC editor kit's EditorSDK: holds the EditorConfig the app gives it. */
package com.ss.ugc.android.editor.base;

public final class EditorSDK {
    private static final EditorSDK INSTANCE = new EditorSDK();

    public EditorConfig config;

    public static EditorSDK getInstance() {
        return INSTANCE;
    }

    public void init(EditorConfig config) {
        this.config = config;
    }
}
