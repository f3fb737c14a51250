/*
 * Runs a live-shopping room screen: it plays the live stream or a playback list, turns view-model
 * UI events into popups, dialogs and view changes, and can move playback into a small in-app
 * floating player. initData runs initView, which sets up layout, player listeners and lifecycle
 * observers, then initRegister, which subscribes to share callbacks, and then asks the view model
 * to load the room for showId. initViewObservable connects each view-model event to one handler.
 * The flags isCanShow, isRequestFloatPermission and isShowTv are shared by showSmallVideo,
 * onActivityResult, checkResumePlay and the floating view's show listener. onDestroy releases the
 * listeners, the timer, the floating view and the share subscription.
 */
package com.norrenia.liveshop.ui.activity;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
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

import com.norrenia.core.common_components.uploadfile.FileUtil;
import com.norrenia.core.global_config.api_config.AppApiManager;
import com.norrenia.core.global_config.app_config.AppBuildManager;
import com.norrenia.core.global_config.app_config.BuildApk;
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
import com.norrenia.liveshop.databinding.ActivityLiveRoomBinding;
import com.norrenia.liveshop.entity.OuterUserInfo;
import com.norrenia.liveshop.entity.eshop.CommodityDetailsBean;
import com.norrenia.liveshop.entity.message.FansGroupMessage;
import com.norrenia.liveshop.ui.CommonHelper;
import com.norrenia.liveshop.ui.dialog.BoosterListDialog;
import com.norrenia.liveshop.ui.dialog.CommodityListDialog;
import com.norrenia.liveshop.ui.dialog.GiftPanelDialog;
import com.norrenia.liveshop.ui.dialog.LotteryConditionListDialog;
import com.norrenia.liveshop.ui.dialog.PayFailedDialog;
import com.norrenia.liveshop.ui.dialog.PaySucceedDialog;
import com.norrenia.liveshop.ui.viewmodel.LiveRoomViewModel;
import com.norrenia.liveshop.ui.widget.LiveScrollTextView;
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

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class LiveRoomActivity extends AbsLiveRoomActivity<ActivityLiveRoomBinding, LiveRoomViewModel>  implements NetworkChangeReceiver.OnNetworkChangeListener , ActivityLifeCycle.VisibleListener{

     /**
      * Each popup is kept so that the next call to its show method can dismiss the previous
      * instance before building a new one.
      */
     private QMUIFullScreenPopup attentionPopu,wxCodePopu,lotteryPopu;
     /**
      * These three dialogs are created on first use and reused after that, so a listener set on
      * one at creation stays for the activity's lifetime.
      */
     private CommodityListDialog commodityListDialog;
     private LotteryConditionListDialog lotteryConditionListDialog;
     private BoosterListDialog boosterListDialog;
     private QMUIBottomSheet qmuiBottomSheet;
     /**
      * Subscription to share callback events, created in initRegister and disposed in onDestroy.
      */
     private Disposable shareSubscription;
     /**
      * Created on the first gift-panel event with the showId and room id current at that moment,
      * then only re-shown.
      */
     private GiftPanelDialog giftFragment;
     /**
      * Created together with the floating view and used to delay showing it; onDestroy cancels it
      * if it exists.
      */
     private RxTimerUtil rxTimerUtil;
     /**
      * Request code for the overlay-permission settings screen; onActivityResult matches on it.
      */
     private int REQUEST_OVERLAY_CODE = 1001;
     /**
      * Receives true when the small player is shown, or false when overlay permission is missing
      * or the view model is in state 3 or 1.
      */
     private OnShowSmallVideoListener onShowSmallVideoListener;
     /**
      * isCanShow is returned by the floating view's show listener, so the view can only appear
      * while it is true. isShowTv becomes true after the user taps imageTv, and from then on
      * checkResumePlay skips all of its work.
      */
     private boolean isCanShow,isShowTv;
     /**
      * Set to true once the overlay settings screen returns, and reset to false when permission is
      * already granted. While it is true, checkResumePlay keeps isCanShow set.
      */
     boolean isRequestFloatPermission;
     /**
      * Records the isBooster argument of the latest showShareDialog call.
      */
     boolean mIsBooster;
     /**
      * Set by the message list scroll listener and read by the autoMoveToTop observer, so a list
      * the user is moving is not scrolled under their finger.
      */
     private boolean isMessageScrolling = false;
     /**
      * Tag for log output from the player error listener.
      */
     private String TAG = "LiveRoomActivity";

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // Layout resource the base class inflates and binds.
        return R.layout.activity_live_room;
    }

    @Override
    public int initVariableId() {
        // Binding variable id under which the view model is set on the layout.
        return BR.viewModel;
    }

    @Override
    public void initData() {
        // Views and listeners are set up before the view model starts loading, so the player and
        // message list are ready when data arrives. The long showId is passed as text; for
        // example, 42 becomes "42".
        initView();
        initRegister();
        viewModel.initData(String.valueOf(showId));
    }

    private void initView() {

        // Registers onChange for connectivity changes; onDestroy removes this registration.
        NetworkChangeManager.getInstance().addOnNetworkChangeListener(this);

        // Sets the message list to 60% of the screen width. On a display 1080 px wide the list
        // gets (int)(1080 * 0.6) = 648 px.
        ViewGroup.LayoutParams layoutParams = binding.messageRecycler.getLayoutParams();
        DisplayMetrics outMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        layoutParams.width = (int) (outMetrics.widthPixels * 0.6);
        binding.messageRecycler.setLayoutParams(layoutParams);

          // 监听消息列表的滑动
        binding.messageRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    isMessageScrolling = false; // 滚动停止
                } else {
                    isMessageScrolling = true; // 正在滚动
                }
            }
        });

        binding.anmPraiseView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Resets the praise animation to its first frame when it ends, so the view rests
                // on frame 0 and the next run starts from the beginning.
                binding.anmPraiseView.setFrame(0);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        // Any main player error opens the retry dialog. Returning true reports the error as
        // handled by this listener.
        binding.mainVideo.setOnErrorListener((iMediaPlayer, i, i1) -> {
            showPlayErrorDialog();
            Log.d(TAG, "setOnErrorListener:"+binding.mainVideo.getCurrentStatue() );
            return true;
        });

        // The main video view observes this activity's lifecycle, so lifecycle events reach the
        // player.
        getLifecycle().addObserver(binding.mainVideo);

        binding.btnLiveRoomBooster.setOnClickListener(v -> {
            showBoosterListDialog();
        });

        // Tapping the big play image starts the playback sequence when the player has not reached
        // a playback state yet, or resumes it when it was paused. The image is hidden in every
        // case, even when nothing is started.
        binding.videoPlayBigImage.setOnClickListener(v -> {

            if (binding.videoSeek.getVideoView() != null && !binding.videoSeek.getVideoView().isPlaying()) {
                if (!binding.videoSeek.getVideoView().isInPlaybackState()) {
                    binding.videoSeek.start();
                } else {
                    binding.videoSeek.getVideoView().start();
                }
            }

            viewModel.bigPlayImageVisible.set(false);
        });
        // Both singleton managers follow this activity's lifecycle and draw their animations into
        // the containers given here.
        getLifecycle().addObserver(LottieViewManager.getInstance());
        LottieViewManager.getInstance().attachToContainer(this, binding.lottieContainer);

        getLifecycle().addObserver(FloatGiftViewManager.getInstance());
        FloatGiftViewManager.getInstance().attachToContainer(this, binding.giftContainer);

    }

    private void initRegister() {

        // Each share callback event schedules a report of the share for the current room 100 ms
        // later. Null events, or events that arrive without a view model, are skipped.
        shareSubscription = RxBus.getInstance().toObserverable(ShareCallBackEvent.class).subscribe(shareCallBackEvent -> {
            if (shareCallBackEvent == null || viewModel == null) return;

            // 分享回调后上报直播分享
           ThreadDispatchUtil.dispatch_after(new Runnable() {
                @Override
                public void run() {
                    // Reports the share for the current room id. isHideToast returning true
                    // suppresses the observer's toasts, and the success result is ignored.
                    ApiHelper.getLiveShopApi()
                            .shareLiveShow(viewModel.getRoomId())
                            .compose(Transformer.switchSchedulers())
                            .subscribe(new CommonObserver<String>() {
                                @Override
                                protected boolean isHideToast() {
                                    return true;
                                }

                                @Override
                                protected void onSuccess(String s) {

                                }
                            });
                }
            }, 100);


        });
    }

    @Override
    public void initViewObservable() {
        // The status value selects the text and icon of the auto-closing success dialog; 1 means
        // follow, and any other value means subscription.
        viewModel.uc.subscriptionSuccess.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer status) {
                showSubscriptionNewDialog(status);
            }
        });

        viewModel.uc.unSubscriptionHint.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                showUnSubscriptionDialog();
            }
        });

        viewModel.uc.autoMoveToTop.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {

                // Auto-scroll to the newest message is skipped while the user scrolls. Both the
                // flag and the live scroll state are checked.
                if (isMessageScrolling || binding.messageRecycler.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    return;
                }

                // true jumps straight to position 0, and false scrolls there with animation.
                if (aBoolean) {
                    binding.messageRecycler.scrollToPosition(0);
                } else {
                    binding.messageRecycler.smoothScrollToPosition(0);
                }
            }
        });

        viewModel.uc.showSendMessageEt.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void v) {
                showSendMessageEt();
            }
        });

        viewModel.uc.setEtQuickMessage.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                // Puts the quick message text in the input and moves the cursor to its end.
                binding.messageEt.setText(s);
                binding.messageEt.setSelection(binding.messageEt.getText().length());
            }
        });

        viewModel.uc.showCommodityList.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                // The commodity list dialog is built once and shown each time with showId and the
                // event's string.
                if (commodityListDialog == null) {
                    commodityListDialog = new CommodityListDialog(LiveRoomActivity.this);
                }
                commodityListDialog.show(showId, s);
            }
        });

        viewModel.uc.showPayResultDialog.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // Each result creates a new dialog: the success dialog for true and the failure
                // dialog for false.
                if (aBoolean) {
                    PaySucceedDialog paySucceedDialog = new PaySucceedDialog(LiveRoomActivity.this);
                    paySucceedDialog.show();
                } else {
                    PayFailedDialog payFailedDialog = new PayFailedDialog(LiveRoomActivity.this);
                    payFailedDialog.show();
                }
            }
        });

        viewModel.uc.addPlugin.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                // Only the "red-packet" plugin is handled here; it shows both the red packet
                // button and its image.
                if (s.equals("red-packet")) {

                    binding.redpacketBtn.setVisibility(View.VISIBLE);
                    binding.redpacketImgV.setVisibility(View.VISIBLE);
                }
            }
        });

        viewModel.uc.removePlugin.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                // Removing the "red-packet" plugin hides the same two views; other plugin names
                // are ignored.
                if (s.equals("red-packet")) {

                    binding.redpacketBtn.setVisibility(View.GONE);
                    binding.redpacketImgV.setVisibility(View.GONE);
                }
            }
        });

        viewModel.uc.newRedPacket.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {


                // Switches the red packet icon to its "new" variant, then posts an event carrying
                // this live room's id to RxBus.
                binding.redpacketImgV.setImageDrawable(getResources().getDrawable(R.mipmap.interaction_redpacket_new));


                NewRedPacketEvent event = new NewRedPacketEvent();
                event.setLiveId(viewModel.entity.get().getId());
                RxBus.getInstance().post(event);

            }
        });

        viewModel.uc.showRedPacketList.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                // The icon returns to its normal image before the login check, so it is reset even
                // when checkLogin fails.
                binding.redpacketImgV.setImageDrawable(getResources().getDrawable(R.mipmap.interaction_redpacket));

                if (!AppUserManager.getInstance().checkLogin(LiveRoomActivity.this)) {
                    return;
                }

                // An id of 0 means the room details are not loaded yet, so the list is not opened.
                if (viewModel.entity.get().getId() == 0)
                    return;
                RouteCenter.userCenterRouter().showRedPakcetListDialog(viewModel.entity.get().getId(), LiveRoomActivity.this);

            }
        });

        viewModel.uc.goPurchaseMessage.observe(this, new Observer<CommodityDetailsBean>() {
            @Override
            public void onChanged(@Nullable CommodityDetailsBean bean) {
                // Hands the chosen commodity to the shared purchase flow.
                CommonHelper.goPurchase(LiveRoomActivity.this, bean);
            }
        });

        viewModel.uc.isOpenClear.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {

                // true registers the overlay views with clearLayout so they can be cleared
                // together. false removes every registered view.
                if (aBoolean)
                    binding.clearLayout.addClearViews(binding.userInfo, binding.topContainer,binding.anmLotteryView, binding.redpacketImgV
                            , binding.clearHint, binding.bottomContainer, binding.lottieContainer);
                else
                    binding.clearLayout.removeAllClearViews();
            }
        });

        viewModel.uc.addTopScrollNotice.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                // The scroll listener is attached once, on the first notice. It shows noticeLayout
                // when scrolling starts and makes it invisible when scrolling ends. Every notice
                // text is appended to the scrolling view.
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
                binding.scrollNotice.addText(s);
            }
        });

        viewModel.uc.showFollowPopu.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                showFocusDialog();
            }
        });

        viewModel.uc.showLotteryPopu.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // false only dismisses any open lottery popup; true replaces it with a new one.
                showLotteryDialog(aBoolean);
            }
        });

        viewModel.uc.showFansGroupPopu.observe(this, new Observer<FansGroupMessage>() {
            @Override
            public void onChanged(@Nullable FansGroupMessage message) {
                showWxCodeDialog(message);
            }
        });

        viewModel.uc.showGiftPanel.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                // Later gift-panel events reuse this dialog, so it keeps the showId and room id
                // from its first creation.
                if (giftFragment == null) {
                    giftFragment = new GiftPanelDialog(LiveRoomActivity.this, showId,viewModel.getRoomId());
                }
                giftFragment.show();
            }
        });

        viewModel.uc.autoPraiseBubble.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                binding.praiseBubble.startAnimation(100);
            }
        });

        viewModel.uc.showPraiseBubble.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                // Adds one bubble for a manual praise; the auto event above uses startAnimation
                // instead.
                binding.praiseBubble.createAnimView();
            }
        });

        viewModel.uc.showSharePopu.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                // A plain share, not a booster share.
                showShareDialog(false);
            }
        });

        viewModel.uc.routePublishRedPacket.observe(LiveRoomActivity.this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {

                // Needs a logged-in user. The live id comes from the loaded room details.
                if (!AppUserManager.getInstance().checkLogin(LiveRoomActivity.this)) {
                    return;
                }
                RouteCenter.userCenterRouter().routePublishRedPacketFragment(viewModel.entity.get().getId(), LiveRoomActivity.this);
            }
        });

        viewModel.uc.goLottery.observe(this, new Observer<ArrayList<String>>() {
            @Override
            public void onChanged(@Nullable ArrayList<String> list) {
                // A null list starts the small floating player and then opens the lottery page
                // whatever isShow reports. A non-null list opens the dialog of lottery conditions.
                if (list == null) {
                    showSmallVideo(isShow -> LiveShopHelper.getInstance().goLottery(LiveRoomActivity.this, viewModel.lotteryId));

                } else {
                    showLotteryConditionDialog(list);
                }
            }
        });

        // Null or empty playback lists are ignored. Otherwise the seek bar gets the files, drives
        // mainVideo, and starts from the first file.
        viewModel.uc.playbackVideoList.observe(this, list -> {
            if (!CollectionUtil.isEmpty(list)) {
                binding.videoSeek.setPlaybackFileBeans(list);
                binding.videoSeek.setVideoView(binding.mainVideo);
                binding.videoSeek.start();
            }
        });


        // After this tap, isShowTv stays true, so each later onResume leaves the players
        // untouched.
        binding.imageTv.setOnClickListener(view -> {
            isShowTv=true;
            binding.mainVideo.pauseFromUser();
        });
    }

    /**
     * The dialog and its click listener are created once. follow opens the follow popup, chat
     * opens the message input after a delay, invitation opens the booster list, and any other
     * value only dismisses the dialog.
     */
    private void showLotteryConditionDialog(ArrayList<String> list) {
        if (lotteryConditionListDialog == null) {
            lotteryConditionListDialog = new LotteryConditionListDialog(this);
            lotteryConditionListDialog.setOnConditionClickListener(condition -> {
                lotteryConditionListDialog.dismiss();
                switch (condition) {
                    case "follow":
                        showFocusDialog();
                        break;
                    case "chat":
                        // A new timer is created for each chat click; this local variable hides
                        // the field of the same name.
                        RxTimerUtil rxTimerUtil = new RxTimerUtil();
                        // The message input opens 500 ms after the dialog is dismissed.
                        rxTimerUtil.timer(500, count -> showSendMessageEt());
                        break;
                    case "invitation":
                        showBoosterListDialog();
                        break;
                }
            });
        }

        lotteryConditionListDialog.show(list);
    }

    /**
     * Returns without a popup while room details are missing. Otherwise it builds a report model
     * for this show and the share content, and anchors the popup on clearLayout.
     */
    private void showShareDialog(boolean isBooster) {

        mIsBooster = isBooster;

        LiveInfoDetailBean value = viewModel.entity.get();
        if (value == null) return;

        ReportModel reportModel = new ReportModel(ReportType.live_activity_show, showId, value.getTitle());
        BlackNumSharePopupWindow popupWindow = new BlackNumSharePopupWindow(this, reportModel, getShareContent(), null);
        popupWindow.setModule(Constants.MODULE.LIVE);
        popupWindow.setDeleteVisible(false);
        popupWindow.show(binding.clearLayout);
    }

    /**
     * Needs loaded room details, because every field reads entity without a null check;
     * showShareDialog checks for null before calling.
     */
    public ShareContent getShareContent() {

        ShareContent shareContent = new ShareContent();
        shareContent.title = viewModel.entity.get().getTitle();
        // A null or empty introduction falls back to the share_content string resource.
        if (TextUtils.isEmpty(viewModel.entity.get().getIntroduction())) {
            shareContent.disc = getResources().getString(R.string.share_content);
        } else {
            shareContent.disc = viewModel.entity.get().getIntroduction();
        }


        // The LIANGSHAN and LUXIAN builds use a locally saved drawable file as the thumbnail; all
        // other builds use the room's cover URL.
        if (AppBuildManager.getInstance().getBuildApk() == BuildApk.LIANGSHAN || AppBuildManager.getInstance().getBuildApk() == BuildApk.LUXIAN) {
            shareContent.thumb = FileUtil.saveDrawableToLocal(this);
        } else {
            shareContent.thumb = viewModel.entity.get().getCover_url();
        }

        shareContent.type = ShareContent.UrlType.WebPage;

        // The link is the mobile web base plus "/live/activity/" and the room id. For id 42 it is
        // base + "/live/activity/42".
        shareContent.url = AppApiManager.getInstance().getMobileWebUrl() + "/live/activity/" + viewModel.entity.get().getId();

        return shareContent;
    }

    private void showLotteryDialog(boolean showJoin) {

        // Any lottery popup still open is dismissed before checking showJoin.
        if (lotteryPopu != null) {
            lotteryPopu.dismiss();
        }

        if (!showJoin) return;

        lotteryPopu = QMUIPopups.fullScreenPopup(this);

        View view = LayoutInflater.from(this).inflate(R.layout.popu_live_room_lottery, null);

        view.findViewById(R.id.btn_live_room_lottery_close).setOnClickListener(v -> {
            lotteryPopu.dismiss();
        });


        view.findViewById(R.id.btn_live_room_lottery_in).setOnClickListener(v -> {
            // Joins the lottery through the view model, then closes the popup.
            viewModel.joinLottery();
            lotteryPopu.dismiss();
        });

        lotteryPopu.addView(view).show(binding.clearLayout);
    }

    /**
     * Without room details the method returns and leaves any open follow popup in place. Otherwise
     * it replaces that popup with one showing the owner's avatar, nickname and signature.
     */
    private void showFocusDialog() {

        LiveInfoDetailBean detailBean = viewModel.entity.get();

        if (detailBean == null) return;

        if (attentionPopu != null) {
            attentionPopu.dismiss();
        }
        attentionPopu = QMUIPopups.fullScreenPopup(this);

        View view = LayoutInflater.from(this).inflate(R.layout.popu_live_room_attention, null);

        ImageView headImg = view.findViewById(R.id.img_live_room_head);

        TextView nameTV = view.findViewById(R.id.tv_live_room_name);
        nameTV.setText(detailBean.getOwner_nickname());

        ImageUtil.setImageUri(headImg, detailBean.getOwner_avatar_url());

        view.findViewById(R.id.btn_popu_attention_close).setOnClickListener(v -> {
            attentionPopu.dismiss();
        });

        TextView signatureTV = view.findViewById(R.id.tv_live_room_signature);
        signatureTV.setText(detailBean.getOwner_signature());
        view.findViewById(R.id.btn_live_room_follow).setOnClickListener(v -> {
            // Follows by calling setIsSubscription with 1, then closes the popup.
            viewModel.setIsSubscription(1);
            attentionPopu.dismiss();
        });

        attentionPopu.addView(view).show(binding.clearLayout);
    }

    /**
     * Reads the group name and picture from message, so the event must carry a non-null message.
     */
    private void showWxCodeDialog(FansGroupMessage message) {

        if (wxCodePopu != null) {
            wxCodePopu.dismiss();
        }
        wxCodePopu = QMUIPopups.fullScreenPopup(this);

        View view = LayoutInflater.from(this).inflate(R.layout.popu_live_room_wx_code, null);
        View contentView = view.findViewById(R.id.wxcode_main_content);
        ImageView codeImg = contentView.findViewById(R.id.btn_popu_wxcode_code);
        TextView nameText = contentView.findViewById(R.id.btn_popu_wxcode_name);
        nameText.setText(message.getGroup_name());
        ImageUtil.setImageUri(codeImg, message.getPicture_url());
        view.findViewById(R.id.btn_popu_wxcode_close).setOnClickListener(v -> {
            wxCodePopu.dismiss();
        });

        view.findViewById(R.id.btn_popu_wxcode_save).setOnClickListener(v -> {
            // Only contentView is rendered to the bitmap, which leaves the close and save buttons
            // out of the saved image. A timestamp file name keeps repeated saves from clashing,
            // and an empty returned path counts as failure.
            String path = FileUtils.saveBitmap(LiveRoomActivity.this, QMUIDrawableHelper.createBitmapFromView(contentView), System.currentTimeMillis() + "_wxcode.jpg");
            if (!TextUtils.isEmpty(path)) {
                ToastUtils.showToast("保存成功");
            }else {
                ToastUtils.showToast("保存失败");
            }
        });

        wxCodePopu.addView(view).show(binding.clearLayout);
    }

     /**
      * Builds the share poster: a QR code for the room id and booster flag, plus the cover image.
      * The booster variant uses the booster background and shows the current user's avatar and
      * name when user info exists; if it is null, those views keep their layout visibility. The
      * plain variant hides both.
      */
     private View getPosterView(LiveInfoDetailBean liveDetail, boolean isBooster) {

         View view = LayoutInflater.from(this).inflate(R.layout.popu_live_room_share_poster, null);

         Bitmap qr = LiveShopHelper.getInstance().createShareQRCode(liveDetail.getId(), isBooster);

         ImageView qrImg = view.findViewById(R.id.img_share_poster_code);
         qrImg.setImageBitmap(qr);

         ImageView coverImg = view.findViewById(R.id.img_share_poster_main);
         ImageUtil.setImageUri(coverImg, liveDetail.getCover_url());

         ImageView ownerHeadImg = view.findViewById(R.id.img_share_poster_owenr_head);

         TextView ownerName = view.findViewById(R.id.tv_share_poster_owenr_name);
         RelativeLayout contentView = view.findViewById(R.id.poster_main_content);

         if (isBooster) {

             contentView.setBackgroundResource(R.mipmap.live_shop_booster_share_bg);

             OuterUserInfo userInfo = LiveShopHelper.getInstance().getUserInfo();
             if (userInfo != null) {
                 ImageUtil.setImageUri(ownerHeadImg, userInfo.getAvatarUrl());
                 ownerName.setText(userInfo.getNickName());
                 ownerHeadImg.setVisibility(View.VISIBLE);
                 ownerName.setVisibility(View.VISIBLE);

             }

         } else {
             contentView.setBackgroundResource(R.mipmap.live_shop_share_bg);
             ownerHeadImg.setVisibility(View.GONE);
             ownerName.setVisibility(View.GONE);

         }

         return view;

     }


    /**
     * Each call creates a new poster popup that is not kept in a field. Missing room details show
     * a failure toast instead.
     */
    private void showPosterDialog(boolean shareToWx, boolean isBooster) {

        LiveInfoDetailBean liveDetail = viewModel.entity.get();

        if (liveDetail == null) {
            ToastUtils.showToast("获取数据失败");
            return;
        }

        QMUIFullScreenPopup popuPoster = QMUIPopups.fullScreenPopup(this);

        View posterView= getPosterView(liveDetail, isBooster);

        View contentView = posterView.findViewById(R.id.poster_main_content);

        posterView.findViewById(R.id.btn_share_poster_close).setOnClickListener(v -> {
            popuPoster.dismiss();
        });


        Button saveBtn = posterView.findViewById(R.id.btn_share_poster_save);

        // With shareToWx the button is relabelled, and a saved poster path goes to the
        // friend-share helper instead of only producing a success toast. The failure toast text
        // also differs between the two modes.
        if (shareToWx) {
            saveBtn.setText("分享海报");
        }
        saveBtn.setOnClickListener(v -> {
            // The bitmap is taken from the poster content only, without the popup's buttons.
            Bitmap posterBmp = QMUIDrawableHelper.createBitmapFromView(contentView);
            String path = FileUtils.saveBitmap(LiveRoomActivity.this, posterBmp, System.currentTimeMillis() + "_poster.jpg");
            if (!TextUtils.isEmpty(path)) {
                if (shareToWx) {
                    LiveShopHelper.getInstance().shareWxFriend(LiveRoomActivity.this,path);
                }else {
                    ToastUtils.showToast("保存成功");
                }
            }else {
                if (shareToWx) {
                    ToastUtils.showToast("保存失败");
                }else {
                    ToastUtils.showToast("生成图片失败");
                }
            }
        });

        popuPoster.addView(posterView).show(binding.clearLayout);

    }

    /**
     * The dialog is built once. Its "go booster" action opens the share popup in booster mode.
     */
    private void showBoosterListDialog() {
        if (boosterListDialog == null) {
            boosterListDialog = new BoosterListDialog(this);
            boosterListDialog.setOnGoBoosterClickListener(() -> {
                showShareDialog(true);
            });
        }

        // The check runs after creation, so the dialog exists even when the room details or room
        // id are missing.
        if (viewModel.entity.get() == null || TextUtils.isEmpty(viewModel.getRoomId())) {
            ToastUtils.showToast("获取数据失败");
            return;
        }

        boosterListDialog.show(viewModel.entity.get().getId(), viewModel.getRoomId());
    }

    /**
     * Shows the input bar, focuses the text field with the cursor at the end, and asks for the
     * soft keyboard. The listener set here is set again on every call.
     */
    private void showSendMessageEt() {
        binding.btmEiteLl.setVisibility(View.VISIBLE);
        binding.messageEt.requestFocus();
        binding.messageEt.setSelection(binding.messageEt.getText().length());
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(binding.messageEt, InputMethodManager.SHOW_IMPLICIT);

        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                // While the keyboard is open, clearLayout is closed and the input bar is padded by
                // the keyboard height so it sits above the keyboard. When the keyboard hides, the
                // layout reopens and the bar disappears.
                binding.clearLayout.close();
                binding.btmEiteLl.setPadding(0, 0, 0, height);
            }

            @Override
            public void keyBoardHide(int height) {
                binding.clearLayout.open();
                binding.btmEiteLl.setVisibility(View.GONE);
            }
        });

    }

    /**
     * The dialog is capped at 74% by setMaxPercent. Its confirm button calls setIsSubscription
     * with 1, and the other button only dismisses.
     */
    private void showUnSubscriptionDialog() {
        QMUIDialog.CustomDialogBuilder customDialogBuilder = new QMUIDialog.CustomDialogBuilder(this);
        customDialogBuilder.setLayout(R.layout.dialog_uisubscription_hint);
        customDialogBuilder.setMaxPercent(0.74f);
        QMUIDialog qmuiDialog = customDialogBuilder
                .setChangeAlphaForPressOrDisable(false)
                .create();
        View tv_un_subscription_no = qmuiDialog.findViewById(R.id.tv_un_subscription_no);
        tv_un_subscription_no.setOnClickListener(v -> qmuiDialog.dismiss());

        View tv_un_subscription_y = qmuiDialog.findViewById(R.id.tv_un_subscription_y);
        tv_un_subscription_y.setOnClickListener(v -> {
            viewModel.setIsSubscription(1);
            qmuiDialog.dismiss();
        });

        qmuiDialog.show();
    }

    /**
     * A one-button confirmation dialog capped at 60% by setMaxPercent; the button dismisses it.
     */
    private void showSubscriptionDialog(Boolean uid) {
        QMUIDialog.CustomDialogBuilder customDialogBuilder = new QMUIDialog.CustomDialogBuilder(this);
        customDialogBuilder.setLayout(R.layout.dialog_subscription_ok);
        customDialogBuilder.setMaxPercent(0.6f);
        QMUIDialog qmuiDialog = customDialogBuilder
                .setChangeAlphaForPressOrDisable(false)
                .create();
        View btn_subscription_i_know = qmuiDialog.findViewById(R.id.btn_subscription_i_know);
        btn_subscription_i_know.setOnClickListener(v -> qmuiDialog.dismiss());
        qmuiDialog.show();
    }

    /**
     * A non-cancelable dialog with a transparent window background that closes itself after 3000
     * ms. Only status 1 shows the follow icon and text.
     */
    private void showSubscriptionNewDialog(int status) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.dialog);
        @SuppressLint("InflateParams") View view = LayoutInflater.from(this).inflate(R.layout.dialog_subscription_normal, null);
        builder.setView(view);
        builder.setCancelable(false);
        builder.create();
        final AlertDialog dialog = builder.show();
        // Clears the window's own background, so only the inflated layout is drawn.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        ImageView dialog_normal_icon = view.findViewById(R.id.dialog_normal_icon);
        TextView dialog_normal_title = view.findViewById(R.id.dialog_normal_title);

        if (status == 1) {
            dialog_normal_icon.setImageResource(R.mipmap.icon_dialog_subscription_attention);
            dialog_normal_title.setText("关注成功");
        } else {
            dialog_normal_icon.setImageResource(R.mipmap.icon_dialog_subscription_dingyue);
            dialog_normal_title.setText("订阅成功");
        }

        // The Handler uses the looper of the thread that runs this method, which for a LiveData
        // observer is the main thread.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        }, 3000);
    }

    /**
     * The listener is stored before the permission check, so showInnerVideoView can report to it
     * on any path. On Android M and above, a missing permission opens the overlay settings for
     * this package, and the flow continues in onActivityResult. Below M the small player is shown
     * directly.
     */
    public void showSmallVideo(OnShowSmallVideoListener onShowSmallVideoListener) {

        this.onShowSmallVideoListener = onShowSmallVideoListener;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            FloatingPermissionDialog.check(this, new FloatingPermissionDialog.FloatingPermissionListener() {
                @Override
                public void hasPermission() {
                    // With permission already granted, the return-from-settings flag is cleared,
                    // so the next resume resets isCanShow.
                    isRequestFloatPermission = false;
                    showInnerVideoView();
                }

                @Override
                public void requestPermission() {
                    // Opens the system overlay permission screen for this app's package; the
                    // result comes back with REQUEST_OVERLAY_CODE.
                    Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
                    startActivityForResult(intent, REQUEST_OVERLAY_CODE);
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
     * isCanShow is set first, so the floating view's show listener allows it. The method reports
     * false and stops if overlays are not allowed or the view model is in state 3 or 1. Otherwise
     * it builds the floating view once, starts the small player, shows the view after a delay and
     * reports true.
     */
    private void showInnerVideoView() {

        isCanShow = true;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(this)) {
                if (onShowSmallVideoListener != null) {
                    onShowSmallVideoListener.onShowSmallVideo(false);
                }
                return;
            }
        }

        if (viewModel.checkState(3) || viewModel.checkState(1)) {
            if (onShowSmallVideoListener != null) {
                onShowSmallVideoListener.onShowSmallVideo(false);
            }
            return;
        }

        if (videoInnerFloatView == null) {
            rxTimerUtil = new RxTimerUtil();
            // The floating view is built once: inside the app, in the bottom-right corner, 16 dp
            // from the side and 60 dp from the bottom. Its visibility is gated by isCanShow.
            videoInnerFloatView = new FloatingView
                    .Builder(getApplication())
                    .setGravity(Gravity.RIGHT | Gravity.BOTTOM)
                    .setResId(R.layout.lyout_live_small_video)
                    .setFloating(Floating.INNER)
                    .setMarginX(QMUIDisplayHelper.dp2px(this, 16))
                    .setMarginY(QMUIDisplayHelper.dp2px(this, 60))
                    .setShowListener(() -> isCanShow)
                    .build();
            smallVideo = videoInnerFloatView.findViewById(R.id.small_video);
            smallVideo.setVideoAspectRatio(1);
            // The stream address is read only when the view is first created; later calls replay
            // the same URI.
            smallVideo.setVideoURI(Uri.parse(viewModel.playAddress.get()));
            smallVideo.setOnErrorListener(new IMediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(IMediaPlayer iMediaPlayer, int i, int i1) {
                    ToastUtils.showToast("播放失败");
                    return true;
                }
            });
            videoInnerFloatView.findViewById(R.id.img_small_video_close).setOnClickListener(view -> {
                // Closing hides the window and stops the small player.
                videoInnerFloatView.hide();
                smallVideo.stopPlayback();
            });
            // Tapping the floating window starts LiveRoomActivity for the same showId, passed as
            // "room_show_id"; its singleTask launch mode brings back the open room.
            videoInnerFloatView.findViewById(R.id.fl_small_video_root).setOnClickListener(view -> {
                Bundle bundle = new Bundle();
                bundle.putLong("room_show_id", showId);
                Intent intent = new Intent(LiveRoomActivity.this, LiveRoomActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            });
        }

        // Registers for setFloatingViewVisible callbacks so the small player stops and starts with
        // the window; checkResumePlay and onDestroy remove it.
        ActivityLifeCycle.getInstance().addVisibleListener(this);

        // Only a non-horizontal room stretches the small player to MATCH_PARENT in both
        // directions.
        if (!viewModel.entity.get().isHorizontalScreen()) {
            smallVideo.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        }

        smallVideo.start();
        // Playback starts first and the window appears 500 ms later.
        rxTimerUtil.timer(500,aLong -> videoInnerFloatView.show());

        // Reports success once playback has started and the delayed show has been scheduled.
        if (onShowSmallVideoListener != null) {
            onShowSmallVideoListener.onShowSmallVideo(true);
        }
    }


    // 隐藏和显示的时候触发，isVisible，true=显示，false=隐藏
    @Override
    public void setFloatingViewVisible(boolean isVisible) {

        // This callback is only registered after smallVideo has been created in
        // showInnerVideoView.
        if (isVisible) {
            smallVideo.start();
        } else {
            smallVideo.stopPlayback();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume hides the small player and may reload the main stream.
        checkResumePlay();
    }

    /**
     * Returns early when the activity is going away or the user paused through imageTv. A floating
     * player that was allowed to show is hidden, stopped and unregistered on return. isCanShow is
     * cleared unless this resume follows the overlay settings screen.
     */
    private void checkResumePlay() {

        if (isDestroyed() || isFinishing()) return;

        if (isShowTv) return;

        if (videoInnerFloatView != null && isCanShow) {
            ActivityLifeCycle.getInstance().removeVisibleListener(this);
            videoInnerFloatView.hide();
            smallVideo.stopPlayback();

            // 从悬浮窗权限设置页返回时保留isCanShow
            if (!isRequestFloatPermission) {
                isCanShow = false;
            }

        }

        // In view-model state 2 with a known URL, the main player is stopped and restarted from
        // the same URL. The existing render view is set again, and toggleVrRender is called with
        // 0.
        if (viewModel.checkState(2) && !TextUtils.isEmpty(binding.mainVideo.getUrl())) {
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
        // Floating view cleanup, share unsubscription and the listeners' removal run before
        // super.onDestroy.
        binding.praiseBubble.stopAnimator();
        NetworkChangeManager.getInstance().removeOnNetworkChangeListener(this);
        // Unregistering is done even when no listener was added, so it runs without a check.
        ActivityLifeCycle.getInstance().removeVisibleListener(this);
        if (rxTimerUtil != null) {
            rxTimerUtil.cancel();
        }
        if (videoInnerFloatView != null) {
            videoInnerFloatView.hide();
            // The floating view is cleared and the field set to null, so a later
            // showInnerVideoView would build a new one.
            videoInnerFloatView.clear();
            videoInnerFloatView = null;
        }

        if (shareSubscription != null) {
            // Stops share callbacks from reaching this activity after it is gone.
            shareSubscription.dispose();
        }

        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // showInnerVideoView runs whatever the result code is, and it checks the overlay
        // permission itself. The flag is set afterwards, so the onResume that follows keeps
        // isCanShow set.
        if (requestCode == REQUEST_OVERLAY_CODE) {
            showInnerVideoView();
            isRequestFloatPermission = true;
        }
    }

    /**
     * Callback for showSmallVideo; isShow says whether the small player was started.
     */
    public interface OnShowSmallVideoListener {
        void onShowSmallVideo(boolean isShow);
    }

    /**
     * Created once in showInnerVideoView and set to null in onDestroy.
     */
    private FloatingView videoInnerFloatView = null;
    /**
     * The player inside the floating view, found when that view is built.
     */
    private IjkVideoView smallVideo;

    @Override
    public void onChange(int type) {
        // Shows a short tip only when the connection is lost or switches to mobile data; other
        // network types are ignored.
        if (type == NetworkUtil.TYPE_NOT_CONNECTED) {
            showTipDialog("网络连接已断开");
        } else if (type == NetworkUtil.TYPE_MOBILE) {
            showTipDialog("当前为移动网络");
        }
    }


    /**
     * Cancel only closes the dialog. OK reloads the room through the view model with the same
     * showId.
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
                })
                .show();
    }


    private void showTipDialog(String title) {
        // No tip is shown while finishing. Otherwise the tip dialog dismisses itself after 1500
        // ms.
        if (isFinishing()) return;
        QMUITipDialog tipDialog = new QMUITipDialog.Builder(this)
                .setTipWord(title)
                .create();
        tipDialog.show();
        new Handler().postDelayed(tipDialog::dismiss, 1500);
    }

    @Override
    protected boolean setStatusBarDarkMode() {
        // Returns true to the base-class status bar hook.
        return true;
    }
}
