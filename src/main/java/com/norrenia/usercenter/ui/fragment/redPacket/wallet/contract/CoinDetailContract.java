package com.norrenia.usercenter.ui.fragment.redPacket.wallet.contract;

import com.norrenia.modulecommon.usercenter.NewCoinEntry;

/**
 * The coin balance page and its presenter.
 */
public interface CoinDetailContract {
    interface View {
        void queryAccountSummary(NewCoinEntry entry);
    }

    interface Presenter {
        void queryAccountSummary();
    }
}
