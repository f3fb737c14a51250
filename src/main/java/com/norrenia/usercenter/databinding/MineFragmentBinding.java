package com.norrenia.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norrenia.core.widget.CircleImageView;
import com.norrenia.modulecommon.usercenter.model.Account;
import com.norrenia.usercenter.R;

/**
 * Base binding for R.layout.mine_fragment: the views that carry ids, the userInfo variable and
 * the inflate and bind helpers for that layout.
 */
public abstract class MineFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImgV;

  @NonNull
  public final CircleImageView imageUser;

  @NonNull
  public final TextView mineCenterInvatation;

  @NonNull
  public final TextView mineCenterTextV;

  @NonNull
  public final TextView mineGuangzhu;

  @NonNull
  public final TextView mineJiLv;

  @NonNull
  public final TextView mineLevel;

  @NonNull
  public final TextView mineLoginNo;

  @NonNull
  public final LinearLayout mineLoginYes;

  @NonNull
  public final TextView mineMessageIcon;

  @NonNull
  public final TextView mineRengWu;

  @NonNull
  public final ImageView mineSetImgV;

  @NonNull
  public final TextView mineShoucang;

  @NonNull
  public final ImageView mineTopBg;

  @NonNull
  public final TextView mineXiaoXi;

  @NonNull
  public final TextView mineYaoQing;

  @NonNull
  public final TextView mineZan;

  @NonNull
  public final TextView minefengsi;

  @NonNull
  public final RecyclerView recyclerMineEnter;

  /**
   * Holds the layout's userInfo variable. It stays null until setUserInfo is called.
   */
  @Bindable
  protected Account.UserBean mUserInfo;

  protected MineFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImgV,
      CircleImageView imageUser,
      TextView mineCenterInvatation,
      TextView mineCenterTextV,
      TextView mineGuangzhu,
      TextView mineJiLv,
      TextView mineLevel,
      TextView mineLoginNo,
      LinearLayout mineLoginYes,
      TextView mineMessageIcon,
      TextView mineRengWu,
      ImageView mineSetImgV,
      TextView mineShoucang,
      ImageView mineTopBg,
      TextView mineXiaoXi,
      TextView mineYaoQing,
      TextView mineZan,
      TextView minefengsi,
      RecyclerView recyclerMineEnter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImgV = backImgV;
    this.imageUser = imageUser;
    this.mineCenterInvatation = mineCenterInvatation;
    this.mineCenterTextV = mineCenterTextV;
    this.mineGuangzhu = mineGuangzhu;
    this.mineJiLv = mineJiLv;
    this.mineLevel = mineLevel;
    this.mineLoginNo = mineLoginNo;
    this.mineLoginYes = mineLoginYes;
    this.mineMessageIcon = mineMessageIcon;
    this.mineRengWu = mineRengWu;
    this.mineSetImgV = mineSetImgV;
    this.mineShoucang = mineShoucang;
    this.mineTopBg = mineTopBg;
    this.mineXiaoXi = mineXiaoXi;
    this.mineYaoQing = mineYaoQing;
    this.mineZan = mineZan;
    this.minefengsi = minefengsi;
    this.recyclerMineEnter = recyclerMineEnter;
  }

  public abstract void setUserInfo(@Nullable Account.UserBean userInfo);

  @Nullable
  public Account.UserBean getUserInfo() {
    return mUserInfo;
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineFragmentBinding>inflateInternal(inflater, R.layout.mine_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MineFragmentBinding>inflateInternal(inflater, R.layout.mine_fragment, null, false, component);
  }

  public static MineFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to be the root of mine_fragment.
    return (MineFragmentBinding)bind(component, view, R.layout.mine_fragment);
  }
}
