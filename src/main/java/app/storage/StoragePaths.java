package app.storage;

import com.blankj.utilcode.util.b0;

/**
 * Folders under the app's private files directory.
 */
public final class StoragePaths {
    private static final String ROOT = b0.a().getFilesDir().getAbsolutePath();
    public static final String DRAFT_DIR = ROOT + "/draft";
    public static final String WORKSPACE_DIR = ROOT + "/workspace";
}
