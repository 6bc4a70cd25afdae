package app.font;

import com.blankj.utilcode.util.b0;
import com.blankj.utilcode.util.j_2;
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
        j_2.b(StoragePaths.WORKSPACE_DIR);
        VESDK.init(b0.a(), StoragePaths.WORKSPACE_DIR);
    }
}
