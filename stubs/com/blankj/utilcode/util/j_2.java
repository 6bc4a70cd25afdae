/* Stand-in for AndroidUtilCode's shrunk FileUtils.createOrExistsDir(path). */
package com.blankj.utilcode.util;

import java.io.File;

public final class j_2 {
    public static boolean b(String dirPath) {
        File dir = new File(dirPath);
        return dir.isDirectory() || dir.mkdirs();
    }
}
