/*
 * Adds up and empties the app's internal and external cache directories by walking each tree
 * recursively; getCacheSize turns the byte total into a short KB, MB or GB string.
 */
package com.jalvonor.common_lib.base.utils;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;

/**
 * 应用缓存（内部与外部 cache 目录）的大小与清理
 */
public class CleanCatcheUtils {

    /**
     * 缓存大小，如 "0.0KB"、"1.25MB"
     */
    public static String getCacheSize(Context context) {
        // getExternalCacheDir can be null when shared storage is unavailable; getFolderSize counts
        // that as 0.
        long size = getFolderSize(context.getCacheDir()) + getFolderSize(context.getExternalCacheDir());
        return formatSize(size);
    }

    /**
     * 删除两个 cache 目录里的全部内容
     */
    public static void clear(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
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
        // listFiles returns null on an I/O error, which counts as an empty folder.
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                // Children are emptied first because File.delete fails on a non-empty directory;
                // the two cache directories themselves are kept.
                deleteContents(child);
                child.delete();
            }
        }
    }

    private static String formatSize(long size) {
        // Example: 1310720 bytes is 1280 KB, which is not below 1024, so it becomes 1.25 MB and
        // "1.25MB". 0 bytes gives "0.0KB".
        double kb = size / 1024d;
        if (kb < 1024) {
            return new BigDecimal(kb).setScale(1, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        double mb = kb / 1024d;
        if (mb < 1024) {
            return new BigDecimal(mb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        double gb = mb / 1024d;
        return new BigDecimal(gb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
    }
}
