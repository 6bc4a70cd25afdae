package app.storage;

import com.blankj.utilcode.util.Utils;

/**
 * Folders under the app's private files directory.
 */
public final class StoragePaths {
    private static final String ROOT = Utils.getApp().getFilesDir().getAbsolutePath();
    public static final String DRAFT_DIR = ROOT + "/draft";
    public static final String WORKSPACE_DIR = ROOT + "/workspace";
}
