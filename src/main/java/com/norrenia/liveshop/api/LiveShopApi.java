/*
 * Declares the live-shop endpoints that Retrofit turns into calls. Methods returning Observable
 * run when subscribed. Methods returning Call run only when the caller executes or enqueues them.
 * Most room endpoints take the room id as a string and the show id as a long, placed into the path
 * by name.
 */
package com.norrenia.liveshop.api;

import com.norrenia.liveshop.entity.CoinsBean;
import com.norrenia.liveshop.entity.CommodityListBean;
import com.norrenia.liveshop.entity.GiftBean;
import com.norrenia.liveshop.entity.InvitationStatBean;
import com.norrenia.liveshop.entity.JoinLotteryBean;
import com.norrenia.liveshop.entity.LotteryBean;
import com.norrenia.liveshop.entity.QasInfoBean;
import com.norrenia.liveshop.entity.QuestionnairesInfoBean;
import com.norrenia.liveshop.entity.RoomInfoBean;
import com.norrenia.liveshop.entity.SignupsInfoBean;
import com.norrenia.liveshop.entity.VoteInfoBean;
import com.norrenia.liveshop.entity.message.UserChatMessage;
import com.norrenia.modulecommon.liveshop.model.LiveInfoDetailBean;
import com.norrenia.modulecommon.liveshop.model.PlaybackInfoBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/**
 * 直播带货的接口。
 */
public interface LiveShopApi {

    /**
     * Here the show id is a string, unlike the long show ids of the room endpoints.
     */
    @GET("live/shows/{showId}")
    Observable<LiveInfoDetailBean> getShowDetail(@Path("showId") String showId);

    /**
     * Returns a Call, so the caller decides whether it runs synchronously or asynchronously.
     */
    @GET("live/shows/{showId}/playbacks")
    Call<List<PlaybackInfoBean>> getPlaybackInfo(@Path("showId") String showId);

    /** 进入直播间 */
    @POST("live/shows/{showId}/enter")
    Observable<RoomInfoBean> enterRoom(@Path("showId") long showId);

    /**
     * Each map entry becomes a query parameter, so paging or filter keys are chosen by the caller.
     */
    @GET("live/rooms/{roomId}/shows/{showId}/messages")
    Observable<ArrayList<UserChatMessage>> getHistoryChat(@Path("roomId") String roomId, @Path("showId") long showId, @QueryMap Map<String, Object> params);

    /**
     * The map is serialized as the request body, and its keys are sent as given.
     */
    @POST("live/rooms/{roomId}/shows/{showId}/messages")
    Observable<String> sendMessages(@Path("roomId") String roomId, @Path("showId") long showId, @Body Map<String, Object> body);

    /**
     * Sends no body; the path alone names the show being liked.
     */
    @POST("live/shows/{showId}/like")
    Observable<String> postLike(@Path("showId") long showId);

    /**
     * Keyed by room id only, with no show id.
     */
    @POST("live/rooms/{roomId}/share")
    Observable<String> shareLiveShow(@Path("roomId") String roomId);

    @GET("live/rooms/{roomId}/shows/{showId}/commodities")
    Observable<List<CommodityListBean>> getCommodities(@Path("showId") long showId, @Path("roomId") String roomId);

    @GET("live/rooms/{roomId}/shows/{showId}/lotteries")
    Observable<ArrayList<LotteryBean>> getLottery(@Path("roomId") String roomId, @Path("showId") long showId);

    /**
     * The lottery id is placed into the path after the room and show ids.
     */
    @POST("live/rooms/{roomId}/shows/{showId}/lotteries/{lotteryId}/join")
    Observable<JoinLotteryBean> joinLottery(@Path("roomId") String roomId, @Path("showId") long showId, @Path("lotteryId") long lotteryId);

    @GET("live/rooms/{roomId}/shows/{showId}/questionnaires")
    Observable<List<QuestionnairesInfoBean>> getQuestionnaires(@Path("roomId") String roomId, @Path("showId") long showId);

    @GET("live/rooms/{roomId}/shows/{showId}/qas")
    Observable<List<QasInfoBean>> getQas(@Path("roomId") String roomId, @Path("showId") long showId);

    @GET("live/rooms/{roomId}/shows/{showId}/votes")
    Observable<List<VoteInfoBean>> getVotes(@Path("roomId") String roomId, @Path("showId") long showId);

    @GET("live/rooms/{roomId}/shows/{showId}/signups")
    Observable<List<SignupsInfoBean>> getSignups(@Path("roomId") String roomId, @Path("showId") long showId);

    /**
     * Takes no ids: the same gift list for every room.
     */
    @GET("live/gifts")
    Observable<List<GiftBean>> getGifts();

    /** 当前用户的金币 */
    @GET("live/coins")
    Observable<CoinsBean> getCoins();

    /** 送礼物(body: gift_id), 结果为剩余的金币 */
    @POST("live/rooms/{roomId}/shows/{showId}/gifts")
    Observable<CoinsBean> sendGift(@Path("roomId") String roomId, @Path("showId") long showId, @Body Map<String, Object> body);

    /** 助力榜 */
    @GET("live/rooms/{roomId}/shows/{showId}/invitations")
    Observable<InvitationStatBean> getInvitations(@Path("roomId") String roomId, @Path("showId") long showId);
}
