/*
 * A TextWatcher that, after every edit, tells its listener whether the box now holds any text.
 */
package com.norrenia.core.utils;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

/**
 * Watches an edit box and tells after each change whether it holds text.
 */
public class EditChangedLister implements TextWatcher {
    public interface EditeTextStatuimpl {
        void onTextStatusCHanged(boolean hasText);
    }

    private final EditeTextStatuimpl listener;

    public EditChangedLister(EditeTextStatuimpl listener) {
        this.listener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // TextUtils.isEmpty is true only for null or zero length, so whitespace alone counts as
        // text; the listener is called after every change, even when the answer stays the same.
        listener.onTextStatusCHanged(!TextUtils.isEmpty(s));
    }
}
