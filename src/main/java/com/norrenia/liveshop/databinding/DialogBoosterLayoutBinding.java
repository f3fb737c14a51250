/*
 * Abstract data binding for the booster dialog layout: each view with an id is a public final
 * field, and the BoosterDialogViewModel variable is held for a concrete subclass to set and bind.
 * The constructor receives the views already found in the inflated layout and passes the binding
 * component, the root view and the count of observed local fields to ViewDataBinding.
 */
package com.norrenia.liveshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norrenia.liveshop.ui.viewmodel.BoosterDialogViewModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

/**
 * Binding for R.layout.dialog_booster_layout (compiler output, written by hand): the views with
 * an id, in the order DialogBoosterLayoutBindingImpl passes them.
 */
public abstract class DialogBoosterLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnGoBooster;
    @NonNull
    public final ImageView imageCancel;
    @NonNull
    public final QMUIRadiusImageView imgBoosterOne;
    @NonNull
    public final QMUIRadiusImageView imgBoosterThree;
    @NonNull
    public final QMUIRadiusImageView imgBoosterTwo;
    @NonNull
    public final LinearLayout llBoosterStateText;
    @NonNull
    public final RelativeLayout rlBoosterThree;
    @NonNull
    public final RelativeLayout rlBoosterTwo;
    @NonNull
    public final TextView textNumber;
    @NonNull
    public final TextView tvBoosterNameOne;
    @NonNull
    public final TextView tvBoosterNameThree;
    @NonNull
    public final TextView tvBoosterNameTwo;
    @NonNull
    public final View viewLine;
    @Bindable
    protected BoosterDialogViewModel mViewModel;

    protected DialogBoosterLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnGoBooster, ImageView imageCancel, QMUIRadiusImageView imgBoosterOne,
            QMUIRadiusImageView imgBoosterThree, QMUIRadiusImageView imgBoosterTwo, LinearLayout llBoosterStateText,
            RelativeLayout rlBoosterThree, RelativeLayout rlBoosterTwo, TextView textNumber, TextView tvBoosterNameOne,
            TextView tvBoosterNameThree, TextView tvBoosterNameTwo, View viewLine) {
        // The local field count tells the base class how many observable objects the layout's
        // expressions track.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGoBooster = btnGoBooster;
        this.imageCancel = imageCancel;
        this.imgBoosterOne = imgBoosterOne;
        this.imgBoosterThree = imgBoosterThree;
        this.imgBoosterTwo = imgBoosterTwo;
        this.llBoosterStateText = llBoosterStateText;
        this.rlBoosterThree = rlBoosterThree;
        this.rlBoosterTwo = rlBoosterTwo;
        this.textNumber = textNumber;
        this.tvBoosterNameOne = tvBoosterNameOne;
        this.tvBoosterNameThree = tvBoosterNameThree;
        this.tvBoosterNameTwo = tvBoosterNameTwo;
        this.viewLine = viewLine;
    }

    /**
     * Implemented by the concrete binding, which stores the view model and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable BoosterDialogViewModel viewModel);

    @Nullable
    public BoosterDialogViewModel getViewModel() {
        return mViewModel;
    }
}
