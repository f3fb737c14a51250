/*
 * Vertical gift picker that inflates its own layout and fills a grid with one cell per gift.
 * Tapping a cell makes it the only selected cell, and the send button reports the selected gift to
 * the listener. Calling setGifts again rebuilds the grid and clears the selection, so nothing can
 * be sent until the user picks again.
 */
package com.norrenia.liveshop.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norrenia.liveshop.R;
import com.norrenia.liveshop.core.utils.ImageUtil;
import com.norrenia.liveshop.entity.GiftBean;

import java.util.List;

/**
 * 礼物面板: 礼物排成四列, 点选一个后"赠送"交给OnSendGiftListener。
 */
public class GiftPanelLayout extends LinearLayout {
    private final GridLayout grid;
    /**
     * selected and selectedView change together in the cell click handler, so the highlighted cell
     * always matches the gift that will be sent.
     */
    private GiftBean selected;
    private View selectedView;
    private OnSendGiftListener onSendGiftListener;

    public interface OnSendGiftListener {
        void onSendGift(GiftBean gift);
    }

    public GiftPanelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.layout_gift_panel, this, true);
        grid = findViewById(R.id.grid_gifts);
        findViewById(R.id.btn_send_gift).setOnClickListener(v -> {
            // Nothing happens until a gift is picked and a listener is set; the selection stays
            // after a send, so pressing again sends the same gift again.
            if (selected != null && onSendGiftListener != null) {
                onSendGiftListener.onSendGift(selected);
            }
        });
    }

    public void setOnSendGiftListener(OnSendGiftListener listener) {
        this.onSendGiftListener = listener;
    }

    public void setGifts(List<GiftBean> gifts) {
        grid.removeAllViews();
        // After a rebuild the old selection is dropped, so a send press does nothing until a new
        // cell is tapped.
        selected = null;
        for (GiftBean gift : gifts) {
            View cell = LayoutInflater.from(getContext()).inflate(R.layout.item_gift, grid, false);
            ImageUtil.setImageUri(cell.findViewById(R.id.img_gift_icon), gift.getIconUrl());
            ((TextView) cell.findViewById(R.id.tv_gift_name)).setText(gift.getName());
            ((TextView) cell.findViewById(R.id.tv_gift_price)).setText(gift.getPrice() + "金币");
            cell.setOnClickListener(v -> {
                // The previously chosen cell is un-highlighted before the new one is marked, so at
                // most one cell shows as selected.
                if (selectedView != null) {
                    selectedView.setSelected(false);
                }
                selectedView = v;
                v.setSelected(true);
                selected = gift;
            });
            grid.addView(cell);
        }
    }
}
