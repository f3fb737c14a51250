/*
 * Lists a live room's commodities in a full-width panel at the bottom of the screen. show opens
 * the panel first and then requests the commodities for the given showId and roomId. When the
 * request succeeds, one inflated row per item is put into the vertical container and the count
 * goes into the title. Tapping a row closes the panel and starts a purchase for that item.
 */
package com.norrenia.liveshop.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ds.http.interceptor.Transformer;
import com.ds.http.observer.CommonObserver;
import com.norrenia.liveshop.R;
import com.norrenia.liveshop.api.ApiHelper;
import com.norrenia.liveshop.core.utils.ImageUtil;
import com.norrenia.liveshop.entity.CommodityListBean;
import com.norrenia.liveshop.ui.CommonHelper;

import java.util.List;

/**
 * 直播间的商品列表(从底部弹出): 封面、名称、价格, 讲解中的有标记; 点击去购买。
 */
public class CommodityListDialog extends Dialog {
    private final LinearLayout listLayout;
    private final TextView titleText;
    private final Activity activity;

    public CommodityListDialog(Context context) {
        super(context, R.style.dialog);
        // The cast requires the context to be an Activity; any other Context fails here with
        // ClassCastException before the layout is set.
        activity = (Activity) context;
        setContentView(R.layout.dialog_commodity_list);
        listLayout = findViewById(R.id.ll_commodity_list);
        titleText = findViewById(R.id.tv_commodity_title);
        // Setting gravity and a MATCH_PARENT width after setContentView anchors the window to the
        // bottom edge at full screen width, with a height that fits the list.
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void show(long showId, String roomId) {
        // The panel is visible before the network call, so on a slow or failed request it shows
        // whatever rows and title it last held.
        show();
        ApiHelper.getLiveShopApi().getCommodities(showId, roomId).compose(Transformer.switchSchedulers()).subscribe(new CommonObserver<List<CommodityListBean>>() {
            @Override
            protected void onSuccess(List<CommodityListBean> list) {
                // For example, a response with 5 items sets the title to "全部商品 5"; an empty list
                // sets it to "全部商品 0" and leaves no rows.
                titleText.setText("全部商品 " + list.size());
                // Old rows are removed before the loop, so showing the panel again replaces the
                // list instead of appending a duplicate set.
                listLayout.removeAllViews();
                for (CommodityListBean item : list) {
                    View row = LayoutInflater.from(getContext()).inflate(R.layout.item_commodity, listLayout, false);
                    ImageUtil.setImageUri(row.findViewById(R.id.img_commodity_cover), item.getData().getCoverUrl());
                    ((TextView) row.findViewById(R.id.tv_commodity_name)).setText(item.getData().getName());
                    ((TextView) row.findViewById(R.id.tv_commodity_price)).setText(item.getData().getConversionPrice());
                    // The "showing" badge is collapsed with GONE rather than hidden with
                    // INVISIBLE, so rows for items that are not being presented take up no space
                    // for it.
                    row.findViewById(R.id.tv_commodity_showing).setVisibility(item.isShowing() ? View.VISIBLE : View.GONE);
                    row.setOnClickListener(v -> {
                        // Dismissing first closes the panel before the purchase flow starts from
                        // the activity captured in the constructor.
                        dismiss();
                        CommonHelper.goPurchase(activity, item.getData());
                    });
                    listLayout.addView(row);
                }
            }
        });
    }
}
