/*
 * Gives typed access to the gift panel dialog layout's six id'd views: the charge panel, the gift
 * panel, two images and two texts. Subclasses pass these views through the constructor. The static
 * inflate and bind methods all resolve R.layout.dialog_gift_panel, and the overloads without a
 * component use DataBindingUtil's default component.
 */
package com.norrenia.liveshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norrenia.liveshop.R;
import com.norrenia.liveshop.ui.widget.GiftPanelLayout;

public abstract class DialogGiftPanelBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout chargePanel;

  @NonNull
  public final GiftPanelLayout giftPanel;

  @NonNull
  public final ImageView imageArrow;

  @NonNull
  public final ImageView imageCancel;

  @NonNull
  public final TextView textCoins;

  @NonNull
  public final TextView textRecharge;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, which sizes its observable listener
   * slots from it.
   */
  protected DialogGiftPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout chargePanel, GiftPanelLayout giftPanel, ImageView imageArrow,
      ImageView imageCancel, TextView textCoins, TextView textRecharge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chargePanel = chargePanel;
    this.giftPanel = giftPanel;
    this.imageArrow = imageArrow;
    this.imageCancel = imageCancel;
    this.textCoins = textCoins;
    this.textRecharge = textRecharge;
  }

  @NonNull
  public static DialogGiftPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGiftPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_gift_panel into root, attaching it when
    // attachToRoot is true, and returns the binding for that layout.
    return ViewDataBinding.<DialogGiftPanelBinding>inflateInternal(inflater, R.layout.dialog_gift_panel, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGiftPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGiftPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, leaving the caller to add the root view.
    return ViewDataBinding.<DialogGiftPanelBinding>inflateInternal(inflater, R.layout.dialog_gift_panel, null, false, component);
  }

  public static DialogGiftPanelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGiftPanelBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from dialog_gift_panel; the cast assumes the layout id matches
    // this binding class.
    return (DialogGiftPanelBinding)bind(component, view, R.layout.dialog_gift_panel);
  }
}
