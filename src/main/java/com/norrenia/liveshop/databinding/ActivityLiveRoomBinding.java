/*
 * Exposes the views of the activity_live_room layout as typed final fields, plus the
 * LiveRoomViewModel bound to that layout. The view set matches
 * ActivityLivePortraitActiveRoomBinding except that this layout has redpacketImgV and no
 * interaction bottom view, so code written for one binding cannot use the other's fields. The
 * views reach the object only through the protected constructor, which a concrete subclass calls
 * with each view already located. inflate creates the layout, bind wraps an existing view, and the
 * component argument defaults to DataBindingUtil.getDefaultComponent().
 */
package com.norrenia.liveshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.norrenia.liveshop.R;
import com.norrenia.liveshop.ui.viewmodel.LiveRoomViewModel;
import com.norrenia.liveshop.ui.widget.ClearScreenLayout;
import com.norrenia.liveshop.ui.widget.LiveScrollTextView;
import com.norrenia.liveshop.ui.widget.PraiseBubble;
import com.norrenia.liveshop.ui.widget.VideoController;
import com.norrenia.videoijkplayer.media.IjkVideoView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;

public abstract class ActivityLiveRoomBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView anmLotteryView;

  @NonNull
  public final LottieAnimationView anmPraiseView;

  @NonNull
  public final ConstraintLayout bottomContainer;

  @NonNull
  public final LinearLayout btmAct;

  @NonNull
  public final LinearLayout btmEiteLl;

  @NonNull
  public final ImageButton btnLiveRoomBooster;

  @NonNull
  public final ImageButton btnLiveRoomWxgroup;

  @NonNull
  public final ImageView clearHint;

  @NonNull
  public final ClearScreenLayout clearLayout;

  @NonNull
  public final QMUIRoundRelativeLayout floatCommodity;

  @NonNull
  public final FrameLayout giftContainer;

  @NonNull
  public final ImageView imagePlayback;

  @NonNull
  public final ImageView imageTv;

  @NonNull
  public final QMUIRadiusImageView ivHead;

  @NonNull
  public final QMUIRadiusImageView2 ivLiveEndHead;

  @NonNull
  public final QMUIRadiusImageView ivShopImg;

  @NonNull
  public final TextView liveEndHein;

  @NonNull
  public final FrameLayout lottieContainer;

  /**
   * The video view the room plays into, held with its IjkVideoView type.
   */
  @NonNull
  public final IjkVideoView mainVideo;

  @NonNull
  public final EditText messageEt;

  @NonNull
  public final RecyclerView messageRecycler;

  @NonNull
  public final LinearLayout noticeLayout;

  @NonNull
  public final PraiseBubble praiseBubble;

  @NonNull
  public final RecyclerView quickWords;

  @NonNull
  public final ImageButton redpacketBtn;

  /**
   * An image view that only this layout has, next to the redpacketBtn button that both live room
   * bindings share.
   */
  @NonNull
  public final ImageView redpacketImgV;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final LiveScrollTextView scrollNotice;

  @NonNull
  public final RelativeLayout topContainer;

  @NonNull
  public final TextView tvCenterNotice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final RelativeLayout userInfo;

  @NonNull
  public final ImageView videoPlayBigImage;

  @NonNull
  public final VideoController videoSeek;

  /**
   * Written by the subclass's setViewModel; until then it is null and getViewModel returns null.
   */
  @Bindable
  protected LiveRoomViewModel mViewModel;

  /**
   * Parameter order mirrors field order; two arguments of the same type, such as ivHead and
   * ivShopImg, can be swapped without a compile error, which would give each field the other's
   * view.
   */
  protected ActivityLiveRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView anmLotteryView, LottieAnimationView anmPraiseView,
      ConstraintLayout bottomContainer, LinearLayout btmAct, LinearLayout btmEiteLl,
      ImageButton btnLiveRoomBooster, ImageButton btnLiveRoomWxgroup, ImageView clearHint,
      ClearScreenLayout clearLayout, QMUIRoundRelativeLayout floatCommodity,
      FrameLayout giftContainer, ImageView imagePlayback, ImageView imageTv,
      QMUIRadiusImageView ivHead, QMUIRadiusImageView2 ivLiveEndHead,
      QMUIRadiusImageView ivShopImg, TextView liveEndHein, FrameLayout lottieContainer,
      IjkVideoView mainVideo, EditText messageEt, RecyclerView messageRecycler,
      LinearLayout noticeLayout, PraiseBubble praiseBubble, RecyclerView quickWords,
      ImageButton redpacketBtn, ImageView redpacketImgV, RelativeLayout rlHead,
      LiveScrollTextView scrollNotice, RelativeLayout topContainer, TextView tvCenterNotice,
      TextView tvName, TextView tvShopName, RelativeLayout userInfo,
      ImageView videoPlayBigImage, VideoController videoSeek) {
    // Must run before any field assignment; it passes the component, the root view and the number
    // of observables the binding watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.anmLotteryView = anmLotteryView;
    this.anmPraiseView = anmPraiseView;
    this.bottomContainer = bottomContainer;
    this.btmAct = btmAct;
    this.btmEiteLl = btmEiteLl;
    this.btnLiveRoomBooster = btnLiveRoomBooster;
    this.btnLiveRoomWxgroup = btnLiveRoomWxgroup;
    this.clearHint = clearHint;
    this.clearLayout = clearLayout;
    this.floatCommodity = floatCommodity;
    this.giftContainer = giftContainer;
    this.imagePlayback = imagePlayback;
    this.imageTv = imageTv;
    this.ivHead = ivHead;
    this.ivLiveEndHead = ivLiveEndHead;
    this.ivShopImg = ivShopImg;
    this.liveEndHein = liveEndHein;
    this.lottieContainer = lottieContainer;
    this.mainVideo = mainVideo;
    this.messageEt = messageEt;
    this.messageRecycler = messageRecycler;
    this.noticeLayout = noticeLayout;
    this.praiseBubble = praiseBubble;
    this.quickWords = quickWords;
    this.redpacketBtn = redpacketBtn;
    this.redpacketImgV = redpacketImgV;
    this.rlHead = rlHead;
    this.scrollNotice = scrollNotice;
    this.topContainer = topContainer;
    this.tvCenterNotice = tvCenterNotice;
    this.tvName = tvName;
    this.tvShopName = tvShopName;
    this.userInfo = userInfo;
    this.videoPlayBigImage = videoPlayBigImage;
    this.videoSeek = videoSeek;
  }

  /**
   * Abstract here; the concrete subclass stores the model in mViewModel.
   */
  public abstract void setViewModel(@Nullable LiveRoomViewModel viewModel);

  @Nullable
  public LiveRoomViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_live_room; attachToRoot decides whether the result is added to
    // root or root only lends layout parameters.
    return ViewDataBinding.<ActivityLiveRoomBinding>inflateInternal(inflater, R.layout.activity_live_room, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLiveRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent is null and attachToRoot false, so the returned root view is not attached anywhere
    // yet.
    return ViewDataBinding.<ActivityLiveRoomBinding>inflateInternal(inflater, R.layout.activity_live_room, null, false, component);
  }

  public static ActivityLiveRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an existing view through the layout id; the cast succeeds only when
    // the view was inflated from activity_live_room.
    return (ActivityLiveRoomBinding)bind(component, view, R.layout.activity_live_room);
  }
}
