package com.norrenia.core.utils;

import android.content.Context;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.Locale;

/**
 * Glide's image caches: the size of the disk cache, and clearing both caches.
 */
public class GlideCacheUtil {
    private static final GlideCacheUtil instance = new GlideCacheUtil();

    public static GlideCacheUtil getInstance() {
        return instance;
    }

    /** The disk cache's size, e.g. "1.25MB". */
    public String getCacheSize(Context context) {
        double size = sizeOf(Glide.getPhotoCacheDir(context));
        String[] units = {"B", "KB", "MB", "GB"};
        int unit = 0;
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        return String.format(Locale.US, unit == 0 ? "%.0f%s" : "%.2f%s", size, units[unit]);
    }

    private static long sizeOf(File file) {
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
                size += sizeOf(child);
            }
        }
        return size;
    }

    /** Clears the memory cache and the disk cache (the disk on a worker thread, waited for). */
    public void clearImageAllCache(Context context) {
        Glide glide = Glide.get(context);
        glide.clearMemory();
        Thread thread = new Thread(glide::clearDiskCache);
        thread.start();
        try {
            thread.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
