/*
 * Declares the typed view fields and observable state for a video layout built around an
 * IjkVideoView and a seek bar, leaving the setters to a subclass. The static inflate and bind
 * methods all end in ViewDataBinding, which builds the concrete binding for
 * layout_cms_detail_video and passes the found views up through the protected constructor. Callers
 * hand observable holders to the abstract setters, which a subclass implements. Each getter
 * returns its protected field, which stays null until a value is stored in it.
 */
package com.norrenia.cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableLong;
import androidx.databinding.ViewDataBinding;

import com.norrenia.cms.R;
import com.norrenia.videoijkplayer.media.IjkVideoView;

/**
 * Every view field is final and assigned once in the constructor, so the same view objects serve
 * for the whole life of the binding.
 */
public abstract class LayoutCmsDetailVideoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout LlAdPause;

  @NonNull
  public final LinearLayout LlAdSubscript;

  @NonNull
  public final ImageView bgFullVideoThem;

  @NonNull
  public final TextView closeAd;

  @NonNull
  public final ImageView fullVideoThem;

  @NonNull
  public final IjkVideoView ijkVideo;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageVideoPlay;

  @NonNull
  public final ImageView imgAdPause;

  @NonNull
  public final ImageView imgAdPauseClose;

  @NonNull
  public final ImageView imgAdSubscript;

  @NonNull
  public final ImageView imgAdSubscriptClose;

  @NonNull
  public final ImageView imgSound;

  @NonNull
  public final ImageView imgVideoFull;

  @NonNull
  public final FrameLayout rootContainer;

  @NonNull
  public final AppCompatSeekBar seekVideoProgress;

  @NonNull
  public final TextView textCurrentDuration;

  @NonNull
  public final ImageView tmpVideoThem;

  @NonNull
  public final LinearLayout videoSeek;

  @NonNull
  public final ImageView videoThem;

  @NonNull
  public final TextView videoThemDuration;

  @NonNull
  public final RelativeLayout videoThemLayout;

  @NonNull
  public final ImageView videoThemPlay;

  @NonNull
  public final TextView videoTitleText;

  @Bindable
  protected ObservableBoolean mIsPlaying;

  @Bindable
  protected ObservableBoolean mIsLandscape;

  @Bindable
  protected ObservableBoolean mIsMute;

  @Bindable
  protected ObservableBoolean mIsHideControl;

  /**
   * Times and progress use ObservableLong and ObservableInt, so a value can change inside the
   * holder without replacing the holder itself.
   */
  @Bindable
  protected ObservableLong mTotalTime;

  @Bindable
  protected ObservableLong mCurrentTime;

  @Bindable
  protected ObservableInt mProgress;

  @Bindable
  protected ObservableBoolean mIsHeadAd;

  /**
   * Takes the views in the same order as the field declarations, and the subclass must pass them
   * in that order; _localFieldCount tells the superclass how many observables the subclass tracks.
   */
  protected LayoutCmsDetailVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout LlAdPause, LinearLayout LlAdSubscript, ImageView bgFullVideoThem,
      TextView closeAd, ImageView fullVideoThem, IjkVideoView ijkVideo, ImageView imageBack,
      ImageView imageVideoPlay, ImageView imgAdPause, ImageView imgAdPauseClose,
      ImageView imgAdSubscript, ImageView imgAdSubscriptClose, ImageView imgSound,
      ImageView imgVideoFull, FrameLayout rootContainer, AppCompatSeekBar seekVideoProgress,
      TextView textCurrentDuration, ImageView tmpVideoThem, LinearLayout videoSeek,
      ImageView videoThem, TextView videoThemDuration, RelativeLayout videoThemLayout,
      ImageView videoThemPlay, TextView videoTitleText) {
    // Java requires this call first; it records the component, the root view and the local field
    // count before the view fields are filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.LlAdPause = LlAdPause;
    this.LlAdSubscript = LlAdSubscript;
    this.bgFullVideoThem = bgFullVideoThem;
    this.closeAd = closeAd;
    this.fullVideoThem = fullVideoThem;
    this.ijkVideo = ijkVideo;
    this.imageBack = imageBack;
    this.imageVideoPlay = imageVideoPlay;
    this.imgAdPause = imgAdPause;
    this.imgAdPauseClose = imgAdPauseClose;
    this.imgAdSubscript = imgAdSubscript;
    this.imgAdSubscriptClose = imgAdSubscriptClose;
    this.imgSound = imgSound;
    this.imgVideoFull = imgVideoFull;
    this.rootContainer = rootContainer;
    this.seekVideoProgress = seekVideoProgress;
    this.textCurrentDuration = textCurrentDuration;
    this.tmpVideoThem = tmpVideoThem;
    this.videoSeek = videoSeek;
    this.videoThem = videoThem;
    this.videoThemDuration = videoThemDuration;
    this.videoThemLayout = videoThemLayout;
    this.videoThemPlay = videoThemPlay;
    this.videoTitleText = videoTitleText;
  }

  public abstract void setIsPlaying(@Nullable ObservableBoolean isPlaying);

  /**
   * Returns the field itself, which is null until a value has been stored in it.
   */
  @Nullable
  public ObservableBoolean getIsPlaying() {
    return mIsPlaying;
  }

  public abstract void setIsLandscape(@Nullable ObservableBoolean isLandscape);

  @Nullable
  public ObservableBoolean getIsLandscape() {
    return mIsLandscape;
  }

  public abstract void setIsMute(@Nullable ObservableBoolean isMute);

  @Nullable
  public ObservableBoolean getIsMute() {
    return mIsMute;
  }

  public abstract void setIsHideControl(@Nullable ObservableBoolean isHideControl);

  @Nullable
  public ObservableBoolean getIsHideControl() {
    return mIsHideControl;
  }

  public abstract void setTotalTime(@Nullable ObservableLong totalTime);

  @Nullable
  public ObservableLong getTotalTime() {
    return mTotalTime;
  }

  public abstract void setCurrentTime(@Nullable ObservableLong currentTime);

  @Nullable
  public ObservableLong getCurrentTime() {
    return mCurrentTime;
  }

  public abstract void setProgress(@Nullable ObservableInt progress);

  @Nullable
  public ObservableInt getProgress() {
    return mProgress;
  }

  public abstract void setIsHeadAd(@Nullable ObservableBoolean isHeadAd);

  @Nullable
  public ObservableBoolean getIsHeadAd() {
    return mIsHeadAd;
  }

  /**
   * Uses the process-wide default component from DataBindingUtil, which is null unless the app has
   * set one.
   */
  @NonNull
  public static LayoutCmsDetailVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates layout_cms_detail_video under root. With attachToRoot false, root only supplies
   * layout parameters and the new view is not added to it.
   */
  @NonNull
  @Deprecated
  public static LayoutCmsDetailVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCmsDetailVideoBinding>inflateInternal(inflater, R.layout.layout_cms_detail_video, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view gets no layout parameters until it is added to a
   * container.
   */
  @NonNull
  public static LayoutCmsDetailVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCmsDetailVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCmsDetailVideoBinding>inflateInternal(inflater, R.layout.layout_cms_detail_video, null, false, component);
  }

  /**
   * Wraps a view already inflated from layout_cms_detail_video instead of inflating a new one.
   */
  public static LayoutCmsDetailVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCmsDetailVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout's id and casts the result to this type.
    return (LayoutCmsDetailVideoBinding)bind(component, view, R.layout.layout_cms_detail_video);
  }
}
