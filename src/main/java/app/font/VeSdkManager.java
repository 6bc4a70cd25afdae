package app.font;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.Utils;
import com.ss.android.vesdk.VESDK;

import app.storage.StoragePaths;

/**
 * Process-wide holder for the video engine setup.
 */
public class VeSdkManager {
    private static class InstanceHolder {
        private static final VeSdkManager instance = new VeSdkManager();
    }

    public static VeSdkManager getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Gives the engine the app context and its workspace folder.
     */
    public void initSdk() {
        FileUtils.createOrExistsDir(StoragePaths.WORKSPACE_DIR);
        VESDK.init(Utils.getApp(), StoragePaths.WORKSPACE_DIR);
    }
}
