package com.norrenia.core.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Saves what a view shows as a picture.
 */
public class ImageUtil {

    /**
     * Draws the view into a JPEG named after name in the app's pictures folder; returns its path,
     * or "" when the view has no size yet or the file can't be written.
     */
    public static String saveCustomViewBitmap(Context context, View view, Object name) {
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            return "";
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File file = new File(dir != null ? dir : context.getFilesDir(), name + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                return file.getAbsolutePath();
            }
        } catch (Exception e) {
            // reported as ""
        }
        return "";
    }

    /** Copies the file into the content uri (e.g. a new MediaStore entry); false when it can't. */
    public static boolean copyFileToUri(Context context, String filePath, Uri uri) {
        if (uri == null) {
            return false;
        }
        byte[] buffer = new byte[8192];
        try (InputStream in = new FileInputStream(filePath); OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
