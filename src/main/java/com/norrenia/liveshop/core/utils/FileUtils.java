/*
 * Saves a bitmap as a JPEG at quality 90 in app-specific storage and returns its absolute path, or
 * null for a null bitmap or a failed write.
 */
package com.norrenia.liveshop.core.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtils {

    /**
     * 把图片以JPEG存入应用的图片目录下的fileName, 返回文件路径; 失败时返回null。
     */
    public static String saveBitmap(Context context, Bitmap bitmap, String fileName) {
        if (bitmap == null) {
            return null;
        }
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // The external pictures directory is null when shared storage is unavailable, so internal
        // storage is used; an existing file with the same name is overwritten.
        if (dir == null) {
            dir = context.getFilesDir();
        }
        File file = new File(dir, fileName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }
}
