/*
 * Concrete binding for the gift panel dialog layout. mapBindings walks the root once and collects
 * the views with ids into an array, and the private constructor casts each slot and passes it to
 * the superclass. The variable and field-change hooks report nothing, and executeBindings does no
 * work.
 */
package com.norrenia.liveshop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.norrenia.liveshop.R;

/**
 * Binding for R.layout.dialog_gift_panel (compiler output, written by hand): the layout has no
 * variables, so it only finds its views by id.
 */
public class DialogGiftPanelBindingImpl extends DialogGiftPanelBinding {
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is reserved for the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.charge_panel, 1);
        sViewsWithIds.put(R.id.gift_panel, 2);
        sViewsWithIds.put(R.id.image_arrow, 3);
        sViewsWithIds.put(R.id.image_cancel, 4);
        sViewsWithIds.put(R.id.text_coins, 5);
        sViewsWithIds.put(R.id.text_recharge, 6);
    }

    public DialogGiftPanelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private DialogGiftPanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.RelativeLayout) bindings[1],
                (com.norrenia.liveshop.ui.widget.GiftPanelLayout) bindings[2], (android.widget.ImageView) bindings[3],
                (android.widget.ImageView) bindings[4], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[6]);
        ((View) bindings[0]).setTag(null);
        // Attaches this binding to the root view so it can later be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only requests a rebind; since executeBindings is empty, the rebind changes nothing.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Nothing is ever pending, because no bound values exist.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every variable id, meaning this layout declares no such variable.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
