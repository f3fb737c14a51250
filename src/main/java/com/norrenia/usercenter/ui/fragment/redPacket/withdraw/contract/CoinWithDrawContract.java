/*
 * Pairs a withdraw view with its presenter: the presenter queries withdraw settings or submits a
 * request, and the view receives the settings entry or the resulting status string.
 */
package com.norrenia.usercenter.ui.fragment.redPacket.withdraw.contract;

import com.norrenia.usercenter.api.requestbody.WithdrawRequest;
import com.norrenia.usercenter.entity.redpacket.WithdrawSettingEntry;

/**
 * The withdraw page and its presenter.
 */
public interface CoinWithDrawContract {
    interface View {
        void queryWithdrawSetting(WithdrawSettingEntry entry);

        void withdraw(String status);
    }

    interface Presenter {
        void queryWithdrawSetting();

        void withdraw(WithdrawRequest request);
    }
}
