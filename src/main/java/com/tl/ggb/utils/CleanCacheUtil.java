/*
 * Handles the internal cache directory and, only while external storage is mounted, the external
 * cache directory too. It either sums their file lengths or deletes their contents. getFolderSize
 * and deleteDir recurse through subdirectories, and getFormatSize turns the byte total into a KB,
 * MB or GB string with two decimals.
 */
package com.tl.ggb.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

/**
 * Size and clearing of the app's caches (internal cache dir and, when mounted, the external one).
 */
public class CleanCacheUtil {

    /**
     * Total cache size as text, e.g. "0K", "12.5KB", "3.21MB".
     */
    public static String getTotalCacheSize(Context context) {
        long size = getFolderSize(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            // getExternalCacheDir can give null, and getFolderSize counts null as 0.
            size += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(size);
    }

    /**
     * 清除内部和外部缓存
     */
    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteDir(context.getExternalCacheDir());
        }
    }

    /**
     * Deletes the contents of dir (the directory itself is kept).
     */
    private static void deleteDir(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        // listFiles can return null, for example when the directory cannot be read. Such a
        // directory is left as it is.
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                // Contents are removed first, because File.delete fails on a non-empty directory.
                deleteDir(child);
            }
            // The result of delete is ignored. A file that cannot be removed stays, and the loop
            // goes on.
            child.delete();
        }
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    /**
     * Under 1024 bytes the result is "0K". For example, 12,800 bytes is 12.5 KB, which gives
     * "12.50KB" because setScale keeps trailing zeros. 3,366,000 bytes is about 3.210 MB, which
     * gives "3.21MB".
     */
    private static String getFormatSize(double size) {
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return "0K";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            // new BigDecimal(double) holds the double's exact binary value. Rounding half up to
            // two places then fixes the text.
            return new BigDecimal(kiloByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            return new BigDecimal(megaByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        return new BigDecimal(gigaByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
    }
}
