/*
 * Renders the app's launcher icon into a bitmap and writes it as a PNG in the cache directory,
 * returning the path, or null when writing fails.
 */
package com.norrenia.core.common_components.uploadfile;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtil {

    /**
     * 把应用图标存为本地PNG(如分享的缩略图), 返回文件路径; 失败时返回null。
     */
    public static String saveDrawableToLocal(Context context) {
        Drawable icon = context.getApplicationInfo().loadIcon(context.getPackageManager());
        // Math.max(1, ...) keeps the bitmap at least 1×1, because an icon with no intrinsic size
        // reports -1 and createBitmap rejects sizes below 1.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, icon.getIntrinsicWidth()), Math.max(1, icon.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
        icon.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        icon.draw(new Canvas(bitmap));
        File file = new File(context.getCacheDir(), "share_thumb.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }
}
