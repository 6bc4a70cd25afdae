package app.font;

import android.graphics.Typeface;

import com.blankj.utilcode.util.Utils;

import java.util.HashMap;
import java.util.Map;

/**
 * Process-wide cache of the typefaces shipped in assets.
 */
public class FontManager {
    private static class InstanceHolder {
        private static final FontManager instance = new FontManager();
    }

    public static FontManager getInstance() {
        return InstanceHolder.instance;
    }

    private final Map<String, Typeface> typefaces = new HashMap<>();

    /**
     * Loads the app's font so the first screen does not wait for it.
     */
    public void preload() {
        getTypeface("f01.ttf");
    }

    public synchronized Typeface getTypeface(String assetName) {
        Typeface typeface = typefaces.get(assetName);
        if (typeface == null) {
            typeface = Typeface.createFromAsset(Utils.getApp().getAssets(), assetName);
            typefaces.put(assetName, typeface);
        }
        return typeface;
    }
}
