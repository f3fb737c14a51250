/*
 * Runs the screen of a live shopping room: it loads a show's detail by id and decides between a
 * live view, a playback view and a view for a show that has not started, then exposes the result
 * through observable fields and one-shot events in `uc`. The detail is kept in `entity`, which
 * most click handlers and websocket callbacks read together with the base class's room id, so much
 * of the work is skipped or delayed until both exist. Chat history is requested first, and only
 * when that request ends does a LATEST-backpressure Flowable start putting live chat messages at
 * the top of `messageObservableList`. Websocket callbacks from the base class drive notices,
 * commodity counts, the floating commodity, gifts, lotteries, plugin visibility and interaction
 * pop-ups. Event-bus listeners and the arrival-notice timer are created in
 * `registerRxBus`/`onUserEnter` and released in `removeRxBus`.
 */
package com.norrenia.liveshop.ui.viewmodel;

import android.app.Application;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.norrenia.liveshop.BR;
import com.norrenia.liveshop.R;
import com.norrenia.liveshop.api.ApiHelper;
import com.norrenia.liveshop.business.FloatGiftViewManager;
import com.norrenia.liveshop.business.GiftsManager;
import com.norrenia.liveshop.business.LottieViewManager;
import com.norrenia.liveshop.core.binding.command.BindingCommand;
import com.norrenia.liveshop.core.bus.RxBus;
import com.norrenia.liveshop.core.bus.RxSubscriptions;
import com.norrenia.liveshop.core.bus.event.SingleLiveEvent;
import com.norrenia.liveshop.core.utils.CollectionUtil;
import com.norrenia.liveshop.core.utils.DateUtils;
import com.norrenia.liveshop.core.utils.RxTimerUtil;
import com.norrenia.liveshop.entity.CommodityListBean;
import com.norrenia.liveshop.entity.GiftBean;
import com.norrenia.liveshop.entity.InteractionLocalListInfoBean;
import com.norrenia.liveshop.entity.JoinLotteryBean;
import com.norrenia.liveshop.entity.LotteryBean;
import com.norrenia.liveshop.entity.QasInfoBean;
import com.norrenia.liveshop.entity.QuestionnairesInfoBean;
import com.norrenia.liveshop.entity.SignupsInfoBean;
import com.norrenia.liveshop.entity.VoteInfoBean;
import com.norrenia.liveshop.entity.eshop.CommodityDetailsBean;
import com.norrenia.liveshop.entity.general.FollowedBean;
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
import com.norrenia.liveshop.event.AttentionEvent;
import com.norrenia.liveshop.event.PayResult;
import com.norrenia.liveshop.event.VideoPlayEvent;
import com.norrenia.liveshop.ui.CommonHelper;
import com.norrenia.modulecommon.liveshop.model.LiveInfoDetailBean;
import com.norrenia.modulecommon.liveshop.model.PlaybackFileBean;
import com.norrenia.modulecommon.liveshop.model.PlaybackInfoBean;
import com.ds.cache.CacheTransformer;
import com.ds.http.exception.ApiError;
import com.ds.http.exception.ApiException;
import com.ds.http.interceptor.Transformer;
import com.ds.http.observer.CommonObserver;
import com.ds.http.utils.ToastUtils;
import com.google.gson.reflect.TypeToken;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public class LiveRoomViewModel extends BaseLiveRoomModel {

    /**
     * Preset chat phrases, turned into `quickWordsObservableList` items in this order the first
     * time `initData` runs.
     */
    private String[] quickWords = {"讲的不错哦", "为主播点赞", "666666", "下次还要继续关注"};
    /**
     * Makes sure the clear-screen hint is shown only on the first live or playback setup in the
     * lifetime of this view model, even after later reloads.
     */
    private boolean isFirstCreate = true;
    /**
     * Last id given to `initData`; `onLiveStop` and `onLoginSucceed` pass it back in to reload the
     * same show.
     */
    private String liveId;
    /**
     * Created in `registerRxBus` and removed from `RxSubscriptions` in `removeRxBus`.
     */
    private Disposable paySubscription;
    private Disposable videoPlaySubscription;
    /**
     * Assigned from inside `Flowable.create` each time `initMessageEmitter` runs; `onUserChat`
     * drops messages while it is still null.
     */
    private FlowableEmitter<UserChatMessage> messageEmitter;
    /**
     * The chat subscription, used to request one message at a time and cancelled on reload or in
     * `removeRxBus`.
     */
    private Subscription messageSubscription;
    /**
     * Set only for a show that has not started and has a preview flag but no preview video
     * versions.
     */
    public ObservableField<String> previewCoverUrl = new ObservableField<>();
    /**
     * Assigned by `joinLottery` from the first lottery the server returns, before the join request
     * is sent.
     */
    public long lotteryId;//当前开奖的抽奖活动id

    /**
     * UI事件封装类
     *
     */
    public class UiChangeObservable {
        // 关注成功，带动画
        public SingleLiveEvent<Integer> subscriptionSuccess = new SingleLiveEvent<>();
        //取消关注时，弹框
        public SingleLiveEvent<Boolean> unSubscriptionHint = new SingleLiveEvent<>();
        //开启自动移动消息列表到最底部
        public SingleLiveEvent<Boolean> autoMoveToTop = new SingleLiveEvent<>();
        /**
         * Fired by `tvMessageClick` only after the login check passes.
         */
        public SingleLiveEvent<Void> showSendMessageEt = new SingleLiveEvent<>();
        public SingleLiveEvent<String> setEtQuickMessage = new SingleLiveEvent<>();
        /**
         * Carries the room id from the base class, not the show id.
         */
        public SingleLiveEvent<String> showCommodityList = new SingleLiveEvent<>();
        /**
         * Carries the notice text; empty notices never reach it.
         */
        public SingleLiveEvent<String> addTopScrollNotice = new SingleLiveEvent<>();
        /**
         * Carries one of the plugin keys accepted by `setPluginsVisible`, such as "vote" or "qa".
         */
        public SingleLiveEvent<String> addPlugin = new SingleLiveEvent<>();
        public SingleLiveEvent<String> removePlugin = new SingleLiveEvent<>();
        /**
         * Carries `PayResult.succeed` from the event bus.
         */
        public SingleLiveEvent<Boolean> showPayResultDialog = new SingleLiveEvent<>();
        /**
         * True after live or playback setup, false for a show that has not started.
         */
        public SingleLiveEvent<Boolean> isOpenClear = new SingleLiveEvent<>();
        /**
         * Carries the commodity currently shown in the floating card, which is null when none has
         * been shown yet.
         */
        public SingleLiveEvent<CommodityDetailsBean> goPurchaseMessage = new SingleLiveEvent<>();
        //获取互动参与信息列表
        public SingleLiveEvent<ArrayList<InteractionLocalListInfoBean>> interactionInfo = new SingleLiveEvent<>();
        //获取互动参与信息列表,用户显示
        public SingleLiveEvent<ArrayList<InteractionLocalListInfoBean>> interactionInfoShowPop = new SingleLiveEvent<>();
        //关闭互动显示浮层
        public SingleLiveEvent<Long> removeInteractionInfoShowPop = new SingleLiveEvent<>();
        //分享
        public SingleLiveEvent<Void> showSharePopu = new SingleLiveEvent<>();
        //红包
        public SingleLiveEvent<Void> routePublishRedPacket = new SingleLiveEvent<>();
        //礼物
        public SingleLiveEvent<Void> showGiftPanel = new SingleLiveEvent<>();
        //关注
        public SingleLiveEvent<Void> showFollowPopu = new SingleLiveEvent<>();
        //抽奖
        public SingleLiveEvent<Boolean> showLotteryPopu = new SingleLiveEvent<>();
        //粉丝微信群
        public SingleLiveEvent<FansGroupMessage> showFansGroupPopu = new SingleLiveEvent<>();

        /**
         * Fired on each like tap after the login check, before the server call.
         */
        public SingleLiveEvent<Void> showPraiseBubble = new SingleLiveEvent<>();

        /**
         * Fired once for each live or playback setup.
         */
        public SingleLiveEvent<Void> autoPraiseBubble = new SingleLiveEvent<>();
        //参加抽奖
        public SingleLiveEvent<ArrayList<String>> goLottery = new SingleLiveEvent<>();

        /**
         * For playback, the files of the first playback info; for a show that has not started, a
         * one-file list built from its preview video.
         */
        public SingleLiveEvent<List<PlaybackFileBean>> playbackVideoList = new SingleLiveEvent<>();
        //有新红包
        public SingleLiveEvent<Void> newRedPacket = new SingleLiveEvent<>();
        //抢红包
        public SingleLiveEvent<Void> showRedPacketList = new SingleLiveEvent<>();

    }

    /**
     * Shown or hidden through the "invitation" plugin key.
     */
    public ObservableField<Boolean> isShowBooster = new ObservableField<>();
    /**
     * Shown or hidden through the "fans-group" plugin key.
     */
    public ObservableField<Boolean> isShowWxgroup = new ObservableField<>();
    /**
     * False for a live show, true once a playback or preview video list has been posted.
     */
    public ObservableField<Boolean> videoSeekSwitch = new ObservableField<>();
    /**
     * Starts from the detail's like count and goes up by one after each like the server accepts.
     */
    public ObservableField<Integer> lickCount = new ObservableField<>();
    /**
     * The loaded show detail, null until the first `initData` succeeds; it is replaced on every
     * reload.
     */
    public ObservableField<LiveInfoDetailBean> entity = new ObservableField<>();
    /**
     * True for 2000 ms after the first live or playback setup.
     */
    public ObservableField<Boolean> isShowClearHint = new ObservableField<>();
    /**
     * Commodity shown in the floating card, set by `showFloatShop`.
     */
    public ObservableField<CommodityDetailsBean> commodity = new ObservableField<>();
    public ObservableField<Boolean> bigPlayImageVisible = new ObservableField<>();
    /**
     * Changed by lottery messages, by the "lottery" plugin key and by `openLottery`.
     */
    public ObservableField<Boolean> lotteryIsVisible = new ObservableField<>();
    public ObservableField<Boolean> commodityIsVisible = new ObservableField<>();
    public ObservableField<String> startTime = new ObservableField<>();
    /**
     * Null until `getFloatCommodity` first gets a non-empty list; add and delete messages are
     * ignored until then.
     */
    public ObservableField<Integer> commodityNum = new ObservableField<>();
    /**
     * Stream address for a live show, taken from the detail's view streams or from the room's
     * output streams.
     */
    public ObservableField<String> playAddress = new ObservableField<>();
    /**
     * Null until the detail loads; after that it follows the detail's flag and each successful
     * follow toggle.
     */
    public ObservableField<Boolean> isSubscription = new ObservableField<>();
    public ObservableField<String> etMessageText = new ObservableField<>();
    /**
     * Reset to false and then set to true on each like, so observers of the field see a change
     * even when it was already true.
     */
    public ObservableField<Boolean> isPlayPraiseAnimation = new ObservableField<>();
    //消息列表item的viewModel
    public ItemBinding<LiveRoomMessageItemViewModel> messageItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_live_room_messge);
    /**
     * History items come in the order the server returns them, and each live chat message is
     * inserted at index 0.
     */
    public ObservableList<LiveRoomMessageItemViewModel> messageObservableList = new ObservableArrayList<>();

    //快捷短语列表
    public ItemBinding<QuickWordsItemViewModel> quickWordsItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_live_room_quickwords);
    public ObservableList<QuickWordsItemViewModel> quickWordsObservableList = new ObservableArrayList<>();

    public UiChangeObservable uc = new UiChangeObservable();


    /**
     * Toggles the follow state; on a successful follow the value 2 is passed on to
     * `uc.subscriptionSuccess`, while `topSubscriptionClick` passes 1.
     */
    public BindingCommand subscriptionClick = new BindingCommand<>(() -> {
        setIsSubscription(2);
    });

    //进入商品列表
    public BindingCommand shopsClick = new BindingCommand<>(() -> {
        uc.showCommodityList.setValue(getRoomId());
    });

    //点击打赏设置
    public BindingCommand giftClick = new BindingCommand<>(() -> {
        uc.showGiftPanel.call();
    });

//    点击分享
    public BindingCommand shareClick = new BindingCommand<>(() -> {
        uc.showSharePopu.call();
    });

//    点击发红包
    public BindingCommand redPakcetClick = new BindingCommand<>(() -> {
        uc.routePublishRedPacket.call();
    });

//    点赞
    public BindingCommand praiseClick = new BindingCommand<>(() -> {
        // Stops here without a like when no user is logged in; `checkNotLoggedIn` has already
        // opened the login view.
        if (checkNotLoggedIn()) return;
        isPlayPraiseAnimation.set(false);
        isPlayPraiseAnimation.set(true);
        uc.showPraiseBubble.call();
        // The local count goes up only when the like request succeeds.
        setLikeCount();
    });

//    点击移动到商品
    public BindingCommand floatShopClick = new BindingCommand<>(() -> {
        // `postValue` lets the event be sent from any thread; the value is null when no commodity
        // has been shown.
        uc.goPurchaseMessage.postValue(commodity.get());
    });

    public BindingCommand tvMessageClick = new BindingCommand<>(() -> {
        if (checkNotLoggedIn()) return;
        uc.showSendMessageEt.call();
    });

    public BindingCommand sendMessageClick = new BindingCommand<>(() -> {
        sendMessage();
    });

    public BindingCommand topSubscriptionClick = new BindingCommand<>(() -> {
        // Does nothing until the detail has loaded and set the follow flag.
        if (isSubscription.get() == null) return;
        if (isSubscription.get()) {
            // A user who already follows gets a confirmation dialog instead of an immediate
            // unfollow.
            uc.unSubscriptionHint.call();
        } else {
            setIsSubscription(1);
        }
    });

    public BindingCommand wxGroupClick = new BindingCommand<>(() -> {
        LiveInfoDetailBean liveInfoDetailBean = entity.get();
        // A missing detail, missing advance config or empty group list all lead to the same toast
        // and no pop-up.
        if (liveInfoDetailBean == null || liveInfoDetailBean.getAdvance_config() == null || CollectionUtil.isEmpty(liveInfoDetailBean.getAdvance_config().getFans_groups())) {
            ToastUtils.showToast("暂无优惠群");
            return;
        }
        List<LiveInfoDetailBean.AdvanceConfigBean.FansGroupBean> fans_groups = liveInfoDetailBean.getAdvance_config().getFans_groups();
        FansGroupMessage message = new FansGroupMessage();
        // Only the first fans group is shown.
        message.setPicture_url(fans_groups.get(0).getPicture_url());
        message.setGroup_name(fans_groups.get(0).getName());
        uc.showFansGroupPopu.postValue(message);
    });

    public BindingCommand lotteryClick = new BindingCommand<>(() -> {
        // Runs the lottery fetch-and-join flow, which checks login itself.
        joinLottery();
    });

    //点击红包
    public BindingCommand redpacketClick = new BindingCommand<>(() -> {
        uc.showRedPacketList.call();
    });


    public LiveRoomViewModel(Application application) {
        super(application);
    }

    //保存直播间走马灯滚动的用户名
    private ArrayList<String> centerUserNameList = new ArrayList<>();
    public ObservableField<Boolean> isShowCenterNotice = new ObservableField<>();
    public ObservableField<String> centerNoticeText = new ObservableField<>();
    private RxTimerUtil centerNoticeTimer;

    @Override
    protected void onEnterRoomSuccess() {
        LiveInfoDetailBean value = entity.get();
        // Detail state 2 is the live path, and its commodity request may have returned early
        // before the room id was known.
        if (value != null && value.getState() == 2) {
            getFloatCommodity(value.getId());
        }
        // Retries the history load that `getHistoryChat` put off because the room id was missing.
        if (getHistoryFailed) {
            getHistoryChat();
        }
        if (entity.get() != null && entity.get().getState() == 2) {
            // Fills the stream address from the room's first output stream only if the detail gave
            // none.
            if (TextUtils.isEmpty(playAddress.get()) && roomInfoBean != null && !CollectionUtil.isEmpty(roomInfoBean.getOutputStreams())) {
                playAddress.set(roomInfoBean.getOutputStreams().get(0).getPlayAddress());
            }
        }
    }

    public void initData(String liveId) {
        this.liveId = liveId;
        // Carries the playback info from the synchronous step in the chain to the success
        // callback, since the chain itself emits only the detail.
        AtomicReference<List<PlaybackInfoBean>> playbackInfoBeans = new AtomicReference<>();
        // `checkIsFollow` and the playback request use synchronous `execute()` calls, so they run
        // on the thread the chain is subscribed on.
        ApiHelper.getLiveShopApi().getShowDetail(liveId).flatMap(new Function<LiveInfoDetailBean, Observable<LiveInfoDetailBean>>() {
            @Override
            public Observable<LiveInfoDetailBean> apply(LiveInfoDetailBean liveInfoDetailBean) throws Exception {
                // May overwrite the detail's subscription flag with the follow state fetched for
                // the owner.
                return Observable.just(checkIsFollow(liveInfoDetailBean));
            }
        }).map(liveInfoDetailBean -> {
            // Playback info is fetched only for state 3; for other states the reference stays
            // null.
            if (liveInfoDetailBean.getState() == 3) {
                playbackInfoBeans.set(ApiHelper.getLiveShopApi().getPlaybackInfo(liveId).execute().body());
            }
            return liveInfoDetailBean;
        }).compose(CacheTransformer.transformerAddParam(liveId, LiveInfoDetailBean.class)).compose(Transformer.switchSchedulers(this)).subscribe(new CommonObserver<LiveInfoDetailBean>() {
            @Override
            protected void onSuccess(LiveInfoDetailBean liveInfoDetailBean) {
                // A null detail leaves the current view as it is.
                if (liveInfoDetailBean != null) {
                    initLiveRoomView(liveInfoDetailBean, playbackInfoBeans);
                }
            }
        });
        // The preset phrases are added only once, so reloads from live start, live stop or login
        // do not duplicate them.
        if (CollectionUtil.isEmpty(quickWordsObservableList)) {
            for (String quickWord : quickWords) {
                QuickWordsItemViewModel quickWordsItemViewModel = new QuickWordsItemViewModel(this, quickWord);
                quickWordsObservableList.add(quickWordsItemViewModel);
            }
        }
    }

    private void initLiveRoomView(LiveInfoDetailBean liveInfoDetailBean, AtomicReference<List<PlaybackInfoBean>> playbackInfoBeans) {
        // Must be set first: `getHistoryChat`, `setPluginsVisible` and the later follow flag all
        // read `entity`.
        entity.set(liveInfoDetailBean);
        if (liveInfoDetailBean.getState() == 2) {
            // Live path: plugins, like count, clear-screen event, then history, commodity and
            // stream address.
            initLiveIngView(liveInfoDetailBean);
            getHistoryChat();
            videoSeekSwitch.set(false);
            getFloatCommodity(liveInfoDetailBean.getId());
            // The first view stream with a non-empty play address wins; if every address is empty,
            // `playAddress` keeps its old value.
            List<LiveInfoDetailBean.ViewStreamsBean> view_streams = liveInfoDetailBean.getView_streams();
            if (!CollectionUtil.isEmpty(view_streams)) {
                for (LiveInfoDetailBean.ViewStreamsBean viewStreamsBean : view_streams) {
                    if (!TextUtils.isEmpty(viewStreamsBean.getPlay_address())) {
                        playAddress.set(viewStreamsBean.getPlay_address());
                        break;
                    }
                }
            } else if (roomInfoBean != null && !CollectionUtil.isEmpty(roomInfoBean.getOutputStreams())) {
                playAddress.set(roomInfoBean.getOutputStreams().get(0).getPlayAddress());
            }
        } else if (liveInfoDetailBean.getState() == 3) {//回播
            // Without playback info (the request returned no body) the playback view is not set up
            // at all.
            if (playbackInfoBeans.get() != null) {
                initLiveIngView(liveInfoDetailBean);
                getHistoryChat();
                getFloatCommodity(liveInfoDetailBean.getId());
                // An empty playback list still sets up the view but posts no video and leaves
                // seeking as it was.
                if (!CollectionUtil.isEmpty(playbackInfoBeans.get())) {
                    uc.playbackVideoList.setValue(playbackInfoBeans.get().get(0).getFiles());
                    videoSeekSwitch.set(true);
                }
            }

        } else {
            // Any state other than 2 or 3 is handled as a show that has not started.
            setPluginState(liveInfoDetailBean);
            uc.isOpenClear.postValue(false);
            // Countdown text built from the difference that `DateUtils` computes for the planned
            // start time, followed by a fixed suffix.
            startTime.set(DateUtils.calculateDifferent(entity.get().getPlan_start_time()) + " 后开播");
            if (liveInfoDetailBean.isForenotice()) {
                LiveInfoDetailBean.ForenoticeVideoBean forenotice_video = liveInfoDetailBean.getForenotice_video();
                // If versions exist but all have empty URLs, neither a video nor the preview cover
                // is set.
                if (forenotice_video != null && !CollectionUtil.isEmpty(forenotice_video.getVersions())) {
                    List<LiveInfoDetailBean.ForenoticeVideoBean.VersionsBean> versions = forenotice_video.getVersions();

                    // The first version with a URL becomes a one-file list; its duration comes
                    // from the preview video, not from the version.
                    for (LiveInfoDetailBean.ForenoticeVideoBean.VersionsBean versionsBean : versions) {
                        if (!TextUtils.isEmpty(versionsBean.getUrl())) {
                            List<PlaybackFileBean> files = new ArrayList<>();
                            PlaybackFileBean playbackFileBean = new PlaybackFileBean();
                            playbackFileBean.setFileUrl(versionsBean.getUrl());
                            playbackFileBean.setName(versionsBean.getName());
                            playbackFileBean.setFileDuration(liveInfoDetailBean.getForenotice_video().getDuration());
                            files.add(playbackFileBean);
                            uc.playbackVideoList.setValue(files);
                            videoSeekSwitch.set(true);
                            break;
                        }
                    }

                } else {
                    // Reached only when the preview video or its version list is missing.
                    previewCoverUrl.set(liveInfoDetailBean.getForenotice_picture_url());
                }
            }
        }
        // Read from `entity`, so a follow state changed by `checkIsFollow` is applied here.
        isSubscription.set(entity.get().isSubscription());
        bigPlayImageVisible.set(false);
    }


    /**
     * 以LATEST背压策略的方式创建Flowable
     * 获取FlowableEmitter对象用来发射数据
     */
    private void initMessageEmitter() {
        // With LATEST backpressure and one request at a time, chat messages that arrive while the
        // main thread is still adding an item are dropped, and only the newest pending one is
        // kept. Because of subscribeOn(io), messageEmitter is assigned asynchronously after
        // subscribe, so onUserChat can still see it as null for a moment.
        // A reload's new subscription replaces the one before, which is cancelled here.
        if (messageSubscription != null) {
            messageSubscription.cancel();
        }
        Flowable flowable = Flowable.create((FlowableOnSubscribe<UserChatMessage>) e -> {
            messageEmitter = e;
        }, BackpressureStrategy.LATEST).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Subscriber subscriber = new Subscriber<UserChatMessage>() {
            @Override
            public void onSubscribe(Subscription s) {
                messageSubscription = s;
                s.request(1);
            }

            @Override
            public void onNext(UserChatMessage chatMessage) {
                LiveRoomMessageItemViewModel itemViewModel = new LiveRoomMessageItemViewModel(LiveRoomViewModel.this, chatMessage);
                messageObservableList.add(0, itemViewModel);
                // False here, while the history load posts true, so the view can tell a single new
                // message apart from a full reload.
                uc.autoMoveToTop.postValue(false);
                messageSubscription.request(1);

            }

            @Override
            public void onError(Throwable t) {
                // 出现异常的时候回调
            }

            @Override
            public void onComplete() {
                //全部事件发射完成后回调
            }
        };
        // Each call builds a new Flowable and overwrites messageEmitter and messageSubscription;
        // removeRxBus cancels the current subscription.
        flowable.subscribe(subscriber);
    }

    private void initLiveIngView(LiveInfoDetailBean liveInfoDetailBean) {
        setPluginState(liveInfoDetailBean);
        lickCount.set(liveInfoDetailBean.getLike_count());
        uc.autoPraiseBubble.call();
        uc.isOpenClear.postValue(true);
        if (isFirstCreate) {
            isShowClearHint.set(true);
            // The `Handler` is bound to the looper of the calling thread, which must be the main
            // thread here.
            new Handler().postDelayed(() -> isShowClearHint.set(false), 2000);
            isFirstCreate = false;
        }
    }

    private void setPluginState(LiveInfoDetailBean liveInfoDetailBean) {
        LiveInfoDetailBean.AdvanceConfigBean advance_config = liveInfoDetailBean.getAdvance_config();
        if (advance_config != null && !CollectionUtil.isEmpty(advance_config.getEnable_plugins())) {
            List<String> enable_plugins = advance_config.getEnable_plugins();
            for (String enable_plugin : enable_plugins) {
                // Plugins are shown only for states 1 and 2; for example, in a playback (state 3)
                // with "fans-group" enabled, `isShowWxgroup` is set to false.
                setPluginsVisible(enable_plugin, liveInfoDetailBean.getState() == 2 || liveInfoDetailBean.getState() == 1);
            }
        }
    }


    public boolean checkState(int state) {
        // False while the detail has not loaded, whatever state is asked for.
        return entity.get() != null && entity.get().getState() == state;
    }

    /**
     * websocket相关处理
     */


    /**
     * 用户进入
     *
     * @param message
     */
    @Override
    public void onUserEnter(UserEnterMessage message) {
        if (message == null) return;
        // A null nickname is queued as well and shows the fallback label when it comes first.
        centerUserNameList.add(message.getUserNickname());
        // A single timer serves the whole room; it is created on the first arrival and cancelled
        // in `removeRxBus`.
        if (centerNoticeTimer == null) {
            centerNoticeTimer = new RxTimerUtil();
            // Every 3000 ms the notice is hidden; if names are waiting, one line is built from the
            // first name and the count, the queue is cleared and the notice is shown again. For
            // example, ["ABCDEFG", "x", "y"] gives "ABCDE...等3人来了".
            centerNoticeTimer.interval(3000, number -> {
                isShowCenterNotice.set(false);
                if (CollectionUtil.isEmpty(centerUserNameList)) return;
                StringBuilder text = new StringBuilder();
                String firstName = centerUserNameList.get(0);
                String centerShowName = firstName != null && firstName.length() > 5 ? firstName.substring(0, 5) + "..." : firstName;
                text.append(TextUtils.isEmpty(centerShowName) ? "游客" : centerShowName);
                text.append(centerUserNameList.size() == 1 ? "来了" : "等" + centerUserNameList.size() + "人来了");
                centerNoticeText.set(text.toString());
                centerUserNameList.clear();
                isShowCenterNotice.set(true);

            });
        }
    }

    /**
     * 公告
     *
     * @param message
     */
    @Override
    public void onNotice(NoticeMessage message) {
        // A null message or empty content is ignored.
        if (message == null || TextUtils.isEmpty(message.getContent())) return;
        uc.addTopScrollNotice.postValue(message.getContent());
    }

    @Override
    public void onLiveStarted(LiveStartMessage startMessage) {
        // Reloads with the show id from the message, which also replaces `liveId`.
        initData(String.valueOf(startMessage.getShowId()));
    }

    @Override
    public void onLiveStop(LiveStopMessage stopMessage) {
        // Reloads the same show so that the new state selects the view path.
        initData(liveId);
    }

    @Override
    public void onAddCommodity(CommodityAddMessage addMessage) {
        // The count is unknown before the first commodity list loads, so the change is ignored.
        if (commodityNum.get() == null) return;
        commodityNum.set(commodityNum.get() + 1);
    }

    @Override
    public void onDeleteCommodity(CommodityDeleteMessage deleteMessage) {
        if (commodityNum.get() == null) return;
        commodityNum.set(commodityNum.get() - 1);
    }

    /**
     * 显示商品
     *
     * @param showMessage
     */
    @Override
    public void onShowCommodity(ShowCommodityMessage showMessage) {
        if (showMessage == null) return;
        // Fetches the commodity list again with the show id from the message, and shows its first
        // item that is marked as showing.
        getFloatCommodity(showMessage.getShowId());
    }

    /**
     * 隐藏商品
     *
     * @param hideCommodityMessage
     */
    @Override
    public void onHideCommodity(HideCommodityMessage hideCommodityMessage) {
        commodityIsVisible.set(false);
    }

    /**
     * 聊天
     *
     * @param userChatMessage
     */
    @Override
    public void onUserChat(UserChatMessage userChatMessage) {
        // Messages that arrive before the emitter is assigned are dropped.
        if (messageEmitter != null)
            messageEmitter.onNext(userChatMessage);
    }

    /**
     * 关注
     *
     * @param followMessage
     */
    @Override
    public void onFollow(FollowMessage followMessage) {
        // The follow prompt is skipped only when the user is known to follow; an unloaded flag
        // counts as not following.
        if (Boolean.TRUE.equals(isSubscription.get())) return;
        uc.showFollowPopu.call();
    }

    @Override
    public void onFansGroup(FansGroupMessage message) {
        if (message == null) return;
        uc.showFansGroupPopu.postValue(message);
    }

    /**
     * 礼物
     *
     * @param giftMessage
     */
    @Override
    public void onGift(GiftMessage giftMessage) {
        // The base class handles the message first; the gift lookup runs afterwards.
        super.onGift(giftMessage);
        GiftsManager.getInstance().findGiftById(giftMessage.getGiftId()).subscribe(new CommonObserver<GiftBean>() {
            @Override
            protected void onSuccess(GiftBean liveGiftBean) {
                // Only gifts with an animation URL are queued for Lottie playback; the first
                // argument tells whether the sender is the current user.
                if (!TextUtils.isEmpty(liveGiftBean.getAnimationResourceUrl())) {
                    LottieViewManager.getInstance().addAnimUrl(CommonHelper.isSelf(giftMessage.getUserId()), liveGiftBean.getAnimationResourceUrl());
                }
                giftMessage.setGift(liveGiftBean);
                // The float gift manager receives the message with its gift filled in.
                FloatGiftViewManager.getInstance().addGiftMessage(giftMessage);
            }

            @Override
            protected boolean isHideToast() {
                // A failed gift lookup shows no toast.
                return true;
            }
        });
    }

    /**
     * 开奖
     *
     * @param lotteryUpMessage
     */
    @Override
    public void onLotteryUp(LotteryUpMessage lotteryUpMessage) {
        // The lottery entry is hidden when both the detail's type and its screen mode are 2, and
        // shown in any other case, including while the detail is not loaded; the pop-up event is
        // sent either way.
        if (entity.get() != null && entity.get().getType()==2&&entity.get().getScreen_mode()==2) {
            lotteryIsVisible.set(false);
        } else {
            lotteryIsVisible.set(true);
        }
        uc.showLotteryPopu.postValue(true);
    }

    /**
     * 关闭
     *
     * @param lotteryDownMessage
     */
    @Override
    public void onLotteryDown(LotteryDownMessage lotteryDownMessage) {
        lotteryIsVisible.set(false);
        uc.showLotteryPopu.postValue(false);
    }

    @Override
    public void onReceiveVoteMessage(VoteMessage voteMessage) {
        super.onReceiveVoteMessage(voteMessage);
        // "show_vote" fetches the details and shows them as a pop-up, "hide_vote" closes the
        // pop-up by id, and any other type is ignored; the questionnaire, signup and QA handlers
        // below follow the same pattern.
        if (voteMessage.getType().equals("show_vote")) {
            getInterDetails(getRoomId(), voteMessage.getVote_id() + "", true);
        } else if (voteMessage.getType().equals("hide_vote")) {
            uc.removeInteractionInfoShowPop.setValue(voteMessage.getVote_id());
        }
    }

    @Override
    public void onReceiveQuestionnaireMessage(QuestionnaireMessage questionnaireMessage) {
        super.onReceiveQuestionnaireMessage(questionnaireMessage);
        if (questionnaireMessage.getType().equals("show_questionnaire")) {
            getInterDetails(getRoomId(), questionnaireMessage.getQuestionnaire_id() + "", true);
        } else if (questionnaireMessage.getType().equals("hide_questionnaire")) {
            uc.removeInteractionInfoShowPop.setValue(questionnaireMessage.getQuestionnaire_id());
        }
    }

    @Override
    public void onReceiveSignupMessage(SignupMessage signupMessage) {
        super.onReceiveSignupMessage(signupMessage);
        if (signupMessage.getType().equals("show_signup")) {
            getInterDetails(getRoomId(), signupMessage.getSignup_id() + "", true);
        } else if (signupMessage.getType().equals("hide_signup")) {
            uc.removeInteractionInfoShowPop.setValue(signupMessage.getSignup_id());
        }
    }

    @Override
    public void onReceiveQaMessage(QaMessage qaMessage) {
        super.onReceiveQaMessage(qaMessage);
        if (qaMessage.getType().equals("show_qa")) {
            getInterDetails(getRoomId(), qaMessage.getQa_id() + "", true);
        } else if (qaMessage.getType().equals("hide_qa")) {
            uc.removeInteractionInfoShowPop.setValue(qaMessage.getQa_id());
        }
    }

    @Override
    public void onReceiveNewRedPacket() {
        super.onReceiveNewRedPacket();
        // The base class handles the message first.
        uc.newRedPacket.call();
    }

    /**
     * 禁用功能插件
     *
     * @param disablePluginMessage
     */
    @Override
    public void onDisablePlugin(DisablePluginMessage disablePluginMessage) {
        if (disablePluginMessage == null) return;
        // A disable message hides the plugin whatever the show's state.
        setPluginsVisible(disablePluginMessage.getKey(),false);
    }

    /**
     * 启用功能插件
     *
     * @param enablePluginMessage
     */
    @Override
    public void onEnablePlugin(EnablePluginMessage enablePluginMessage) {
        if (enablePluginMessage == null) return;
        setPluginsVisible(enablePluginMessage.getKey(),true);
    }

    private void setPluginsVisible(String key, boolean isVisible) {
        // The checks run in order: invitation, fans-group, lottery before the detail loads,
        // lottery outside the type-2/screen-mode-2 case, then the general plugin list.
        if (TextUtils.equals(key, "invitation")) {
            isShowBooster.set(isVisible);
        } else if (TextUtils.equals(key, "fans-group")) {
            isShowWxgroup.set(isVisible);
        } else if (TextUtils.equals(key, "lottery") && entity.get() == null) {
            // Before the detail loads: its enabled plugins are applied when it does.
            return;
        } else if (TextUtils.equals(key, "lottery")&&(entity.get().getType()!=2||entity.get().getScreen_mode()!=2)) {
            // Showing the lottery entry depends on whether the server currently has a lottery, so
            // a request is made instead of setting the field directly.
            if (isVisible){
                openLottery();
            }else {
                lotteryIsVisible.set(false);
            }
        } else if ("lottery,vote,questionnaire,signup,qa,red-packet".contains(key)) {
            if (isVisible) {
                uc.addPlugin.setValue(key);
            } else {
                uc.removePlugin.setValue(key);
            }
        }
    }

    public void setEtQuickWord(String word) {
        // Posts the chosen phrase so the view can put it into the input box.
        uc.setEtQuickMessage.postValue(word);
    }

    /**
     * 显示商品
     *
     * @param value
     */
    private void showFloatShop(CommodityDetailsBean value) {
        // The card is hidden and then shown again, so visibility observers fire even when the card
        // was already visible, and the new commodity is shown.
        commodityIsVisible.set(false);
        commodity.set(value);
        commodityIsVisible.set(true);
        // Asks the message list not to scroll to the start.
        uc.autoMoveToTop.postValue(false);
    }

    public void setIsSubscription(int showDialog) {
        if (checkNotLoggedIn()) return;
        // Follow requests need the owner id from the detail.
        if (entity.get() == null) {
            ToastUtils.showToast("数据获取失败");
            return;
        }
        String userId = String.valueOf(entity.get().getOwner_id());
        // The request asks for the opposite of the current flag, and the flag changes only after
        // the server succeeds.
        boolean willSubState = !isSubscription.get();
        ApiHelper.getGeneralApi().setIsFollow(userId, willSubState).compose(Transformer.switchSchedulers(this)).subscribe(new CommonObserver<String>() {
            @Override
            protected void onSuccess(String s) {
                // Tells other event-bus listeners that the follow relation has changed.
                RxBus.getDefault().post(new AttentionEvent());
                isSubscription.set(willSubState);
                if (willSubState) {
                    // Only a follow, not an unfollow, sends the caller's value on to the success
                    // event.
                    uc.subscriptionSuccess.setValue(showDialog);
                }
            }
        });
    }


    private boolean checkNotLoggedIn() {
        // Opens the login view and returns true, so callers can return at once.
        if (!isLogin()) {
            showLoginView();
            return true;
        } else {
            return false;
        }
    }


    //获取历史消息
    boolean getHistoryFailed = false;

    /**
     * Loads up to 100 past messages. Without a room id it sets getHistoryFailed so that
     * onEnterRoomSuccess can retry.
     */
    private void getHistoryChat() {

        if (TextUtils.isEmpty(getRoomId())) {
            getHistoryFailed = true;
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("max", 100);
        // Needs `entity` to be set; the only callers are `initLiveRoomView` after it sets the
        // detail and `onEnterRoomSuccess`. The cache key is built from the parameters, the room id
        // and the show id.
        ApiHelper.getLiveShopApi().getHistoryChat(getRoomId(), entity.get().getId(), params).compose(CacheTransformer.transformerAddParam(params.toString() + "_" + getRoomId() + "_" + entity.get().getId(), new TypeToken<ArrayList<UserChatMessage>>() {
        }.getType())).compose(Transformer.switchSchedulers()).subscribe(new CommonObserver<ArrayList<UserChatMessage>>() {
            @Override
            protected void onSuccess(ArrayList<UserChatMessage> chatMessages) {
                // An empty history keeps whatever the list already holds; `onComplete` still
                // starts live chat.
                if (CollectionUtil.isEmpty(chatMessages)) return;
                // A successful load replaces the list, so reloads do not duplicate history.
                messageObservableList.clear();

                List<LiveRoomMessageItemViewModel> list = new ArrayList<>();
                for (UserChatMessage messageBean : chatMessages) {
                    LiveRoomMessageItemViewModel messageItemViewModel = new LiveRoomMessageItemViewModel(LiveRoomViewModel.this, messageBean);
                    list.add(messageItemViewModel);
                }
                messageObservableList.addAll(list);
                // True here asks the view to scroll after the full reload.
                uc.autoMoveToTop.postValue(true);
            }

            @Override
            protected void onError(ApiException exception) {
                super.onError(exception);
                Log.e("onError: ", exception.getMessage());
                // Without history, live chat still starts.
                initMessageEmitter();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // Live chat starts only after the history request ends, so live messages are
                // inserted at index 0, above the history items.
                initMessageEmitter();
                // Logs completion under the same tag that `onError` uses.
                Log.e("onError: ", "onComplete");
            }
        });
    }

    private void getFloatCommodity(long showId) {
        // Without a room id nothing is requested; `onEnterRoomSuccess` retries once the room is
        // entered.
        if (TextUtils.isEmpty(getRoomId())) return;
        ApiHelper.getLiveShopApi().getCommodities(showId, getRoomId()).map(commodityListBeans -> {
            // This inner chain has no scheduler, so it finishes inside `subscribe`, and
            // `commodityListBeans` is already changed when the outer `map` returns it. It collects
            // the distinct ids of "local" items.
            Observable.fromIterable(commodityListBeans).filter(commodityListBean -> commodityListBean.getData() != null && "local".equals(commodityListBean.getData().getType())).map(commodityListBean -> commodityListBean.getData().getId()).distinct().toList().map(ids -> {
                List<CommodityDetailsBean> localCommodityBeans = null;
                if (!CollectionUtil.isEmpty(ids)) {
                    // The ids are joined with commas, for example [12, 7] gives "12,7";
                    // `deleteCharAt` removes the comma after the last id.
                    StringBuilder stringBuilder = new StringBuilder();
                    for (Long id : ids) {
                        stringBuilder.append(id);
                        stringBuilder.append(",");
                    }
                    stringBuilder.deleteCharAt(stringBuilder.length() - 1);
                    // One synchronous batch request returns full details for all local ids.
                    localCommodityBeans = ApiHelper.getEshopApi().getCommodityMultiDetails(stringBuilder.toString()).execute().body();
                }
                return localCommodityBeans;
            }).subscribe(localCommodityBeans -> {
                if (!CollectionUtil.isEmpty(localCommodityBeans)) {
                    for (CommodityDetailsBean commodityDetailsBean : localCommodityBeans) {
                        // Marks the fetched details as local again, so the removal loop below can
                        // recognise them.
                        commodityDetailsBean.setType("local");
                        for (CommodityListBean commodityListBean : commodityListBeans) {
                            // Each list entry with a matching id gets the full details in place of
                            // its summary data.
                            if (commodityDetailsBean.getId() == commodityListBean.getData().getId()) {
                                commodityListBean.setData(commodityDetailsBean);
                            }
                        }
                    }
                    // Walks backwards so that removing an item does not shift the items still to
                    // be checked.
                    for (int i = commodityListBeans.size() - 1; i >= 0; i--) {
                        CommodityDetailsBean data = commodityListBeans.get(i).getData();
                        // Local commodities that have stopped selling or are not published are
                        // dropped from the count and the card.
                        if (data.getType().equals("local") && (data.isSaleStop() || !data.isPublished())) {
                            commodityListBeans.remove(i);
                        }
                    }

                }
            }, Throwable::printStackTrace);
            return commodityListBeans;
        }).compose(CacheTransformer.transformerAddParam(showId + getRoomId(), new TypeToken<List<CommodityListBean>>() {
        }.getType())).compose(Transformer.switchSchedulers()).subscribe(new CommonObserver<List<CommodityListBean>>() {
            @Override
            protected boolean isHideToast() {
                // Commodity load failures show no toast.
                return true;
            }

            @Override
            protected void onSuccess(List<CommodityListBean> commodityListBeans) {
                // An empty list leaves the count and the card as they were.
                if (CollectionUtil.isEmpty(commodityListBeans)) return;
                // The count is taken after local items have been filtered out.
                commodityNum.set(commodityListBeans.size());
                for (CommodityListBean commodityListBean : commodityListBeans) {
                    // The first item marked as showing goes into the floating card; if none is
                    // marked, the card keeps its state.
                    if (commodityListBean.isShowing()) {
                        showFloatShop(commodityListBean.getData());
                        break;
                    }
                }
            }
        });
    }


    /**
     * 参加抽奖
     */
    public void joinLottery() {
        if (checkNotLoggedIn()) return;
        if (entity.get() == null) {
            ToastUtils.showToast("数据获取失败");
            return;
        }
        // Filled inside `flatMap` and read later in `onSuccess`, so it must be created outside the
        // chain.
        ArrayList<String> conditions = new ArrayList<>();
        ApiHelper.getLiveShopApi().getLottery(getRoomId(), entity.get().getId()).flatMap(new Function<ArrayList<LotteryBean>, Observable<JoinLotteryBean>>() {
            @Override
            public Observable<JoinLotteryBean> apply(ArrayList<LotteryBean> lotteryBeans) throws Exception {
                // No lottery becomes an `ApiException` with a message, so the observer's error
                // path handles it and no join request is made.
                if (CollectionUtil.isEmpty(lotteryBeans)) {
                    ApiError apiError = new ApiError(-1, "暂无抽奖");
                    throw new ApiException(apiError);
                } else {
                    // Only the first lottery is joined and its conditions are kept.
                    conditions.addAll(lotteryBeans.get(0).getConditions());
                    lotteryId = lotteryBeans.get(0).getLottery_id();
                    return ApiHelper.getLiveShopApi().joinLottery(getRoomId(), entity.get().getId(), lotteryId);

                }
            }
        }).compose(Transformer.switchSchedulers(this)).subscribe(new CommonObserver<JoinLotteryBean>() {
            @Override
            protected void onSuccess(JoinLotteryBean joinLotteryBean) {
                if (joinLotteryBean != null) {
                    int state = joinLotteryBean.getState();
                    // Result states 1 and 2 post a null list, state 3 posts the lottery
                    // conditions, and any other state shows the server's message as a toast.
                    switch (state) {
                        case 1:
                        case 2:
                            uc.goLottery.postValue(null);
                            break;
                        case 3:
                            uc.goLottery.postValue(conditions);
                            break;
                        default:
                            ToastUtils.showToast(joinLotteryBean.getMessage());
                    }
                }
            }
        });
    }

    /*获得问卷*/
    public void getQuestionaires() {
        if (checkNotLoggedIn()) return;
        if (entity.get() == null) {
            ToastUtils.showToast("数据获取失败");
            return;
        }
        ApiHelper.getLiveShopApi().getQuestionnaires(getRoomId(), entity.get().getId()).compose(Transformer.switchSchedulers()).subscribe(new CommonObserver<List<QuestionnairesInfoBean>>() {
            @Override
            protected void onSuccess(List<QuestionnairesInfoBean> list) {
                // Stays 0 when no questionnaire is marked as showing, and the details are still
                // requested with "0".
                long questionnaireId = 0;
                if (list != null && !list.isEmpty()) {
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).isShowing()) {
                            questionnaireId = list.get(i).getQuestionnaire_id();
                            break;
                        }
                    }
                }
                // The result goes to the inline list event, not the pop-up.
                getInterDetails(getRoomId(), questionnaireId + "", false);
            }


            @Override
            protected void onError(ApiException e) {
                super.onError(e);
            }
        });
    }

    /*获得QA*/
    public void getQas() {
        if (checkNotLoggedIn()) return;
        if (entity.get() == null) {
            ToastUtils.showToast("数据获取失败");
            return;
        }
        ApiHelper.getLiveShopApi().getQas(getRoomId(), entity.get().getId()).compose(Transformer.switchSchedulers()).subscribe(new CommonObserver<List<QasInfoBean>>() {
            @Override
            protected void onSuccess(List<QasInfoBean> list) {
                // Same choice as for questionnaires: the first QA marked as showing, otherwise 0.
                long qaId = 0;
                if (list != null && !list.isEmpty()) {
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).isShowing()) {
                            qaId = list.get(i).getQa_id();
                            break;
                        }
                    }
                }
                getInterDetails(getRoomId(), qaId + "", false);
            }


            @Override
            protected void onError(ApiException e) {
                super.onError(e);
            }
        });
    }

    /*获得投票*/
    public void getVotes() {
        if (checkNotLoggedIn()) return;
        if (entity.get() == null) {
            ToastUtils.showToast("数据获取失败");
            return;
        }
        ApiHelper.getLiveShopApi().getVotes(getRoomId(), entity.get().getId()).compose(Transformer.switchSchedulers()).subscribe(new CommonObserver<List<VoteInfoBean>>() {
            @Override
            protected void onSuccess(List<VoteInfoBean> list) {
                // First vote marked as showing, otherwise 0.
                long voteId = 0;
                if (list != null && !list.isEmpty()) {
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).isShowing()) {
                            voteId = list.get(i).getVote_id();
                            break;
                        }
                    }
                }
                getInterDetails(getRoomId(), voteId + "", false);
            }

            @Override
            protected void onError(ApiException e) {
                super.onError(e);

            }
        });
    }

    /*获得报名*/
    public void getSignups() {
        if (checkNotLoggedIn()) return;
        if (entity.get() == null) {
            ToastUtils.showToast("数据获取失败");
            return;
        }
        ApiHelper.getLiveShopApi().getSignups(getRoomId(), entity.get().getId()).compose(Transformer.switchSchedulers()).subscribe(new CommonObserver<List<SignupsInfoBean>>() {
            @Override
            protected void onSuccess(List<SignupsInfoBean> list) {
                // First signup marked as showing, otherwise 0.
                long signupId = 0;
                if (list != null && !list.isEmpty()) {
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).isShowing()) {
                            signupId = list.get(i).getSignup_id();
                            break;
                        }
                    }
                }
                getInterDetails(getRoomId(), signupId + "", false);
            }

            @Override
            protected void onError(ApiException e) {
                super.onError(e);

            }
        });
    }

    /*获得互动详情*/
    public void getInterDetails(String showId, String activityId, boolean isShowPop) {
        ApiHelper.getInteractionApi().getInteractionsInfoData(showId, activityId).compose(Transformer.switchSchedulers()).subscribe(new CommonObserver<ArrayList<InteractionLocalListInfoBean>>() {
            @Override
            protected void onSuccess(ArrayList<InteractionLocalListInfoBean> interactionLocalListInfoBeans) {
                if (interactionLocalListInfoBeans != null && !interactionLocalListInfoBeans.isEmpty()) {
                    // Manual requests from the four getters above use the inline list event, while
                    // websocket "show" messages use the pop-up event.
                    if (!isShowPop) {
                        uc.interactionInfo.setValue(interactionLocalListInfoBeans);
                    } else {
                        uc.interactionInfoShowPop.setValue(interactionLocalListInfoBeans);
                    }
                } else {
                    // An empty or null result shows a toast and sends no event.
                    ToastUtils.showToast("活动暂未开启");
                }
            }

            @Override
            protected void onError(ApiException e) {
                super.onError(e);
            }
        });
    }

    private LiveInfoDetailBean checkIsFollow(LiveInfoDetailBean liveInfoDetailBean) throws IOException {
        // Logged-out users, or a null detail, skip the follow request and keep the flag from the
        // server detail.
        if (isLogin() && liveInfoDetailBean != null) {
            long ownerId = liveInfoDetailBean.getOwner_id();
            // Synchronous request; an `IOException` ends the detail chain with an error.
            HashMap<Long, FollowedBean> followedMap = ApiHelper.getGeneralApi().getIsFollowed(String.valueOf(ownerId)).execute().body();
            // The flag is changed only when the response has an entry for this owner.
            if (!CollectionUtil.isEmpty(followedMap) && followedMap.containsKey(ownerId)) {
                liveInfoDetailBean.setSubscription(followedMap.get(ownerId).isFollowed());
            }

        }
        return liveInfoDetailBean;
    }

    private void openLottery() {
        // Needs `entity`; the only caller, `setPluginsVisible`, checks it before this branch is
        // reached.
        ApiHelper.getLiveShopApi().getLottery(getRoomId(), entity.get().getId()).compose(Transformer.switchSchedulers()).subscribe(new CommonObserver<ArrayList<LotteryBean>>() {
            @Override
            protected void onSuccess(ArrayList<LotteryBean> lotteryBeans) {
                // Visible exactly when the server returns at least one lottery.
                lotteryIsVisible.set(!CollectionUtil.isEmpty(lotteryBeans));

            }
        });
    }

    private void sendMessage() {
        // Both the room id and the detail are needed to send a message.
        if (TextUtils.isEmpty(getRoomId()) || entity.get() == null) {
            ToastUtils.showToast("直播间获取失败");
            return;
        }
        if (TextUtils.isEmpty(etMessageText.get())) {
            ToastUtils.showToast("消息不能为空");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("message", etMessageText.get());
        ApiHelper.getLiveShopApi().sendMessages(getRoomId(), entity.get().getId(), map).compose(Transformer.switchSchedulers(this)).subscribe(new CommonObserver<String>() {
            @Override
            protected void onSuccess(String s) {
                // The input is cleared only on success, so the text stays after a failed send.
                etMessageText.set("");

            }
        });
    }

    private void setLikeCount() {
        ApiHelper.getLiveShopApi().postLike(entity.get().getId()).compose(Transformer.switchSchedulers()).subscribe(new CommonObserver<String>() {
            @Override
            protected void onSuccess(String s) {
                // Counts the like locally rather than reloading the detail.
                lickCount.set(lickCount.get() + 1);
            }
        });
    }

    @Override
    protected void onLoginSucceed() {
        super.onLoginSucceed();
        // Reloads the show so that `checkIsFollow`, which runs only for logged-in users, can
        // update the follow flag.
        if (!TextUtils.isEmpty(liveId)) {
            initData(liveId);
        }
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        paySubscription = RxBus.getDefault().toObservable(PayResult.class).subscribe(payResult -> {
            uc.showPayResultDialog.postValue(payResult.succeed);
        });
        videoPlaySubscription = RxBus.getDefault().toObservable(VideoPlayEvent.class).subscribe(videoPlayEvent -> {
            // Playing hides the big play image; pausing or stopping shows it.
            if (videoPlayEvent.isPlay) {
                bigPlayImageVisible.set(false);
            } else {
                bigPlayImageVisible.set(true);
            }
        });
        // Registered with `RxSubscriptions` so that `removeRxBus` can remove them.
        RxSubscriptions.add(paySubscription);
        RxSubscriptions.add(videoPlaySubscription);

    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        if (paySubscription != null) {
            RxSubscriptions.remove(paySubscription);
        }
        if (videoPlaySubscription != null) {
            RxSubscriptions.remove(videoPlaySubscription);
        }
        // Stops the arrival-notice timer; the field is not cleared afterwards, so `onUserEnter`
        // will not create a new timer.
        if (centerNoticeTimer != null) {
            centerNoticeTimer.cancel();
        }
        if (messageSubscription != null) {
            // Stops delivery of live chat messages to the list.
            messageSubscription.cancel();
        }
    }
}
