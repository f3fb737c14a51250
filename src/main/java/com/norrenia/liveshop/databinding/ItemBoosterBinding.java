/*
 * Binds one booster leaderboard row: the avatar image, rank-name text and invite-count text all
 * come from a single BoosterItemViewModel. Setting the view model or calling invalidateAll marks
 * the binding dirty and requests a rebind. executeBindings then rewrites all three views from the
 * current model. With no model, each view is bound with null.
 */
package com.norrenia.liveshop.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norrenia.core.common_components.bindadapter.image.ViewAdapter;
import com.norrenia.liveshop.BR;
import com.norrenia.liveshop.R;
import com.norrenia.liveshop.ui.viewmodel.BoosterItemViewModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

/**
 * Binding for R.layout.item_booster (written by hand as the compiler would): avatar, rank and name,
 * and the invitation count of viewModel.
 */
public class ItemBoosterBinding extends ViewDataBinding {
    @NonNull
    public final QMUIRadiusImageView imgAvatar;
    @NonNull
    public final TextView tvRankName;
    @NonNull
    public final TextView tvCount;
    protected BoosterItemViewModel mViewModel;
    /**
     * Bit 0x1 records a view-model change and 0x2 a full invalidate. Starting at -1 keeps
     * hasPendingBindings true until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public ItemBoosterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There are four slots: index 0 is the root, and 1 to 3 are the avatar, rank-name and
        // count views. Their tags are cleared right after mapping, so the markers mapBindings read
        // do not stay on the views.
        Object[] bindings = mapBindings(bindingComponent, root, 4, null, null);
        ((View) bindings[0]).setTag(null);
        this.imgAvatar = (QMUIRadiusImageView) bindings[1];
        this.imgAvatar.setTag(null);
        this.tvRankName = (TextView) bindings[2];
        this.tvRankName.setTag(null);
        this.tvCount = (TextView) bindings[3];
        this.tvCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((BoosterItemViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable BoosterItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Every dirty bit leads to the same full rebind here. The flags only decide whether a
        // rebind is pending, not which views change.
        ViewAdapter.setImageUri(this.imgAvatar, mViewModel != null ? mViewModel.entity.getAvatar_url() : null, R.drawable.core_icon_default_avatar, 0, false);
        TextViewBindingAdapter.setText(this.tvRankName, mViewModel != null ? mViewModel.rankName : null);
        TextViewBindingAdapter.setText(this.tvCount, mViewModel != null ? mViewModel.entity.getInviteCountString() : null);
    }
}
