package com.norrenia.usercenter.ui.fragment.redPacket.wallet.presenter;

import com.ds.http.interceptor.Transformer;
import com.ds.http.observer.CommonObserver;
import com.norrenia.core.base.mvp.presenter.BaseMvpPresenter;
import com.norrenia.usercenter.api.redpacket.RedPacketApi;
import com.norrenia.usercenter.api.requestbody.CancelRechargeRequest;
import com.norrenia.usercenter.api.requestbody.CreateRechargeRequest;
import com.norrenia.usercenter.entity.redpacket.NoPayEntry;
import com.norrenia.usercenter.entity.redpacket.RechargeItemEntry;
import com.norrenia.usercenter.ui.fragment.redPacket.wallet.contract.RechargeContract;

import java.util.List;

/**
 * Recharge packages and orders on the server; each result goes to the view on success.
 */
public class RechargePresenter extends BaseMvpPresenter<RechargeContract.View> implements RechargeContract.Presenter {
    @Override
    public void queryRechargeItems() {
        RedPacketApi.getInstance().queryRechargeItems()
                .compose(Transformer.<List<RechargeItemEntry>>switchSchedulers())
                .subscribe(new CommonObserver<List<RechargeItemEntry>>() {
                    @Override
                    protected void onSuccess(List<RechargeItemEntry> items) {
                        mView.queryRechargeItems(items);
                    }
                });
    }

    @Override
    public void queryNoPay() {
        RedPacketApi.getInstance().queryNoPay()
                .compose(Transformer.<NoPayEntry>switchSchedulers())
                .subscribe(new CommonObserver<NoPayEntry>() {
                    @Override
                    protected void onSuccess(NoPayEntry entry) {
                        mView.queryNoPay(entry);
                    }
                });
    }

    @Override
    public void cancelRechargeOrder(CancelRechargeRequest request) {
        RedPacketApi.getInstance().cancelRechargeOrder(request)
                .compose(Transformer.<String>switchSchedulers())
                .subscribe(new CommonObserver<String>() {
                    @Override
                    protected void onSuccess(String result) {
                        mView.cancelRechargeOrder();
                    }
                });
    }

    @Override
    public void createRechargetOrder(CreateRechargeRequest request) {
        RedPacketApi.getInstance().createRechargetOrder(request)
                .compose(Transformer.<String>switchSchedulers())
                .subscribe(new CommonObserver<String>() {
                    @Override
                    protected void onSuccess(String orderSn) {
                        mView.createRechargetOrder(orderSn);
                    }
                });
    }
}
