// Stand-in for AndroidUtilCode's FileUtils (served build needs AndroidX, which this app does not load): file checks.
package com.blankj.utilcode.util;

import java.io.File;

public final class FileUtils {

    private FileUtils() {
    }

    /** True if the path names an existing regular file. */
    public static boolean isFile(String filePath) {
        if (filePath == null || filePath.trim().isEmpty()) return false;
        File file = new File(filePath);
        return file.exists() && file.isFile();
    }
}
