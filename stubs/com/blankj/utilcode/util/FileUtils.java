/* Stand-in for AndroidUtilCode's FileUtils: makes a folder unless it exists. */
package com.blankj.utilcode.util;

import java.io.File;

public final class FileUtils {
    public static boolean createOrExistsDir(String dirPath) {
        File dir = new File(dirPath);
        return dir.isDirectory() || dir.mkdirs();
    }
}
