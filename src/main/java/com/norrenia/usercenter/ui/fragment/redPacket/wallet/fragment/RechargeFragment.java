/*
 * Lists recharge options from the presenter in a three-column grid and appends a custom-amount
 * entry with id 0. Each entry's selected flag holds the choice. Pressing recharge, or confirming a
 * positive custom amount, calls `queryNoPay`. If an unpaid order with a number exists, it is
 * cancelled first, and `cancelRechargeOrder` continues the flow. `rechargeSelectItem` then
 * requests an order for the selected entry. The returned order number drives a payment of type
 * 1001, whose info comes from a POST in `getPayInfo`.
 */
package com.norrenia.usercenter.ui.fragment.redPacket.wallet.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrenia.core.base.mvp.fragment.BaseMvpFragment;
import com.norrenia.core.exception.ApiException;
import com.norrenia.core.global_config.api_config.AppApiManager;
import com.norrenia.core.global_config.router_config.WhiteTopBarActRouter;
import com.norrenia.core.global_config.user_config.AppUserManager;
import com.norrenia.core.network.HttpParameters;
import com.norrenia.core.network.HttpUtil;
import com.norrenia.core.network.IHttpResponseListener;
import com.norrenia.core.utils.ToastUtils;
import com.norrenia.core.utils.Util;
import com.norrenia.payinntegration.business.AbsPay;
import com.norrenia.payinntegration.business.PayFactory;
import com.norrenia.usercenter.R;
import com.norrenia.usercenter.api.requestbody.CancelRechargeRequest;
import com.norrenia.usercenter.api.requestbody.CreateRechargeRequest;
import com.norrenia.usercenter.entity.redpacket.NoPayEntry;
import com.norrenia.usercenter.entity.redpacket.RechargeItemEntry;
import com.norrenia.usercenter.ui.dialog.CustomRechargeDialog;
import com.norrenia.usercenter.ui.fragment.redPacket.wallet.contract.RechargeContract;
import com.norrenia.usercenter.ui.fragment.redPacket.wallet.presenter.RechargePresenter;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class RechargeFragment extends BaseMvpFragment<RechargePresenter> implements RechargeContract.View {
    private RecyclerView recyclerView;
    private QMUIRoundButton rechargeBtn;
    private TextView historyTextV;
    /**
     * Shared by the adapter, the click handlers and `rechargeSelectItem`. After each load or item
     * click, exactly one entry is selected.
     */
    private List<RechargeItemEntry> list = new ArrayList<>();
    private BaseQuickAdapter<RechargeItemEntry, BaseViewHolder> listAdapter;
    /**
     * Created in `initViews` and given its listener in `initActions`, so `initViews` must run
     * first.
     */
    CustomRechargeDialog customRechargeDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.coin_recharge;
    }

    @Override
    protected RechargePresenter getPresenter() {
        return new RechargePresenter();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
        initRecycleView();
        initActions();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume also resets the selection to the first item.
        mPresenter.queryRechargeItems();
    }

    private void initViews(View view) {
        recyclerView = view.findViewById(R.id.recharge_recycleV);
        rechargeBtn = view.findViewById(R.id.recharge_btn);
        historyTextV = view.findViewById(R.id.history_textV);

        customRechargeDialog = new CustomRechargeDialog(getContext());
    }

    private void initRecycleView() {
        listAdapter = new BaseQuickAdapter<RechargeItemEntry, BaseViewHolder>(R.layout.coin_recharge_item, list) {
            @Override
            protected void convert(BaseViewHolder holder, RechargeItemEntry entry) {
                // Three columns share the screen width less twice the `dp2px` of 34. For example,
                // with a 1080 screen and a `dp2px` result of 102: (1080 - 204) / 3 = 292.
                int width = (Util.getScreenWidth(mContext) - Util.dp2px(mContext, 17 * 2) * 2) / 3;
                holder.itemView.setLayoutParams(new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));

                TextView coinTextV = holder.itemView.findViewById(R.id.coin_textV);
                TextView descTextV = holder.itemView.findViewById(R.id.desc_textV);
                LinearLayout linearLayout = holder.itemView.findViewById(R.id.content_linearlayout);
                LinearLayout customLayout = holder.itemView.findViewById(R.id.custom_linearlayout);

                coinTextV.setText(String.valueOf(entry.getCoins()));
                // The cast avoids integer division. For example, 1500 shows as "1.50", and 1234
                // gives 1.234, shown as "1.23".
                double money = (double) entry.getMoney() / 1000;
                DecimalFormat decimalFormat = new DecimalFormat("0.00");
                descTextV.setText(decimalFormat.format(money) + "元");

                // An id of 0 marks the custom entry, which shows its own layout in place of the
                // amount layout.
                customLayout.setVisibility(entry.getId() == 0 ? View.VISIBLE : View.GONE);
                linearLayout.setVisibility(entry.getId() == 0 ? View.GONE : View.VISIBLE);

                customLayout.setSelected(entry.isSelected());
                linearLayout.setSelected(entry.isSelected());
            }
        };
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(listAdapter);
        recyclerView.setNestedScrollingEnabled(false);
        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                RechargeItemEntry entry = null;
                // Guards against a position past the end of the list.
                if (position < list.size()) {
                    entry = list.get(position);
                }
                if (entry == null)
                    return;

                // Clears every flag before setting the tapped one, so only one entry stays
                // selected.
                for (RechargeItemEntry e : list) {
                    e.setSelected(false);
                }
                entry.setSelected(true);
                listAdapter.notifyDataSetChanged();

                if (entry.getId() == 0) {
                    customRechargeDialog.show();
                }

            }
        });
    }

    private void initActions() {
        rechargeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Finds the selected custom entry and zeroes its coins, so an earlier custom
                // amount is not reused unless the dialog reports a new one.
                boolean isCustom = false;
                for (RechargeItemEntry e : list) {
                    if (e.isSelected()) {
                        if (e.getId() == 0) {
                            isCustom = true;
                            e.setCoins(0);
                            break;
                        }
                    }
                }
                if (isCustom) {
                    customRechargeDialog.show();
                } else {
                    // A fixed option skips the dialog and goes straight to the unpaid-order check.
                    mPresenter.queryNoPay();
                }
            }
        });

        historyTextV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WhiteTopBarActRouter.routeAct(getContext(), WalletHistoryFragment.class.getName(), "明细记录");
            }
        });

        customRechargeDialog.setOnCustomCoinsListener(new CustomRechargeDialog.onCustomCoinsListener() {
            @Override
            public void customCoins(long coins) {
                // Stores the amount on the id 0 entry, which is the selected one because the
                // dialog opens only after that entry is chosen.
                for (RechargeItemEntry e : list) {
                    if (e.getId() == 0) {
                        e.setCoins(coins);
                        break;
                    }
                }

                // A zero or negative amount stops the flow, leaving the custom entry with no
                // usable coins.
                if (coins > 0) {
                    mPresenter.queryNoPay();
                }
            }
        });
    }

    @Override
    public void queryRechargeItems(List<RechargeItemEntry> rechargeItems) {
        if (rechargeItems != null) {
            list.clear();

            // Append the custom-amount entry (id 0) and select the first item
            rechargeItems.add(new RechargeItemEntry());
            rechargeItems.get(0).setSelected(true);
            list.addAll(rechargeItems);

            listAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void queryNoPay(NoPayEntry noPayEntry) {
        // A null entry, or an unpaid order with an empty number, ends the flow with no order
        // created.
        if (noPayEntry != null) {
            if (noPayEntry.getHasNotPayOrder()) {
                if (!TextUtils.isEmpty(noPayEntry.getOrderSn())) {
                    CancelRechargeRequest cancel = new CancelRechargeRequest();
                    cancel.setOrderSn(noPayEntry.getOrderSn());
                    cancel.setRemark("");
                    // Creating the new order waits until the presenter reports the cancel through
                    // `cancelRechargeOrder`.
                    mPresenter.cancelRechargeOrder(cancel);
                }
            } else {
                rechargeSelectItem();
            }
        }
    }

    @Override
    public void cancelRechargeOrder() {
        rechargeSelectItem();
    }

    /**
     * Uses the first selected entry and does nothing if none is selected. The money value is coins
     * divided by 10 in integer arithmetic, so 95 coins gives 9.
     */
    private void rechargeSelectItem() {
        RechargeItemEntry selectItem = null;
        for (RechargeItemEntry e : list) {
            if (e.isSelected()) {
                selectItem = e;
                break;
            }
        }
        if (selectItem != null) {
            CreateRechargeRequest request = new CreateRechargeRequest();
            request.setMoney(selectItem.getCoins() / 10);
            request.setPlatform(1);
            mPresenter.createRechargetOrder(request);
        }
    }

    @Override
    public void createRechargetOrder(String orderSn) {
        if (!TextUtils.isEmpty(orderSn)) {
            // Built before the pay info is fetched, so the listener below can hand the server
            // result to it. The same type 1001 selects the request in `getPayInfo`.
            AbsPay wxPay = PayFactory.createPay(getActivity(), 1001, orderSn, new AbsPay.OnPayListener() {
                @Override
                public void onPaySucceed(String paymentNumber) {
                    ToastUtils.toastMsgFunction(getContext(), "充值成功");
                }

                @Override
                public void onPayFailed(int payCode, String code, String msg) {
                    if (!TextUtils.isEmpty(msg)) {
                        ToastUtils.toastMsgFunction(getContext(), msg);
                    }
                }
            });

            getPayInfo(1001, orderSn, new IHttpResponseListener() {
                @Override
                public void onComplete(Object tag, String result) {
                    wxPay.pay(result);
                }

                @Override
                public void onError(Object tag, ApiException e) {
                    ToastUtils.toastMsgFunction(getActivity(), e.getMessage());
                }
            });
        }
    }

    /**
     * Only type 1001 sends a request. Any other type never calls the listener. The body carries
     * `order_sn` and is posted with the current user token.
     */
    private void getPayInfo(int type, String orderSn, IHttpResponseListener listener) {
        if (type == 1001) {
            String url = AppApiManager.getInstance().getPotrtServerUrl() + "/public/users/current/wechat-app-pay";
            JSONObject obj = new JSONObject();
            try {
                obj.put("order_sn", orderSn);
            } catch (JSONException e) {
                e.printStackTrace();
                listener.onError(null, new ApiException(e.getMessage()));
            }
            HttpUtil.doPost(url, new HttpParameters(obj), AppUserManager.getInstance().getCurrentToken(), listener);
        }
    }
}
