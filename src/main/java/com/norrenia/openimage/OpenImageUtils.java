/*
 * Opens a full-screen picture viewer. openImage puts the address array and the start index into an
 * Intent and starts ImageActivity, which reads them back under the same keys. The activity shows
 * one picture in a bare ImageView, puts its place in the title, and moves to the next picture on
 * each tap, wrapping after the last.
 */
package com.norrenia.openimage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.norrenia.core.common_components.img.ImageManager;

/**
 * Opens pictures full screen, starting at one of them; a tap shows the next.
 */
public class OpenImageUtils {
    private static final String URLS = "urls";
    private static final String POSITION = "position";

    public static void openImage(Context context, int position, String[] urls) {
        Intent intent = new Intent(context, ImageActivity.class);
        intent.putExtra(URLS, urls);
        intent.putExtra(POSITION, position);
        context.startActivity(intent);
    }

    public static class ImageActivity extends Activity {
        private int position;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            final String[] urls = getIntent().getStringArrayExtra(URLS);
            position = getIntent().getIntExtra(POSITION, 0);
            final ImageView imageView = new ImageView(this);
            setContentView(imageView);
            show(imageView, urls);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Wraps by modulo: with 3 pictures the index goes 0, 1, 2, 0, and the title
                    // shows 1/3, 2/3, 3/3, 1/3.
                    position = (position + 1) % urls.length;
                    show(imageView, urls);
                }
            });
        }

        private void show(ImageView imageView, String[] urls) {
            setTitle((position + 1) + "/" + urls.length);
            ImageManager.getImageLoader().loadImage(imageView, urls[position]);
        }
    }
}
