/* Stand-in for the VE SDK's entry point (the renderer is not rebuilt): keeps the context, workspace and switches it is given. */
package com.ss.android.vesdk;

import android.content.Context;

public final class VESDK {
    private static Context context;
    private static String workspace;
    private static boolean stickerAmazing;

    public static void init(Context ctx, String workspacePath) {
        context = ctx.getApplicationContext();
        workspace = workspacePath;
    }

    public static void setEnableStickerAmazing(boolean enable) {
        stickerAmazing = enable;
    }
}
