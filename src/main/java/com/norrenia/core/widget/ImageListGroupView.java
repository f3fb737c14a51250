/*
 * Rebuilds a grid of 96dp square pictures from a list of URLs, starting a new row every third
 * picture. Each picture is loaded through the shared image loader, with a default image while it
 * loads and if it fails. Each click handler remembers its picture's index and reports it to the
 * listener, read at tap time.
 */
package com.norrenia.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.norrenia.core.R;
import com.norrenia.core.common_components.img.ImageManager;
import com.norrenia.core.common_components.img.ImageOptions;
import com.norrenia.core.utils.PixelUtil;

import java.util.List;

/**
 * A grid of pictures, three to a row. A tap on a picture reports this view and the picture's index.
 */
public class ImageListGroupView extends LinearLayout {
    private static final int COLUMNS = 3;
    private OnItemImageClickListener onItemImageClickListener;

    public ImageListGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setImageList(List<String> urls) {
        // Clears the previous grid first, so repeated calls replace the pictures rather than add
        // to them.
        removeAllViews();
        int size = PixelUtil.dp2px(getContext(), 96);
        LinearLayout row = null;
        for (int i = 0; i < urls.size(); i++) {
            // Indexes 0, 3, 6… start a new row: seven URLs give rows of 3, 3 and 1.
            if (i % COLUMNS == 0) {
                row = new LinearLayout(getContext());
                addView(row);
            }
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LayoutParams params = new LayoutParams(size, size);
            params.rightMargin = params.bottomMargin = PixelUtil.dp2px(getContext(), 4);
            // The row is never null here, because index 0 always creates the first row.
            row.addView(imageView, params);
            ImageManager.getImageLoader().loadImage(imageView, urls.get(i), new ImageOptions.Builder()
                    .setPlaceholderId(R.drawable.glide_default_image).setErrorId(R.drawable.glide_default_image).build());
            // Copies the loop index into a final local, so each picture reports its own position.
            final int position = i;
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap before a listener is set does nothing.
                    if (onItemImageClickListener != null) {
                        onItemImageClickListener.onItemImageClick(ImageListGroupView.this, position);
                    }
                }
            });
        }
    }

    public void setOnItemImageClickListener(OnItemImageClickListener listener) {
        this.onItemImageClickListener = listener;
    }

    public interface OnItemImageClickListener {
        void onItemImageClick(View view, int position);
    }
}
