package com.norrenia.usercenter.api.redpacket;

import com.ds.http.RxHttpUtils;
import com.norrenia.modulecommon.usercenter.NewCoinEntry;
import com.norrenia.usercenter.api.requestbody.CancelRechargeRequest;
import com.norrenia.usercenter.api.requestbody.CreateRechargeRequest;
import com.norrenia.usercenter.api.requestbody.WithdrawRequest;
import com.norrenia.usercenter.entity.redpacket.NoPayEntry;
import com.norrenia.usercenter.entity.redpacket.OpenRedPacketResultEntry;
import com.norrenia.usercenter.entity.redpacket.RechargeItemEntry;
import com.norrenia.usercenter.entity.redpacket.WithdrawSettingEntry;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * The user's coins on the server: balance, recharge orders, withdraws and red packets.
 */
public interface RedPacketApi {
    static RedPacketApi getInstance() {
        return RxHttpUtils.createApi("redpacket", RedPacketApi.class);
    }

    @GET("trade/public/users/current/account-summary")
    Observable<NewCoinEntry> queryAccountSummary();

    @GET("public/recharge-items")
    Observable<List<RechargeItemEntry>> queryRechargeItems();

    @GET("public/users/current/recharge-orders/not-paid")
    Observable<NoPayEntry> queryNoPay();

    @POST("public/users/current/recharge-orders/cancel")
    Observable<String> cancelRechargeOrder(@Body CancelRechargeRequest request);

    /** The new order's number. */
    @POST("public/users/current/recharge-orders")
    Observable<String> createRechargetOrder(@Body CreateRechargeRequest request);

    @GET("public/users/current/withdraw-setting")
    Observable<WithdrawSettingEntry> queryWithdrawSetting();

    /** The withdraw's status. */
    @POST("public/users/current/withdraws")
    Observable<String> withdraw(@Body WithdrawRequest request);

    /** The red packets of a live room. */
    @GET("public/lives/{liveId}/red-packets")
    Observable<List<OpenRedPacketResultEntry.Info>> queryLiveRedPackets(@Path("liveId") long liveId);

    @POST("public/red-packets/{id}/open")
    Observable<OpenRedPacketResultEntry> openRedPacket(@Path("id") long id);
}
