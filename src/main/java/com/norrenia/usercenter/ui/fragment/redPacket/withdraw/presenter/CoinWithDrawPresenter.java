/*
 * Runs the two network calls behind the coin withdrawal screen and hands their results to the
 * attached view. Each call gets its observable from the RedPacketApi singleton, switches
 * schedulers with Transformer, and subscribes with a CommonObserver whose success callback
 * forwards the result to mView.
 */
package com.norrenia.usercenter.ui.fragment.redPacket.withdraw.presenter;

import com.norrenia.core.base.mvp.presenter.BaseMvpPresenter;
import com.norrenia.usercenter.api.redpacket.RedPacketApi;
import com.norrenia.usercenter.api.requestbody.WithdrawRequest;
import com.norrenia.usercenter.entity.redpacket.WithdrawSettingEntry;
import com.norrenia.usercenter.ui.fragment.redPacket.withdraw.contract.CoinWithDrawContract;
import com.ds.http.interceptor.Transformer;
import com.ds.http.observer.CommonObserver;

public class CoinWithDrawPresenter extends BaseMvpPresenter<CoinWithDrawContract.View> implements CoinWithDrawContract.Presenter {
    @Override
    public void queryWithdrawSetting() {
        // Only onSuccess is overridden, so a failed call does not reach the view and goes to
        // CommonObserver's own error handling.
        RedPacketApi.getInstance().queryWithdrawSetting()
                .compose(Transformer.<WithdrawSettingEntry>switchSchedulers())
                .subscribe(new CommonObserver<WithdrawSettingEntry>() {
                    @Override
                    protected void onSuccess(WithdrawSettingEntry result) {
                        mView.queryWithdrawSetting(result);
                    }
                });
    }

    @Override
    public void withdraw(WithdrawRequest request) {
        RedPacketApi.getInstance().withdraw(request)
                .compose(Transformer.<String>switchSchedulers())
                .subscribe(new CommonObserver<String>() {
                    @Override
                    protected void onSuccess(String result) {
                        mView.withdraw(result);
                    }
                });
    }
}
