/*
 * Base for live-room view models. Call enterRoom(showId) to join a room. On success it stores the
 * room info and id, opens a WebSocket for that room, and only then calls the subclass hook. Each
 * incoming text frame is posted from the socket's thread to the main looper. It is parsed there as
 * a JSON object, and its "type" field chooses one overridable callback, which receives the frame
 * converted to a matching message class. The socket is shared state that is replaced on each
 * re-entry and closed when the view model is cleared.
 */
package com.norrenia.liveshop.ui.viewmodel;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.ds.http.RxHttpUtils;
import com.ds.http.interceptor.Transformer;
import com.ds.http.observer.CommonObserver;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norrenia.core.global_config.api_config.AppApiManager;
import com.norrenia.liveshop.api.ApiHelper;
import com.norrenia.liveshop.core.base.BaseViewModel;
import com.norrenia.liveshop.core.binding.command.BindingCommand;
import com.norrenia.liveshop.entity.RoomInfoBean;
import com.norrenia.liveshop.entity.message.CommodityAddMessage;
import com.norrenia.liveshop.entity.message.CommodityDeleteMessage;
import com.norrenia.liveshop.entity.message.DisablePluginMessage;
import com.norrenia.liveshop.entity.message.EnablePluginMessage;
import com.norrenia.liveshop.entity.message.FansGroupMessage;
import com.norrenia.liveshop.entity.message.FollowMessage;
import com.norrenia.liveshop.entity.message.GiftMessage;
import com.norrenia.liveshop.entity.message.HideCommodityMessage;
import com.norrenia.liveshop.entity.message.LiveStartMessage;
import com.norrenia.liveshop.entity.message.LiveStopMessage;
import com.norrenia.liveshop.entity.message.LotteryDownMessage;
import com.norrenia.liveshop.entity.message.LotteryUpMessage;
import com.norrenia.liveshop.entity.message.NoticeMessage;
import com.norrenia.liveshop.entity.message.QaMessage;
import com.norrenia.liveshop.entity.message.QuestionnaireMessage;
import com.norrenia.liveshop.entity.message.ShowCommodityMessage;
import com.norrenia.liveshop.entity.message.SignupMessage;
import com.norrenia.liveshop.entity.message.UserChatMessage;
import com.norrenia.liveshop.entity.message.UserEnterMessage;
import com.norrenia.liveshop.entity.message.VoteMessage;

import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * 直播间的ViewModel基类: 进入直播间(得到roomId和roomInfoBean), 连接直播间的消息通道, 把每条消息
 * (JSON, 以"type"区分)在主线程交给对应的on...回调。
 */
public abstract class BaseLiveRoomModel extends BaseViewModel {
    /**
     * A single static Gson instance is shared by all room models and is used only to convert
     * parsed JSON trees into message classes.
     */
    private static final Gson GSON = new Gson();
    /**
     * Bound to the main looper so that all message callbacks run on the UI thread, even though
     * OkHttp delivers frames on its own thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Holds at most one connection. connect closes the previous socket before it assigns a new
     * one.
     */
    private WebSocket socket;
    /**
     * Null until enterRoom succeeds; connect builds the socket URL from it, so it must be set
     * before connect runs.
     */
    protected String roomId;
    protected RoomInfoBean roomInfoBean;

    //关闭直播间
    public BindingCommand closeClick = new BindingCommand<>(this::finish);

    public BaseLiveRoomModel(@NonNull Application application) {
        super(application);
    }

    public String getRoomId() {
        return roomId;
    }

    /**
     * 进入直播间, 成功后连接消息通道并调用onEnterRoomSuccess。
     */
    public void enterRoom(long showId) {
        // On failure nothing is assigned, no socket is opened and onEnterRoomSuccess is not
        // called.
        ApiHelper.getLiveShopApi().enterRoom(showId).compose(Transformer.switchSchedulers()).subscribe(new CommonObserver<RoomInfoBean>() {
            @Override
            protected void onSuccess(RoomInfoBean room) {
                roomInfoBean = room;
                roomId = room.getRoomId();
                // connect runs before the subclass hook, so the hook can rely on roomId,
                // roomInfoBean and an open socket request already being in place.
                connect();
                onEnterRoomSuccess();
            }
        });
    }

    private void connect() {
        if (socket != null) {
            // Code 1000 is the WebSocket normal-closure status; closing here stops frames from an
            // earlier room from reaching dispatch after the user enters again.
            socket.close(1000, null);
        }
        // For example, roomId "r1" gives the liveshop base URL followed by "live/rooms/r1/socket".
        Request request = new Request.Builder().url(AppApiManager.getInstance().getBaseUrl("liveshop") + "live/rooms/" + roomId + "/socket").build();
        socket = RxHttpUtils.getClient().newWebSocket(request, new WebSocketListener() {
            @Override
            public void onMessage(WebSocket webSocket, String text) {
                // Only onMessage is overridden, so binary frames, failures and closures are not
                // handled here and no reconnect is attempted.
                mainHandler.post(() -> dispatch(text));
            }
        });
    }

    private void dispatch(String text) {
        // Expects each text frame to be a JSON object with a string "type" field; the parse
        // happens on the main thread because of the post above.
        JsonObject message = JsonParser.parseString(text).getAsJsonObject();
        String type = message.get("type").getAsString();
        // Any type not listed falls through the switch and is silently ignored.
        switch (type) {
            case "user_enter":
                onUserEnter(GSON.fromJson(message, UserEnterMessage.class));
                break;
            case "notice":
                onNotice(GSON.fromJson(message, NoticeMessage.class));
                break;
            case "live_start":
                onLiveStarted(GSON.fromJson(message, LiveStartMessage.class));
                break;
            case "live_stop":
                onLiveStop(GSON.fromJson(message, LiveStopMessage.class));
                break;
            case "commodity_add":
                onAddCommodity(GSON.fromJson(message, CommodityAddMessage.class));
                break;
            case "commodity_delete":
                onDeleteCommodity(GSON.fromJson(message, CommodityDeleteMessage.class));
                break;
            case "show_commodity":
                onShowCommodity(GSON.fromJson(message, ShowCommodityMessage.class));
                break;
            case "hide_commodity":
                onHideCommodity(GSON.fromJson(message, HideCommodityMessage.class));
                break;
            case "user_chat":
                onUserChat(GSON.fromJson(message, UserChatMessage.class));
                break;
            case "follow":
                onFollow(GSON.fromJson(message, FollowMessage.class));
                break;
            case "fans_group":
                onFansGroup(GSON.fromJson(message, FansGroupMessage.class));
                break;
            case "gift":
                onGift(GSON.fromJson(message, GiftMessage.class));
                break;
            case "lottery_up":
                onLotteryUp(GSON.fromJson(message, LotteryUpMessage.class));
                break;
            case "lottery_down":
                onLotteryDown(GSON.fromJson(message, LotteryDownMessage.class));
                break;
            // The show and hide variants share one callback and one message class, so the subclass
            // has to read the message to tell them apart.
            case "show_vote":
            case "hide_vote":
                onReceiveVoteMessage(GSON.fromJson(message, VoteMessage.class));
                break;
            case "show_questionnaire":
            case "hide_questionnaire":
                onReceiveQuestionnaireMessage(GSON.fromJson(message, QuestionnaireMessage.class));
                break;
            case "show_signup":
            case "hide_signup":
                onReceiveSignupMessage(GSON.fromJson(message, SignupMessage.class));
                break;
            case "show_qa":
            case "hide_qa":
                onReceiveQaMessage(GSON.fromJson(message, QaMessage.class));
                break;
            case "new_red_packet":
                // No payload is converted for this type; the callback only signals that a new red
                // packet exists.
                onReceiveNewRedPacket();
                break;
            case "enable_plugin":
                onEnablePlugin(GSON.fromJson(message, EnablePluginMessage.class));
                break;
            case "disable_plugin":
                onDisablePlugin(GSON.fromJson(message, DisablePluginMessage.class));
                break;
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (socket != null) {
            socket.close(1000, null);
        }
    }

    /**
     * The only abstract hook, called once for each successful enterRoom, right after the socket
     * has been created.
     */
    protected abstract void onEnterRoomSuccess();

    /**
     * Every message callback below is an empty default, so a subclass overrides only the types it
     * needs; each runs on the main thread.
     */
    public void onUserEnter(UserEnterMessage message) {
    }

    public void onNotice(NoticeMessage message) {
    }

    public void onLiveStarted(LiveStartMessage startMessage) {
    }

    public void onLiveStop(LiveStopMessage stopMessage) {
    }

    public void onAddCommodity(CommodityAddMessage addMessage) {
    }

    public void onDeleteCommodity(CommodityDeleteMessage deleteMessage) {
    }

    public void onShowCommodity(ShowCommodityMessage showMessage) {
    }

    public void onHideCommodity(HideCommodityMessage hideCommodityMessage) {
    }

    public void onUserChat(UserChatMessage userChatMessage) {
    }

    public void onFollow(FollowMessage followMessage) {
    }

    public void onFansGroup(FansGroupMessage message) {
    }

    public void onGift(GiftMessage giftMessage) {
    }

    public void onLotteryUp(LotteryUpMessage lotteryUpMessage) {
    }

    public void onLotteryDown(LotteryDownMessage lotteryDownMessage) {
    }

    public void onReceiveVoteMessage(VoteMessage voteMessage) {
    }

    public void onReceiveQuestionnaireMessage(QuestionnaireMessage questionnaireMessage) {
    }

    public void onReceiveSignupMessage(SignupMessage signupMessage) {
    }

    public void onReceiveQaMessage(QaMessage qaMessage) {
    }

    public void onReceiveNewRedPacket() {
    }

    public void onEnablePlugin(EnablePluginMessage enablePluginMessage) {
    }

    public void onDisablePlugin(DisablePluginMessage disablePluginMessage) {
    }
}
