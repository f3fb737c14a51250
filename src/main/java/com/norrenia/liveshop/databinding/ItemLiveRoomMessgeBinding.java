/*
 * Binds one chat-list row whose root view is itself the message TextView, filled from
 * LiveRoomMessageItemViewModel.text. setViewModel and invalidateAll set dirty bits and request a
 * rebind. executeBindings clears the bits and writes the text, or null when no model is set.
 */
package com.norrenia.liveshop.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norrenia.liveshop.BR;
import com.norrenia.liveshop.ui.viewmodel.LiveRoomMessageItemViewModel;

/**
 * Binding for R.layout.item_live_room_messge (written by hand as the compiler would): the root
 * TextView shows viewModel.text.
 */
public class ItemLiveRoomMessgeBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvMessage;
    protected LiveRoomMessageItemViewModel mViewModel;
    /**
     * 0x1 marks a new view model and 0x2 a full invalidate. Starting at -1 leaves a binding
     * pending until the first pass.
     */
    private long mDirtyFlags = -1L;

    public ItemLiveRoomMessgeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There is a single slot: index 0 is the root, so tvMessage is the root view itself and no
        // other view needs its tag cleared.
        Object[] bindings = mapBindings(bindingComponent, root, 1, null, null);
        this.tvMessage = (TextView) bindings[0];
        this.tvMessage.setTag(null);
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
            setViewModel((LiveRoomMessageItemViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable LiveRoomMessageItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The view model is held as a plain field and nothing is registered for observation, so a
        // rebind only comes from setViewModel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        TextViewBindingAdapter.setText(this.tvMessage, mViewModel != null ? mViewModel.text : null);
    }
}
