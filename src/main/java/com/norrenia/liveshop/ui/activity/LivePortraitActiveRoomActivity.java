/*
 * Runs the portrait live-room screen: it wires the room view model's one-shot UI events (the uc
 * fields) to dialogs, popups, message-list scrolling and video playback, and turns taps on the
 * interaction bar back into view-model calls. initData lays out the views and then asks the view
 * model to load the room for the inherited showId, which in turn fires the observers registered in
 * initViewObservable. Interaction pushes are merged into resultData and shown in one shared popup
 * until it is closed or emptied. Before leaving for a web page or lottery, showSmallVideo checks
 * the overlay permission, optionally shows a floating small player, and then calls the stored
 * OnShowSmallVideoListener. onResume hides that window again and restarts the main player, and
 * onDestroy releases the listeners, timer, floating view and share subscription.
 */
package com.norrenia.liveshop.ui.activity;

import android.animation.Animator;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.norrenia.core.base.fragment.BaseAndroidWebFragment;
import com.norrenia.core.common_components.uploadfile.FileUtil;
import com.norrenia.core.global_config.api_config.AppApiManager;
import com.norrenia.core.global_config.app_config.AppBuildManager;
import com.norrenia.core.global_config.app_config.BuildApk;
import com.norrenia.core.global_config.router_config.WhiteTopBarActRouter;
import com.norrenia.core.global_config.user_config.AppUserManager;
import com.norrenia.core.rx.RxBus;
import com.norrenia.core.utils.ThreadDispatchUtil;
import com.norrenia.core.widget.procamera.BlackNumSharePopupWindow;
import com.norrenia.liveshop.BR;
import com.norrenia.liveshop.R;
import com.norrenia.liveshop.api.ApiHelper;
import com.norrenia.liveshop.app.LiveShopHelper;
import com.norrenia.liveshop.business.FloatGiftViewManager;
import com.norrenia.liveshop.business.LottieViewManager;
import com.norrenia.liveshop.core.utils.CollectionUtil;
import com.norrenia.liveshop.core.utils.FileUtils;
import com.norrenia.liveshop.core.utils.ImageUtil;
import com.norrenia.liveshop.core.utils.RxTimerUtil;
import com.norrenia.liveshop.core.utils.SoftKeyBoardListener;
import com.norrenia.liveshop.databinding.ActivityLivePortraitActiveRoomBinding;
import com.norrenia.liveshop.entity.InteractionLocalListInfoBean;
import com.norrenia.liveshop.entity.OuterUserInfo;
import com.norrenia.liveshop.entity.message.FansGroupMessage;
import com.norrenia.liveshop.ui.CommonHelper;
import com.norrenia.liveshop.ui.dialog.BoosterListDialog;
import com.norrenia.liveshop.ui.dialog.BottomShareDialog;
import com.norrenia.liveshop.ui.dialog.CommodityListDialog;
import com.norrenia.liveshop.ui.dialog.GiftPanelDialog;
import com.norrenia.liveshop.ui.dialog.LotteryConditionListDialog;
import com.norrenia.liveshop.ui.dialog.PayFailedDialog;
import com.norrenia.liveshop.ui.dialog.PaySucceedDialog;
import com.norrenia.liveshop.ui.viewmodel.LiveRoomViewModel;
import com.norrenia.liveshop.ui.widget.LiveScrollTextView;
import com.norrenia.liveshop.ui.widget.LiveShopHudongPopupwindow;
import com.norrenia.liveshop.ui.widget.LiveShopInteractionBottomView;
import com.norrenia.modulecommon.RouteCenter;
import com.norrenia.modulecommon.liveshop.model.LiveInfoDetailBean;
import com.norrenia.modulecommon.report.model.ReportModel;
import com.norrenia.modulecommon.report.model.ReportType;
import com.norrenia.modulecommon.usercenter.event.NewRedPacketEvent;
import com.norrenia.thirdloginandshare.ShareCallBackEvent;
import com.norrenia.thirdloginandshare.share.ShareContent;
import com.norrenia.videoijkplayer.media.IjkVideoView;
import com.norrenia.videoijkplayer.util.NetworkChangeManager;
import com.norrenia.videoijkplayer.util.NetworkChangeReceiver;
import com.norrenia.videoijkplayer.util.NetworkUtil;
import com.ds.datacolleciton.constant.Constants;
import com.ds.floatview.Floating;
import com.ds.floatview.FloatingView;
import com.ds.floatview.utils.ActivityLifeCycle;
import com.ds.floatview.utils.FloatingPermissionDialog;
import com.ds.http.interceptor.Transformer;
import com.ds.http.observer.CommonObserver;
import com.ds.http.utils.ToastUtils;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIDrawableHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.qmuiteam.qmui.widget.popup.QMUIFullScreenPopup;
import com.qmuiteam.qmui.widget.popup.QMUIPopups;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Besides the base room behaviour, it hears network type changes and visibility changes of the
 * floating window, which it uses to start or stop the small player.
 */
public class LivePortraitActiveRoomActivity extends AbsLiveRoomActivity<ActivityLivePortraitActiveRoomBinding, LiveRoomViewModel> implements NetworkChangeReceiver.OnNetworkChangeListener, ActivityLifeCycle.VisibleListener {

    /**
     * Each of the three full-screen popups is kept so that showing it again, or closing it, first
     * dismisses the copy already on screen.
     */
    private QMUIFullScreenPopup wxCodePopu;
    private QMUIFullScreenPopup lotteryPopu;
    private QMUIFullScreenPopup attentionPopu;

    /**
     * Request code for the system overlay-permission screen; onActivityResult matches it to resume
     * the small-video flow when the user comes back.
     */
    private int REQUEST_OVERLAY_CODE = 1001;
    private GiftPanelDialog giftFragment;
    /**
     * Written by the message list's scroll listener and read by the autoMoveToTop observer, so a
     * new message does not yank the list while the user is dragging it.
     */
    private boolean isMessageScrolling = false;
    /**
     * Set to true when returning from the overlay settings screen and to false when permission was
     * already granted; checkResumePlay leaves isCanShow true while this is set.
     */
    boolean isRequestFloatPermission;
    private BoosterListDialog boosterListDialog;
    private QMUIBottomSheet qmuiBottomSheet;
    private LotteryConditionListDialog lotteryConditionListDialog;
    /**
     * Becomes true when the user taps imageTv; from then on checkResumePlay returns early, so
     * onResume neither hides the small window nor restarts the main player.
     */
    private boolean isShowTv;
    private CommodityListDialog commodityListDialog;

    private String TAG = LivePortraitActiveRoomActivity.class.getSimpleName();

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_live_portrait_active_room;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * The list instance given to the popup when it is built; the popup's click handler reads
     * titles, types and ids from it by position, and it is refilled only when a new popup is
     * created.
     */
    private List<InteractionLocalListInfoBean> hudongList = new ArrayList<InteractionLocalListInfoBean>();
    /**
     * Interactions currently listed in the popup; setHudongData replaces an entry with one of the
     * same type, so it holds one entry per type as long as each pushed list has distinct types.
     */
    private ArrayList<InteractionLocalListInfoBean> resultData = new ArrayList<>();
    /**
     * Null whenever no interaction popup is on screen; setHudongData uses that to decide between
     * creating a popup and refreshing the existing one.
     */
    private LiveShopHudongPopupwindow hudongPopupwindow;


    @Override
    public void initData() {
        // Views and listeners are set up before the load starts, so results that arrive from
        // viewModel.initData find the views ready.
        initView();
        initRegister();
        viewModel.initData(String.valueOf(showId));

    }

    private void initView() {
        // Paired with the removal in onDestroy; onChange below receives the callbacks.
        NetworkChangeManager.getInstance().addOnNetworkChangeListener(this);
        //设置消息列表的宽度
        ViewGroup.LayoutParams layoutParams = binding.messageRecycler.getLayoutParams();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // The message list takes 60% of the screen width, e.g. 1080 px wide gives (int)(1080 *
        // 0.60) = 648 px.
        layoutParams.width = (int) (displayMetrics.widthPixels * 0.60);
        binding.messageRecycler.setLayoutParams(layoutParams);
        binding.messageRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any state other than idle (dragging or settling) counts as scrolling.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    isMessageScrolling = false;
                } else {
                    isMessageScrolling = true;
                }
            }
        });
        binding.interactionBottomView.setOnViewBtnClickListener(new LiveShopInteractionBottomView.OnViewBtnClickListener() {
            @Override
            public void onInteractionRedPacketClick(View view) {
                // Clears the highlight that the newRedPacket observer sets on the same
                // "red-packet" icon.
                binding.interactionBottomView.cancelSeleted("red-packet");
                if (AppUserManager.getInstance().checkLogin(LivePortraitActiveRoomActivity.this)) {
                    // checkLogin gates the action on a logged-in user, and the red-packet list is
                    // opened only when the loaded entity has a non-zero id.
                    if (viewModel.entity.get().getId() != 0)
                        RouteCenter.userCenterRouter().showRedPakcetListDialog(viewModel.entity.get().getId(), LivePortraitActiveRoomActivity.this);
                }
            }

            @Override
            public void onInteractionQuestionnaireClick(View view) {//问卷调查
                viewModel.getQuestionaires();
            }

            @Override
            public void onInteractionQAClick(View view) {//QA
                viewModel.getQas();
            }

            @Override
            public void onInteractionVoteClick(View view) {//投票
                viewModel.getVotes();
            }

            @Override
            public void onInteractionLotteryClick(View view) {//抽奖
                viewModel.joinLottery();
            }

            @Override
            public void onInteractionSignClick(View view) {//报名
                viewModel.getSignups();
            }
        });
        binding.anmPraiseView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Puts the praise animation back on its first frame when it ends, so the resting
                // view shows frame 0 and the next play starts there.
                binding.anmPraiseView.setFrame(0);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        // Any main-player error opens the retry dialog; returning true reports the error as
        // handled to the player.
        binding.mainVideo.setOnErrorListener((iMediaPlayer, what, extra) -> {
            showPlayErrorDialog();
            Log.d(TAG, "setOnErrorListener:" +binding.mainVideo.getCurrentStatue());
            return true;
        });

        binding.videoPlayBigImage.setOnClickListener(v -> {
            // Only acts when paused: if the video view has never reached a playback state,
            // videoSeek.start() starts the playback list from scratch, otherwise the paused video
            // just resumes.
            if (binding.videoSeek.getVideoView() != null && !binding.videoSeek.getVideoView().isPlaying()) {
                if (!binding.videoSeek.getVideoView().isInPlaybackState()) {
                    binding.videoSeek.start();
                } else {
                    binding.videoSeek.getVideoView().start();
                }
            }
            // The big play button is hidden after every tap, whether or not playback was started.
            viewModel.bigPlayImageVisible.set(false);
        });

        // The main player follows the activity lifecycle through this observer.
        getLifecycle().addObserver(binding.mainVideo);
        binding.btnLiveRoomBooster.setOnClickListener((v) -> {
            showBoosterListDialog();
        });
        // Both overlay managers are singletons; they are attached to this activity's containers
        // and observe its lifecycle so their animations follow it.
        getLifecycle().addObserver(LottieViewManager.getInstance());
        LottieViewManager.getInstance().attachToContainer(this,binding.lottieContainer);
        getLifecycle().addObserver(FloatGiftViewManager.getInstance());
        FloatGiftViewManager.getInstance().attachToContainer(this,binding.giftContainer);
    }

    @Override
    public void initViewObservable() {
        //订阅成功回调
        viewModel.uc.subscriptionSuccess.observe(this, state -> {
            showSubscriptionNewDialog(state);
        });
        //展示取消订阅弹窗
        viewModel.uc.unSubscriptionHint.observe(this, unused -> {
            showUnSubscriptionDialog();
        });
        //自动移动到最顶部
        viewModel.uc.autoMoveToTop.observe(this, autoMove -> {
            // Position 0 is the target of the auto-move; it happens only when the user is not
            // scrolling and the list itself is idle, and the event value picks an instant jump
            // (true) or an animated scroll (false).
            if (!isMessageScrolling && binding.messageRecycler.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                if (autoMove) {
                    binding.messageRecycler.scrollToPosition(0);
                } else {
                    binding.messageRecycler.smoothScrollToPosition(0);
                }
            }
        });
        //弹出消息软键盘
        viewModel.uc.showSendMessageEt.observe(this, unused -> {
            showSendMessageEt();
        });
        //群发和回答快捷消息
        viewModel.uc.setEtQuickMessage.observe(this, content -> {
            binding.messageEt.setText(content);
            // Moves the cursor after the inserted quick message so the user can keep typing.
            binding.messageEt.setSelection(binding.messageEt.getText().length());
        });
        viewModel.uc.showCommodityList.observe(this, show -> {
            // The commodity dialog is built on first use and reused, each time shown for the
            // current showId with the event's flag.
            if (commodityListDialog == null) {
                commodityListDialog = new CommodityListDialog(this);
            }
            commodityListDialog.show(showId, show);
        });
        viewModel.uc.showPayResultDialog.observe(this, show -> {
            if (show) {
                new PaySucceedDialog(this).show();
            } else {
                new PayFailedDialog(this).show();
            }
        });
        viewModel.uc.interactionInfo.observe(this, list -> {

            // Expects a non-empty list and opens only its first entry, as a web page built by
            // getWebUrl, once the small-video step has run; the lambda ignores whether the window
            // was shown.
            showSmallVideo((show) -> {
                Bundle bundle = new Bundle();
                bundle.putString("BaseAndroidWebFragment_web_url", getWebUrl(list.get(0).getType(), list.get(0).getId()));
                WhiteTopBarActRouter.routeAct(LivePortraitActiveRoomActivity.this, BaseAndroidWebFragment.class.getName(), list.get(0).getTitle(), "", bundle);
            });
        });
        viewModel.uc.interactionInfoShowPop.observe(this, list -> {
            setHudongData(list);
        });
        viewModel.uc.removeInteractionInfoShowPop.observe(this, id -> {
            deleteHudongData(id);
        });
        viewModel.uc.addPlugin.observe(this, plugin -> {
            binding.interactionBottomView.addIcons(plugin);
            // The red-packet plugin also has its own button, shown here and hidden by removePlugin
            // below.
            if (plugin.equals("red-packet")) {
                binding.redpacketBtn.setVisibility(View.VISIBLE);
            }
        });
        viewModel.uc.removePlugin.observe(this, plugin -> {
            binding.interactionBottomView.removeIcons(plugin);
            if (plugin.equals("red-packet")) {
                binding.redpacketBtn.setVisibility(View.GONE);
            }
        });
        viewModel.uc.goPurchaseMessage.observe(this, liveOrderMessage -> {
            CommonHelper.goPurchase(LivePortraitActiveRoomActivity.this, liveOrderMessage);
        });
        viewModel.uc.isOpenClear.observe(this, isOpen -> {
            if (isOpen) {
                // These are the views the clear layout takes over when clearing is on; turning it
                // off releases all of them.
                binding.clearLayout.addClearViews(binding.userInfo, binding.topContainer, binding.anmLotteryView, binding.clearHint, binding.bottomContainer,binding.lottieContainer,binding.interactionBottomView);
            } else {
                binding.clearLayout.removeAllClearViews();
            }
        });
        viewModel.uc.addTopScrollNotice.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String notice) {
                // The scroll listener is attached only the first time a notice arrives; it shows
                // the notice bar when scrolling starts and hides it when the text finishes.
                if (binding.scrollNotice.getScrollListener() == null) {
                    binding.scrollNotice.setScrollListener(new LiveScrollTextView.ScrollListener() {
                        @Override
                        public void onScrollFinish() {
                            binding.noticeLayout.setVisibility(View.INVISIBLE);
                        }

                        @Override
                        public void onStartScroll() {
                            if (binding.noticeLayout.getVisibility() != View.VISIBLE) {
                                binding.noticeLayout.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                }
                // Each notice is queued on the scrolling text view.
                binding.scrollNotice.addText(notice);
            }

        });
        viewModel.uc.showFollowPopu.observe(this, unused -> {
            showFocusDialog();
        });
        viewModel.uc.showLotteryPopu.observe(this, isOpen -> {
            showLotteryDialog(isOpen);
        });
        viewModel.uc.showFansGroupPopu.observe(this, fansGroupMessage -> {
            showWxCodeDialog(fansGroupMessage);
        });
        viewModel.uc.showGiftPanel.observe(this, unused -> {
            if (giftFragment == null) {
                // Created once with the showId and the room id read at that first show, then
                // reused.
                giftFragment = new GiftPanelDialog(this, showId, viewModel.getRoomId());
            }
            giftFragment.show();
        });
        viewModel.uc.autoPraiseBubble.observe(this, unused -> {
            // The event only triggers the bubble animation; it carries no value.
            binding.praiseBubble.startAnimation(100);
        });
        viewModel.uc.showPraiseBubble.observe(this, unused -> {
            binding.praiseBubble.createAnimView();
        });
        viewModel.uc.showSharePopu.observe(this, unused -> {
            showShareDialog(false);
        });
        viewModel.uc.routePublishRedPacket.observe(this, unused -> {
            // A guest is sent through checkLogin and the publish page is not opened.
            if (!AppUserManager.getInstance().checkLogin(this)) {
                return;
            }
            RouteCenter.userCenterRouter().routePublishRedPacketFragment(viewModel.entity.get().getId(), this);
        });
        viewModel.uc.goLottery.observe(this, conditions -> {
            // A null condition list means the lottery can be entered directly, after the
            // small-video step, using the view model's lotteryId.
            if (conditions == null) {//不需要什么条件
                showSmallVideo((show) -> {
                    LiveShopHelper.getInstance().goLottery(LivePortraitActiveRoomActivity.this, viewModel.lotteryId);
                });
            } else {
                showLotteryConditionDialog(conditions);
            }
        });
        viewModel.uc.newRedPacket.observe(this, unused -> {
            // A new red packet highlights the interaction icon and broadcasts the live id on RxBus
            // for other screens.
            binding.interactionBottomView.setSelected("red-packet");
            NewRedPacketEvent newRedPacketEvent = new NewRedPacketEvent();
            newRedPacketEvent.setLiveId(viewModel.entity.get().getId());
            RxBus.getInstance().post(newRedPacketEvent);
        });
        viewModel.uc.playbackVideoList.observe(this, list -> {
            // Playback starts only for a non-empty file list; the seek bar is bound to the main
            // player before start().
            if (!CollectionUtil.isEmpty(list)) {
                binding.videoSeek.setPlaybackFileBeans(list);
                binding.videoSeek.setVideoView(binding.mainVideo);
                binding.videoSeek.start();
            }
        });
        binding.imageTv.setOnClickListener(v -> {
            // pauseFromUser pauses the main player, and the flag keeps checkResumePlay from
            // restarting it.
            isShowTv = true;
            binding.mainVideo.pauseFromUser();
        });
    }

    /**
     * Maps an interaction type to its mobile web page, e.g. type 3 with id 42 gives the mobile web
     * base plus "/interaction/vote/42"; a type outside 1..6 produces a path ending in
     * "/interaction/null".
     */
    private String getWebUrl(int type, long id) {
        String baseUrl = AppApiManager.getInstance().getMobileWebUrl() + "/interaction/";
        String url = "";
        // 互动类型（1:抽奖 2:问卷 3:投票 4:报名 5:知识闯关 6:qa）
        switch (type) {
            case 1:
                url = baseUrl + "lottery/" + id;
                break;
            case 2:
                url = baseUrl + "questionnaire/" + id;
                break;
            case 3:
                url = baseUrl + "vote/" + id;
                break;
            case 4:
                url = baseUrl + "signup/" + id;
                break;
            case 5:
                url = baseUrl + "quiz/" + id;
                break;
            case 6:
                url = baseUrl + "qa/" + id;
                break;
            default:
                url = baseUrl + "null";
                break;
        }
        Log.e("TAG", "web url == " + url);
        return url;
    }

    /**
     * Builds the query string "?token=<current token>&client=android" from the logged-in user's
     * token.
     */
    protected String getWebUrlParams() {
        return "?token=" + AppUserManager.getInstance().getCurrentToken() + "&client=android";
    }

    //互动推送的方法,,,
    public void deleteHudongData(long id) {
        //刷新后隐藏对应的互动项
        if (resultData == null || resultData.isEmpty() || hudongPopupwindow == null)
            return;

        //处理数据删掉取消的那个互动 if true 移除这个互动
        for (int i = 0; i < resultData.size(); i++) {
            // Only the first entry with a matching id is removed; the loop stops right after it.
            if (resultData.get(i).getId() == id) {
                resultData.remove(i);
                break;
            }
        }

        //如果为0个,则将弹窗隐藏掉,dismiss
        if (resultData.size() == 0) {
            if (hudongPopupwindow != null) {
                // The reference is cleared as well as dismissed, so the next setHudongData builds
                // a new popup instead of refreshing a closed one.
                hudongPopupwindow.dismiss();
                hudongPopupwindow = null;
                return;
            }
        }
        // Reached only while entries remain, so the adapter shows the shortened list.
        hudongPopupwindow.refreshAdapter(resultData);

    }

    /**
     * Merges a push into resultData: for each incoming item the first existing entry of the same
     * type is removed, then all incoming items are appended. Example: resultData [vote A, quiz B]
     * plus list [vote C] ends as [quiz B, vote C].
     */
    public void setHudongData(ArrayList<InteractionLocalListInfoBean> list) {//传进来要显示的数据
        //首先相同数据替换掉,比较type是否相同,相同则替换
        //传过来的集合add resultData

        for(int i=0;i<list.size();i++){
            for (int j = 0; j < resultData.size(); j++) {
                if(list.get(i).getType()== resultData.get(j).getType()){
                    resultData.remove(j);
                    break;
                }
            }
        }
        resultData.addAll(list);

        // An empty push into empty data leaves everything as it is and creates no popup.
        if (resultData.size() == 0) {
            return;
        }

        //浮窗弹出 01互动
        if (hudongPopupwindow == null) {
            // hudongList is refilled only here, when the popup is created; later pushes go to the
            // popup through refreshAdapter with resultData.
            hudongList.clear();
            hudongList.addAll(resultData);

            hudongPopupwindow = new LiveShopHudongPopupwindow(this, hudongList);
            hudongPopupwindow.setOnHudongItemClickListenter(new LiveShopHudongPopupwindow.OnHuDongItemClickListenter() {
                @Override
                public void onItemClick(int isClose, int position) {

                    // isClose 0 is a tap on an item, which needs a login and then opens that
                    // item's web page after the small-video step; any other value means the popup
                    // was closed.
                    if (isClose == 0) {
                        if (!AppUserManager.getInstance().checkLogin(LivePortraitActiveRoomActivity.this)) {
                            return;
                        }

                        showSmallVideo((show) -> {
                            Bundle bundle = new Bundle();
                            bundle.putString("BaseAndroidWebFragment_web_url", getWebUrl(hudongList.get(position).getType(), hudongList.get(position).getId()));
                            WhiteTopBarActRouter.routeAct(LivePortraitActiveRoomActivity.this, BaseAndroidWebFragment.class.getName(), hudongList.get(position).getTitle(), "", bundle);
                        });
                    } else {
                        // Closing drops the popup reference and all merged data, so the next push
                        // starts a fresh popup with only its own items.
                        hudongPopupwindow = null;
                        resultData.clear();
                    }
                }
            });
            // The popup is anchored to the interaction bar at the bottom.
            hudongPopupwindow.show(binding.interactionBottomView);
        } else {
            hudongPopupwindow.refreshAdapter(resultData);
        }
    }


    private void showLotteryConditionDialog(ArrayList<String> conditions) {
        // The condition dialog and its click handler are built once; each condition dismisses the
        // dialog and then opens the matching follow, chat or invitation flow.
        if (lotteryConditionListDialog == null) {
            lotteryConditionListDialog = new LotteryConditionListDialog(this);
            lotteryConditionListDialog.setOnConditionClickListener(condition -> {
                lotteryConditionListDialog.dismiss();
                switch (condition) {
                    case "follow":
                        showFocusDialog();
                        break;
                    case "chat":
                        // The message input is opened after a 500 ms timer rather than at once,
                        // unlike the other two conditions.
                        new RxTimerUtil().timer(500, count ->
                                showSendMessageEt()
                        );
                        break;
                    case "invitation":
                        showBoosterListDialog();

                        break;
                }
            });
        }
        lotteryConditionListDialog.show(conditions);
    }

    private void showShareDialog(boolean isBooster) {
        // Remembers whether this share is a booster share before the popup opens; nothing is shown
        // when the room entity has not loaded.
        this.mIsBooster = isBooster;
        LiveInfoDetailBean live = viewModel.entity.get();
        if (live == null) {
            return;
        }
        // The report model ties the share popup to this show, using the show id and live title.
        ReportModel reportModel = new ReportModel(ReportType.live_activity_show,
                showId, live.getTitle());

        BlackNumSharePopupWindow sharePopupWindow = new BlackNumSharePopupWindow(this
                , reportModel, getShareContent(), null);
        sharePopupWindow.setModule(Constants.MODULE.LIVE);
        sharePopupWindow.setDeleteVisible(false);
        sharePopupWindow.show(binding.clearLayout);

    }

    /**
     * Builds the web-page share payload from the loaded entity, so the entity must already be
     * non-null, as showShareDialog checks before calling.
     */
    public ShareContent getShareContent() {
        ShareContent shareContent = new ShareContent();
        shareContent.title = viewModel.entity.get().getTitle();//title
        // An empty introduction falls back to the generic share_content string.
        if (TextUtils.isEmpty(viewModel.entity.get().getIntroduction())) {
            shareContent.disc = getResources().getString(R.string.share_content);//desc
        } else {
            shareContent.disc = viewModel.entity.get().getIntroduction();//desc
        }
        // For the two BuildApk values checked here the thumbnail is a drawable saved to a local
        // file; every other build shares the room cover URL.
        if (AppBuildManager.getInstance().getBuildApk() == BuildApk.LIANGSHAN
                || AppBuildManager.getInstance().getBuildApk() == BuildApk.LUXIAN) {
            shareContent.thumb = FileUtil.saveDrawableToLocal(this);
        } else {
            shareContent.thumb = viewModel.entity.get().getCover_url();//icon
        }
        shareContent.type = ShareContent.UrlType.WebPage;
        // Share link is the mobile web base plus "/live/activity/" and the entity id, e.g. id 123
        // ends in "/live/activity/123".
        shareContent.url = AppApiManager.getInstance().getMobileWebUrl() + "/live/activity/" + viewModel.entity.get().getId();
        return shareContent;
    }

    /**
     * The previous lottery popup is always dismissed first, so calling this with false simply
     * hides it and true replaces it with a fresh one.
     */
    private void showLotteryDialog(boolean isOpen) {
        if (lotteryPopu != null) {
            lotteryPopu.dismiss();
        }
        if (!isOpen) {
            return;
        }
        lotteryPopu = QMUIPopups.fullScreenPopup(this);
        View popuView = LayoutInflater.from(this).inflate(R.layout.popu_live_room_lottery, null);
        popuView.findViewById(R.id.btn_live_room_lottery_close).setOnClickListener(v -> {
            lotteryPopu.dismiss();
        });
        popuView.findViewById(R.id.btn_live_room_lottery_in).setOnClickListener(v -> {
            // Entering from the popup uses the same joinLottery call as the lottery icon on the
            // interaction bar.
            viewModel.joinLottery();
            lotteryPopu.dismiss();
        });
        lotteryPopu.addView(popuView).show(binding.clearLayout);
    }

    /**
     * Shows the owner's avatar, nickname and signature in a follow popup; nothing happens until
     * the room entity has loaded.
     */
    private void showFocusDialog() {
        LiveInfoDetailBean live = viewModel.entity.get();
        if (live == null) {
            return;
        }
        if (attentionPopu != null) {
            attentionPopu.dismiss();
        }
        attentionPopu = QMUIPopups.fullScreenPopup(this);
        View popuView = LayoutInflater.from(this).inflate(R.layout.popu_live_room_attention, null);
        ImageView imageView = popuView.findViewById(R.id.img_live_room_head);
        TextView name = popuView.findViewById(R.id.tv_live_room_name);
        name.setText(live.getOwner_nickname());
        ImageUtil.setImageUri(imageView, live.getOwner_avatar_url());

        popuView.findViewById(R.id.btn_popu_attention_close).setOnClickListener(v -> {
            attentionPopu.dismiss();
        });

        TextView signature = popuView.findViewById(R.id.tv_live_room_signature);
        signature.setText(live.getOwner_signature());
        popuView.findViewById(R.id.btn_live_room_follow).setOnClickListener(v -> {
            // Following passes 1 to setIsSubscription and closes the popup.
            viewModel.setIsSubscription(1);
            attentionPopu.dismiss();
        });
        attentionPopu.addView(popuView).show(binding.clearLayout);
    }

    /**
     * Shows the group code image and name from the pushed message, replacing any code popup
     * already on screen.
     */
    private void showWxCodeDialog(FansGroupMessage message) {
        if (wxCodePopu != null) {
            wxCodePopu.dismiss();
        }
        wxCodePopu = QMUIPopups.fullScreenPopup(this);

        View popuView = LayoutInflater.from(this).inflate(R.layout.popu_live_room_wx_code, null);

        View saveView = popuView.findViewById(R.id.wxcode_main_content);
        ImageView codeView = saveView.findViewById(R.id.btn_popu_wxcode_code);
        TextView nameView = saveView.findViewById(R.id.btn_popu_wxcode_name);
        nameView.setText(message.getGroup_name());

        ImageUtil.setImageUri(codeView, message.getPicture_url());

        popuView.findViewById(R.id.btn_popu_wxcode_close).setOnClickListener(v -> {
            wxCodePopu.dismiss();
        });
        popuView.findViewById(R.id.btn_popu_wxcode_save).setOnClickListener(v -> {
            // Only the wxcode_main_content subtree is drawn into the saved image, and the file
            // name is the current time in milliseconds plus "_wxcode.jpg"; an empty returned path
            // counts as a failed save.
            Bitmap bitmap = QMUIDrawableHelper.createBitmapFromView(saveView);
            String fileName = System.currentTimeMillis() + "_wxcode.jpg";
            String path = FileUtils.saveBitmap(this, bitmap, fileName);
            if (!TextUtils.isEmpty(path)) {
                ToastUtils.showToast("保存成功");
            } else {
                ToastUtils.showToast("保存失败");
            }
        });

        wxCodePopu.addView(popuView).show(binding.clearLayout);


    }

    /**
     * Builds a poster popup whose button either saves the poster image or, when isShareWx is true,
     * saves it and hands the file path to shareWxFriend.
     */
    private void showPosterDialog(boolean isShareWx, boolean isShareBooster) {
        LiveInfoDetailBean live = viewModel.entity.get();
        if (live == null) {
            ToastUtils.showToast("获取数据失败");
            return;
        }
        QMUIFullScreenPopup popuView = QMUIPopups.fullScreenPopup(this);

        View poster = getPosterView(live, isShareBooster);
        // As with the code popup, only poster_main_content is rendered when the button is pressed.
        View saveView = poster.findViewById(R.id.poster_main_content);

        poster.findViewById(R.id.btn_share_poster_close).setOnClickListener(v -> {
            popuView.dismiss();
        });
        Button shareOrSave = poster.findViewById(R.id.btn_share_poster_save);
        if (isShareWx) {
            shareOrSave.setText("分享海报");
        }

        shareOrSave.setOnClickListener(v -> {
            Bitmap bitmap = QMUIDrawableHelper.createBitmapFromView(saveView);
            String fileName = System.currentTimeMillis() + "_poster.jpg";
            String path = FileUtils.saveBitmap(this, bitmap, fileName);
            if (!TextUtils.isEmpty(path)) {
                if (isShareWx) {
                    LiveShopHelper.getInstance().shareWxFriend(this, path);
                } else {
                    ToastUtils.showToast("保存成功");
                }
            } else {
                // A failed save shows a different toast in share mode and in save mode.
                if (isShareWx) {
                    ToastUtils.showToast("保存失败");
                } else {
                    ToastUtils.showToast("生成图片失败");
                }
            }
        });

        popuView.addView(poster).show(binding.clearLayout);
    }

    /**
     * Inflates a poster for the live room with a QR code made from the live id and the booster
     * flag, plus the cover image.
     */
    private View getPosterView(LiveInfoDetailBean live, boolean isShareBooster) {
        View poster = LayoutInflater.from(this).inflate(R.layout.popu_live_room_share_poster, null);

        //创建二维码
        Bitmap codeBitmap = LiveShopHelper.getInstance().createShareQRCode(live.getId(), isShareBooster);
        ImageView codeView = poster.findViewById(R.id.img_share_poster_code);
        codeView.setImageBitmap(codeBitmap);

        //设置封面
        ImageView mainView = poster.findViewById(R.id.img_share_poster_main);
        ImageUtil.setImageUri(mainView, live.getCover_url());

        //如果是助力分享 设置分享背景、团主头像、团主昵称

        ImageView ownerHead = poster.findViewById(R.id.img_share_poster_owenr_head);
        TextView ownerName = poster.findViewById(R.id.tv_share_poster_owenr_name);
        RelativeLayout mainContent = poster.findViewById(R.id.poster_main_content);

        // Booster posters use their own background and show the current user's avatar and
        // nickname; if getUserInfo returns null, those two views keep their layout defaults.
        if (isShareBooster) {//如果是助力分享 设置分享背景、团主头像、团主昵称
            mainContent.setBackgroundResource(R.mipmap.live_shop_booster_share_bg);
            OuterUserInfo userInfo = LiveShopHelper.getInstance().getUserInfo();
            if (userInfo != null) {
                ImageUtil.setImageUri(ownerHead, userInfo.getAvatarUrl());
                ownerName.setText(userInfo.getNickName());
                ownerHead.setVisibility(View.VISIBLE);
                ownerName.setVisibility(View.VISIBLE);
            }
        } else {//不是助力分享 隐藏上方的团主头像昵称
            mainContent.setBackgroundResource(R.mipmap.live_shop_share_bg);
            ownerHead.setVisibility(View.GONE);
            ownerName.setVisibility(View.GONE);
        }

        return poster;
    }

    private void showBoosterListDialog() {
        if (boosterListDialog == null) {
            boosterListDialog = new BoosterListDialog(this);
            // The go-booster action opens a share sheet for this room with the cover, title and
            // introduction, and passes true as its last argument.
            boosterListDialog.setOnGoBoosterClickListener(() -> {
                BottomShareDialog bottomShareDialog = new BottomShareDialog(this, binding.topContainer, viewModel.entity.get().getId(), viewModel.entity.get().getCover_url(), viewModel.entity.get().getTitle(), viewModel.entity.get().getIntroduction(), true);
                bottomShareDialog.showDialog();
            });
        }

        // The list needs both the loaded entity and a room id; if either is missing only a toast
        // is shown.
        if (viewModel.entity.get() == null || TextUtils.isEmpty(viewModel.getRoomId()))
            ToastUtils.showToast("获取数据失败");
        else
            boosterListDialog.show(viewModel.entity.get().getId(), viewModel.getRoomId());
    }

    private void initRegister() {
    }

    /**
     * Shows the input bar, focuses the text field with the cursor at the end, and asks for the
     * soft keyboard.
     */
    private void showSendMessageEt() {
        binding.btmEiteLl.setVisibility(View.VISIBLE);
        binding.messageEt.requestFocus();
        binding.messageEt.setSelection(binding.messageEt.getText().length());
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(binding.messageEt, InputMethodManager.SHOW_IMPLICIT);
        // A new keyboard listener is set on every call; when the keyboard opens, clear mode is
        // closed and the bar is padded by the keyboard height so it sits above it, and when the
        // keyboard hides, clear mode reopens and the bar is hidden again.
        SoftKeyBoardListener.setListener(LivePortraitActiveRoomActivity.this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int keyBoardHeight) {
                binding.clearLayout.close();
                binding.btmEiteLl.setPadding(0, 0, 0, keyBoardHeight);
            }

            @Override
            public void keyBoardHide(int keyBoardHeight) {
                binding.clearLayout.open();
                binding.btmEiteLl.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Custom dialog capped at 74% by setMaxPercent; the cancel button only closes it.
     */
    private void showUnSubscriptionDialog() {
        QMUIDialog.CustomDialogBuilder builder = new QMUIDialog.CustomDialogBuilder(this);
        builder.setLayout(R.layout.dialog_uisubscription_hint);
        builder.setMaxPercent(0.74f);
        final QMUIDialog qmuiDialog = builder.setChangeAlphaForPressOrDisable(false).create();
        qmuiDialog.findViewById(R.id.tv_un_subscription_no).setOnClickListener(v -> {
            qmuiDialog.dismiss();
        });
        qmuiDialog.findViewById(R.id.tv_un_subscription_y).setOnClickListener(v -> {
            // Confirming passes 1 to setIsSubscription, the same value the follow popup uses, then
            // closes.
            viewModel.setIsSubscription(1);
            qmuiDialog.dismiss();
        });
        qmuiDialog.show();
    }

    /**
     * Shows the dialog_subscription_ok layout with one button that only dismisses it.
     */
    private void showSubscriptionDialog(Boolean isSuccess) {
        QMUIDialog.CustomDialogBuilder builder = new QMUIDialog.CustomDialogBuilder(this);
        builder.setLayout(R.layout.dialog_subscription_ok);
        builder.setMaxPercent(0.6f);
        final QMUIDialog qmuiDialog = builder.setChangeAlphaForPressOrDisable(false).create();
        qmuiDialog.findViewById(R.id.btn_subscription_i_know).setOnClickListener(v -> {
            qmuiDialog.dismiss();
        });
        qmuiDialog.show();
    }

    /**
     * Shows a toast-like dialog that cannot be cancelled by the user and closes itself after 3000
     * ms; state 1 selects the follow icon and title, any other state the subscription ones.
     */
    private void showSubscriptionNewDialog(int state) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.dialog);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_subscription_normal, null);
        builder.setView(view);
        builder.setCancelable(false);
        builder.create();
        AlertDialog alertDialog = builder.show();
        // Clearing the decor view background leaves only the inflated layout visible.
        Objects.requireNonNull(alertDialog.getWindow()).getDecorView().setBackground(null);
        ImageView imageView = view.findViewById(R.id.dialog_normal_icon);
        TextView textView = view.findViewById(R.id.dialog_normal_title);
        if (state == 1) {
            imageView.setImageResource(R.mipmap.icon_dialog_subscription_attention);
            textView.setText("关注成功");
        } else {
            imageView.setImageResource(R.mipmap.icon_dialog_subscription_dingyue);
            textView.setText("订阅成功");
        }
        new Handler().postDelayed(new Runnable() {
            public void run() {
                if (alertDialog != null) {
                    alertDialog.dismiss();
                }
            }
        }, 3000);
    }

    /**
     * Written by showShareDialog to record whether the current share is a booster share.
     */
    boolean mIsBooster;
    /**
     * Created during field initialisation, so it is live from construction until onDestroy
     * disposes it; every share callback event, once a view model exists, reports the share for the
     * current room id after a 100 ms delay.
     */
    private Disposable shareSubscription = RxBus.getInstance().toObserverable(ShareCallBackEvent.class).subscribe(event -> {
        if (event != null && viewModel != null) {
            ThreadDispatchUtil.dispatch_after(new Runnable() {
                @Override
                public void run() {
                    //分享成功后调用接口
                    ApiHelper.getLiveShopApi().shareLiveShow(viewModel.getRoomId())
                            .compose(Transformer.switchSchedulers())
                            .subscribe(new CommonObserver<String>() {
                                @Override
                                protected boolean isHideToast() {
                                    return true;
                                }

                                @Override
                                protected void onSuccess(String shareConts) {
                                }
                            });
                }
            }, 100);
        }
    });

    /**
     * Stored by showSmallVideo and called by showInnerVideoView once it decides whether the
     * floating window is shown.
     */
    private OnShowSmallVideoListener onShowSmallVideoListener;

    /**
     * On Android M and later the overlay permission is checked first; without it the settings
     * screen opens for this package and onActivityResult continues the flow, while with it the
     * window is shown straight away. Older versions skip the check.
     */
    public void showSmallVideo(OnShowSmallVideoListener listener) {
        onShowSmallVideoListener = listener;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            FloatingPermissionDialog.check(this, new FloatingPermissionDialog.FloatingPermissionListener() {
                @Override
                public void requestPermission() {
                    Intent i = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
                    startActivityForResult(i, REQUEST_OVERLAY_CODE);
                }

                @Override
                public void hasPermission() {
                    // Already having permission means no settings round trip happened, so
                    // checkResumePlay may reset isCanShow on the next resume.
                    isRequestFloatPermission = false;
                    showInnerVideoView();
                }
            });
        } else {
            showInnerVideoView();
        }
    }

    public void setOnShowSmallVideoListener(OnShowSmallVideoListener onShowSmallVideoListener) {
        this.onShowSmallVideoListener = onShowSmallVideoListener;
    }

    /**
     * The floating small player, built once on first use and released in onDestroy.
     */
    private FloatingView videoInnerFloatView = null;
    private RxTimerUtil rxTimerUtil;
    private IjkVideoView smallVideo;
    /**
     * Returned to the floating view's show listener; set by every showInnerVideoView call and
     * reset in checkResumePlay unless the user just came back from the permission screen.
     */
    private boolean isCanShow;

    private void showInnerVideoView() {

        // isCanShow is set even when the checks below stop the window, so the floating view may
        // show later once it exists.
        isCanShow = true;
        // Without overlay permission the caller is told false and may continue its navigation
        // anyway.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
            if (onShowSmallVideoListener != null) {
                onShowSmallVideoListener.onShowSmallVideo(false);
            }
            return;
        }

        // Room states 3 and 1 from checkState also stop the small window, reporting false to the
        // caller.
        if (viewModel.checkState(3) || viewModel.checkState(1)) {
            if (onShowSmallVideoListener != null) {
                onShowSmallVideoListener.onShowSmallVideo(false);
            }
            return;
        }
        if (videoInnerFloatView == null) {
            rxTimerUtil = new RxTimerUtil();
            // The view is built on the application context and sits at the bottom-right, 16 dp
            // from the side and 60 dp from the bottom.
            videoInnerFloatView = new FloatingView.Builder(getApplication())
                    .setGravity(Gravity.RIGHT | Gravity.BOTTOM)
                    .setResId(R.layout.lyout_live_small_video)
                    .setFloating(Floating.INNER)
                    .setMarginX((int) QMUIDisplayHelper.dp2px(this, 16))
                    .setMarginY((int) QMUIDisplayHelper.dp2px(this, 60))
                    .setShowListener(() -> {
                        return isCanShow;
                    })
                    .build();
            smallVideo = videoInnerFloatView.findViewById(R.id.small_video);
            smallVideo.setVideoAspectRatio(1);
            // The stream address is read from playAddress only when the window is first built;
            // later calls reuse that URI.
            smallVideo.setVideoURI(Uri.parse(viewModel.playAddress.get()));
            smallVideo.setOnErrorListener(new IMediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(IMediaPlayer iMediaPlayer, int what, int extra) {
                    ToastUtils.showToast("播放失败");
                    return true;
                }
            });

            videoInnerFloatView.findViewById(R.id.img_small_video_close).setOnClickListener(view -> {
                // The close button hides the window and stops the small player but keeps the view
                // for reuse.
                videoInnerFloatView.hide();
                smallVideo.stopPlayback();
            });
            // Tapping the small window starts this activity for the same showId; its singleTask
            // launch mode brings back the open room.
            videoInnerFloatView.findViewById(R.id.fl_small_video_root).setOnClickListener(view -> {
                Bundle bundle = new Bundle();
                bundle.putLong("room_show_id", showId);
                Intent intent = new Intent(LivePortraitActiveRoomActivity.this, LivePortraitActiveRoomActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            });
        }
        // Registering makes setFloatingViewVisible start or stop the small player as the window's
        // visibility changes; checkResumePlay and onDestroy unregister it.
        ActivityLifeCycle.getInstance().addVisibleListener(this);
        // For a room that is not horizontal the player fills the floating frame; horizontal rooms
        // keep the layout's own size.
        if (!viewModel.entity.get().isHorizontalScreen()) {
            smallVideo.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        }
        smallVideo.start();
        // The window appears after a 500 ms timer, while the caller's listener below gets true at
        // once and proceeds to its navigation.
        rxTimerUtil.timer(500, aLong -> {
            videoInnerFloatView.show();
        });
        if (onShowSmallVideoListener != null) {
            onShowSmallVideoListener.onShowSmallVideo(true);
        }
    }

    /**
     * Starts or stops the small player as the floating window becomes visible or hidden; it relies
     * on showInnerVideoView having created smallVideo before registering this listener.
     */
    @Override
    public void setFloatingViewVisible(boolean isVisible) {
        if (isVisible) {
            smallVideo.start();
        } else {
            smallVideo.stopPlayback();
        }
    }

    @Override
    protected boolean setStatusBarDarkMode() {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        checkResumePlay();
    }

    /**
     * Runs on every resume: it closes the small window and restarts the main stream unless the
     * activity is closing or TV mode is on.
     */
    private void checkResumePlay() {
        if (isDestroyed() || isFinishing()) {
            return;
        }
        if (isShowTv) {
            return;
        }
        // Coming back from settings, onActivityResult runs before onResume: showInnerVideoView
        // sets isCanShow true and the flag becomes true, so this block hides the window and stops
        // its playback but leaves isCanShow true.
        if (videoInnerFloatView != null && isCanShow) {
            ActivityLifeCycle.getInstance().removeVisibleListener(this);
            videoInnerFloatView.hide();
            smallVideo.stopPlayback();
            if (!isRequestFloatPermission) {
                isCanShow = false;
            }
        }

        // For state 2 with a known URL, the main player is stopped and given the same URI again
        // before start, then its render view is re-applied and VR rendering toggled with 0.
        if (viewModel.checkState(2) && !TextUtils.isEmpty(binding.mainVideo.getUrl())) {////两个播放器播放同个地址有问题
            binding.mainVideo.stopPlayback();
            binding.mainVideo.setVideoURI(Uri.parse(binding.mainVideo.getUrl()));
            binding.mainVideo.start();
            if (binding.mainVideo.getRenderView() != null) {
                binding.mainVideo.setRenderView(binding.mainVideo.getRenderView());
            }
            binding.mainVideo.toggleVrRender(0);
        }
    }

    @Override
    protected void onDestroy() {
        // The floating window and the listeners are released and the share subscription disposed
        // before the base class tears down.
        binding.praiseBubble.stopAnimator();
        NetworkChangeManager.getInstance().removeOnNetworkChangeListener(this);
        ActivityLifeCycle.getInstance().removeVisibleListener(this);
        // The timer may still be waiting to show the floating window, so it is cancelled before
        // the view is cleared.
        if (rxTimerUtil != null) {
            rxTimerUtil.cancel();
        }
        if (videoInnerFloatView != null) {
            videoInnerFloatView.hide();
            videoInnerFloatView.clear();
            videoInnerFloatView = null;
        }
        if (shareSubscription != null) {
            shareSubscription.dispose();
        }
        // The base class runs its own teardown after these releases.
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The small-video flow resumes whatever the result code is, since showInnerVideoView
        // checks canDrawOverlays itself and reports false when permission is still missing.
        if (requestCode == REQUEST_OVERLAY_CODE) {
            showInnerVideoView();
            // Set after the call, so checkResumePlay on the following resume keeps isCanShow true.
            isRequestFloatPermission = true;
        }
    }

    @Override
    public void onChange(int networkStatus) {
        // Only a lost connection and a switch to mobile data produce a tip; any other network
        // status shows nothing.
        if (networkStatus == NetworkUtil.TYPE_NOT_CONNECTED) {
            showTipDialog("网络连接已断开");
        } else if (networkStatus == NetworkUtil.TYPE_MOBILE) {
            showTipDialog("当前为移动网络");
        }
    }

    /**
     * Confirming reloads the whole room through the same viewModel.initData call used at start-up.
     */
    private void showPlayErrorDialog() {
        new QMUIDialog.MessageDialogBuilder(this)
                .setTitle("播放失败")
                .setMessage("是否重新加载？")
                .addAction(R.string.cancel, (dialog, index) -> {
                    dialog.dismiss();
                })
                .addAction(R.string.ok, (dialog, index) -> {
                    dialog.dismiss();
                    viewModel.initData(String.valueOf(showId));
                }).show();
    }

    private void showTipDialog(String content) {
        // Skipped while finishing, since a dialog cannot be shown on a closing activity; otherwise
        // it dismisses itself after 1500 ms.
        if (isFinishing()) {
            return;
        }
        QMUITipDialog tipDialog = new QMUITipDialog.Builder(this)
                .setTipWord(content)
                .create();
        tipDialog.show();
        new Handler().postDelayed(tipDialog::dismiss, 1500);
    }

    /**
     * Callback after the small-video step; the value is true only when the floating window is
     * going to be shown, and the lambdas in this file run their navigation either way.
     */
    public interface OnShowSmallVideoListener {
        void onShowSmallVideo(boolean canListen);
    }

}
