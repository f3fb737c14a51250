/*
 * Abstract binding for the activity_cms_image_text layout. Its public final fields hold the
 * layout's views that have ids, and the protected constructor assigns each of them once. The
 * static inflate methods inflate the layout with the default binding component, and bind wraps a
 * view already inflated from it. Both go through DataBindingUtil, which reaches the module's
 * DataBinderMapperImpl; the mapper checks the root tag and creates
 * ActivityCmsImageTextBindingImpl.
 */
package com.norrenia.cms.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.norrenia.cms.widget.SegmentListView;
import com.norrenia.core.widget.CircleButton;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norrenia.cms.R;

/**
 * Holds the views of activity_cms_image_text (compiler output, written by hand): the layout has no
 * variables.
 */
public abstract class ActivityCmsImageTextBinding extends ViewDataBinding {
  /**
   * Field names follow the view ids as written in the layout, so some of them start with a capital
   * letter.
   */
  @NonNull
  public final ImageView ImgBack;

  @NonNull
  public final ImageView TopListener;

  @NonNull
  public final ImageView TopMore;

  @NonNull
  public final TextView TvInfo;

  @NonNull
  public final TextView TvTitle;

  @NonNull
  public final CircleButton autherThumb;

  @NonNull
  public final LinearLayout btmLL;

  @NonNull
  public final LinearLayout centerShareLl;

  @NonNull
  public final RelativeLayout cmsDetailBigVideoFl;

  @NonNull
  public final FrameLayout cmsDetailSmallVideoFl;

  @NonNull
  public final FrameLayout cmsNestSmallVideoFl;

  @NonNull
  public final ImageView commentEmptyImg;

  @NonNull
  public final RecyclerView commentList;

  @NonNull
  public final TextView commentNumbertxt;

  @NonNull
  public final TextView completeVideoTv;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final QMUIRadiusImageView2 imgAdBtm;

  @NonNull
  public final QMUIRadiusImageView2 imgAdCenter;

  @NonNull
  public final QMUIRadiusImageView2 imgAdTop;

  @NonNull
  public final ImageView imgComment;

  @NonNull
  public final ImageView imgFavorite;

  @NonNull
  public final ImageView imgPrise;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final LinearLayout liangshanInfoLl;

  @NonNull
  public final TextView liangshanInfoSource;

  @NonNull
  public final TextView liangshanInfoTime;

  @NonNull
  public final LinearLayout linearAttachmentContainer;

  @NonNull
  public final ImageView luzhouCenterImg;

  @NonNull
  public final NestedScrollView nestScrollView;

  @NonNull
  public final TextView priseNumbertxt;

  @NonNull
  public final LinearLayout recommendContainer;

  @NonNull
  public final RecyclerView recordRecycler;

  @NonNull
  public final RecyclerView recyclerRecommend;

  @NonNull
  public final SegmentListView segmentList;

  /**
   * Typed as plain View, as is topLine, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View statuBar;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final View topLine;

  @NonNull
  public final TextView tvBottomInfo;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvGuide;

  @NonNull
  public final TextView tvRecommendOther;

  @NonNull
  public final RelativeLayout webContainer;

  /**
   * Parameters come in the same order as the fields: capitalised names first, then the rest in
   * alphabetical order. Passing views in another order would put them into the wrong fields when
   * the types match and fail to compile when they differ.
   */
  protected ActivityCmsImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ImgBack,
      ImageView TopListener,
      ImageView TopMore,
      TextView TvInfo,
      TextView TvTitle,
      CircleButton autherThumb,
      LinearLayout btmLL,
      LinearLayout centerShareLl,
      RelativeLayout cmsDetailBigVideoFl,
      FrameLayout cmsDetailSmallVideoFl,
      FrameLayout cmsNestSmallVideoFl,
      ImageView commentEmptyImg,
      RecyclerView commentList,
      TextView commentNumbertxt,
      TextView completeVideoTv,
      RelativeLayout container,
      QMUIRadiusImageView2 imgAdBtm,
      QMUIRadiusImageView2 imgAdCenter,
      QMUIRadiusImageView2 imgAdTop,
      ImageView imgComment,
      ImageView imgFavorite,
      ImageView imgPrise,
      ImageView imgShare,
      LinearLayout liangshanInfoLl,
      TextView liangshanInfoSource,
      TextView liangshanInfoTime,
      LinearLayout linearAttachmentContainer,
      ImageView luzhouCenterImg,
      NestedScrollView nestScrollView,
      TextView priseNumbertxt,
      LinearLayout recommendContainer,
      RecyclerView recordRecycler,
      RecyclerView recyclerRecommend,
      SegmentListView segmentList,
      View statuBar,
      RelativeLayout topBar,
      View topLine,
      TextView tvBottomInfo,
      TextView tvComment,
      TextView tvGuide,
      TextView tvRecommendOther,
      RelativeLayout webContainer) {
    // The base class keeps the root view and the component; _localFieldCount sizes its table of
    // observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgBack = ImgBack;
    this.TopListener = TopListener;
    this.TopMore = TopMore;
    this.TvInfo = TvInfo;
    this.TvTitle = TvTitle;
    this.autherThumb = autherThumb;
    this.btmLL = btmLL;
    this.centerShareLl = centerShareLl;
    this.cmsDetailBigVideoFl = cmsDetailBigVideoFl;
    this.cmsDetailSmallVideoFl = cmsDetailSmallVideoFl;
    this.cmsNestSmallVideoFl = cmsNestSmallVideoFl;
    this.commentEmptyImg = commentEmptyImg;
    this.commentList = commentList;
    this.commentNumbertxt = commentNumbertxt;
    this.completeVideoTv = completeVideoTv;
    this.container = container;
    this.imgAdBtm = imgAdBtm;
    this.imgAdCenter = imgAdCenter;
    this.imgAdTop = imgAdTop;
    this.imgComment = imgComment;
    this.imgFavorite = imgFavorite;
    this.imgPrise = imgPrise;
    this.imgShare = imgShare;
    this.liangshanInfoLl = liangshanInfoLl;
    this.liangshanInfoSource = liangshanInfoSource;
    this.liangshanInfoTime = liangshanInfoTime;
    this.linearAttachmentContainer = linearAttachmentContainer;
    this.luzhouCenterImg = luzhouCenterImg;
    this.nestScrollView = nestScrollView;
    this.priseNumbertxt = priseNumbertxt;
    this.recommendContainer = recommendContainer;
    this.recordRecycler = recordRecycler;
    this.recyclerRecommend = recyclerRecommend;
    this.segmentList = segmentList;
    this.statuBar = statuBar;
    this.topBar = topBar;
    this.topLine = topLine;
    this.tvBottomInfo = tvBottomInfo;
    this.tvComment = tvComment;
    this.tvGuide = tvGuide;
    this.tvRecommendOther = tvRecommendOther;
    this.webContainer = webContainer;
  }

  @NonNull
  public static ActivityCmsImageTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless the app has set one. With a
    // non-null root and attachToRoot false, root only supplies the layout params.
    return ViewDataBinding.<ActivityCmsImageTextBinding>inflateInternal(inflater, R.layout.activity_cms_image_text, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCmsImageTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root's own layout_ attributes are not applied until the view is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  public static ActivityCmsImageTextBinding bind(@NonNull View view) {
    // The view must be this layout's tagged root. An untagged view makes the module's mapper throw
    // "view must have a tag", and a tag naming another layout throws IllegalArgumentException.
    return (ActivityCmsImageTextBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_cms_image_text);
  }
}
