package com.norrenia.usercenter.ui.fragment.redPacket.wallet.contract;

import com.norrenia.usercenter.api.requestbody.CancelRechargeRequest;
import com.norrenia.usercenter.api.requestbody.CreateRechargeRequest;
import com.norrenia.usercenter.entity.redpacket.NoPayEntry;
import com.norrenia.usercenter.entity.redpacket.RechargeItemEntry;

import java.util.List;

/**
 * The recharge page and its presenter.
 */
public interface RechargeContract {
    interface View {
        void queryRechargeItems(List<RechargeItemEntry> rechargeItems);

        void queryNoPay(NoPayEntry noPayEntry);

        void cancelRechargeOrder();

        void createRechargetOrder(String orderSn);
    }

    interface Presenter {
        void queryRechargeItems();

        void queryNoPay();

        void cancelRechargeOrder(CancelRechargeRequest request);

        void createRechargetOrder(CreateRechargeRequest request);
    }
}
