package com.norrenia.usercenter.ui.fragment.redPacket.wallet.presenter;

import com.ds.http.interceptor.Transformer;
import com.ds.http.observer.CommonObserver;
import com.norrenia.core.base.mvp.presenter.BaseMvpPresenter;
import com.norrenia.modulecommon.usercenter.NewCoinEntry;
import com.norrenia.usercenter.api.redpacket.RedPacketApi;
import com.norrenia.usercenter.ui.fragment.redPacket.wallet.contract.CoinDetailContract;

/**
 * Reads the user's coin balance.
 */
public class CoinDetailPresenter extends BaseMvpPresenter<CoinDetailContract.View> implements CoinDetailContract.Presenter {
    @Override
    public void queryAccountSummary() {
        RedPacketApi.getInstance().queryAccountSummary()
                .compose(Transformer.<NewCoinEntry>switchSchedulers())
                .subscribe(new CommonObserver<NewCoinEntry>() {
                    @Override
                    protected void onSuccess(NewCoinEntry entry) {
                        mView.queryAccountSummary(entry);
                    }
                });
    }
}
