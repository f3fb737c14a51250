/*
 * Gift panel shown at the bottom of the screen for one show and room, fixed at construction. The
 * overridden show() first requires a logged-in user and then starts two independent requests, one
 * for the gift list and one for the coin balance. Picking a gift in the embedded panel sends a
 * request that includes the room, the show and the gift id, and the coin count shown is replaced
 * by the balance in the response. The recharge area closes the dialog and opens the recharge
 * screen.
 */
package com.norrenia.liveshop.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.ds.http.interceptor.Transformer;
import com.ds.http.observer.CommonObserver;
import com.norrenia.core.global_config.router_config.WhiteTopBarActRouter;
import com.norrenia.core.global_config.user_config.AppUserManager;
import com.norrenia.liveshop.R;
import com.norrenia.liveshop.api.ApiHelper;
import com.norrenia.liveshop.databinding.DialogGiftPanelBinding;
import com.norrenia.liveshop.entity.CoinsBean;
import com.norrenia.liveshop.entity.GiftBean;
import com.norrenia.usercenter.ui.fragment.redPacket.wallet.fragment.RechargeFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 礼物面板(从底部弹出): 服务器的礼物、当前用户的金币(点击去充值); 赠送后显示剩余的金币。需要登录。
 */
public class GiftPanelDialog extends Dialog {
    private final DialogGiftPanelBinding binding;
    private final long showId;
    private final String roomId;

    public GiftPanelDialog(Context context, long showId, String roomId) {
        super(context, R.style.dialog);
        this.showId = showId;
        this.roomId = roomId;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_gift_panel, null, false);
        setContentView(binding.getRoot());
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        binding.imageCancel.setOnClickListener(v -> dismiss());
        // The panel calls this only when a gift is selected, so sendGift always receives a
        // non-null gift.
        binding.giftPanel.setOnSendGiftListener(this::sendGift);
        binding.chargePanel.setOnClickListener(v -> {
            // The dialog closes before routing, so after the user comes back from the recharge
            // screen the panel must be opened again to reload the balance.
            dismiss();
            WhiteTopBarActRouter.routeAct(context, RechargeFragment.class.getName(), "充值");
        });
    }

    @Override
    public void show() {
        // When checkLogin returns false the dialog is never shown and neither request is made.
        if (!AppUserManager.getInstance().checkLogin(getContext())) {
            return;
        }
        super.show();
        // The gift and coin requests run in parallel with no set order, and each one only updates
        // its own view when it succeeds.
        ApiHelper.getLiveShopApi().getGifts().compose(Transformer.switchSchedulers()).subscribe(new CommonObserver<List<GiftBean>>() {
            @Override
            protected void onSuccess(List<GiftBean> gifts) {
                binding.giftPanel.setGifts(gifts);
            }
        });
        ApiHelper.getLiveShopApi().getCoins().compose(Transformer.switchSchedulers()).subscribe(new CommonObserver<CoinsBean>() {
            @Override
            protected void onSuccess(CoinsBean coins) {
                binding.textCoins.setText(String.valueOf(coins.getCoins()));
            }
        });
    }

    private void sendGift(GiftBean gift) {
        // The request body carries a single key, "gift_id"; the room and show go in as separate
        // arguments to sendGift.
        Map<String, Object> body = new HashMap<>();
        body.put("gift_id", gift.getId());
        ApiHelper.getLiveShopApi().sendGift(roomId, showId, body).compose(Transformer.switchSchedulers()).subscribe(new CommonObserver<CoinsBean>() {
            @Override
            protected void onSuccess(CoinsBean coins) {
                // The coin text is set from the balance in the server's reply and is not computed
                // on the client by subtracting the gift price.
                binding.textCoins.setText(String.valueOf(coins.getCoins()));
            }
        });
    }
}
