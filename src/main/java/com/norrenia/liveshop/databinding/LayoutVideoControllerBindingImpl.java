/*
 * Keeps the video controller views in step with four observables: a play flag, current and total
 * times, and a progress value. Each setter re-registers its observable under a fixed local field
 * index, so later changes inside that object arrive in onFieldChange. Both paths set a dirty bit
 * and request a rebind. executeBindings then updates only the views whose bit, or the
 * full-invalidate bit 0x10, is set.
 */
package com.norrenia.liveshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableLong;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norrenia.liveshop.BR;
import com.norrenia.liveshop.R;
import com.norrenia.liveshop.core.utils.StringConvert;

/**
 * The four variables are observed as local fields 0 (isPlaying), 1 (currentTime), 2 (totalTime)
 * and 3 (progress); bit 1 << n marks field n dirty, 0x10 a full invalidate.
 */
public class LayoutVideoControllerBindingImpl extends LayoutVideoControllerBinding {
    private long mDirtyFlags = -1L;

    public LayoutVideoControllerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five slots: 0 is the root, 1 the play image, 2 the current-time text, 3 the
        // seek bar and 4 the total-time text. This matches the order in which the private
        // constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private LayoutVideoControllerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4, (android.widget.ImageView) bindings[1], (android.widget.SeekBar) bindings[3],
                (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        this.imageVideoPlay.setTag(null);
        this.seekVideoProgress.setTag(null);
        this.textCurrentDuration.setTag(null);
        this.textTotalDuration.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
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
        if (BR.isPlaying == variableId) {
            setIsPlaying((ObservableBoolean) variable);
        } else if (BR.currentTime == variableId) {
            setCurrentTime((ObservableLong) variable);
        } else if (BR.totalTime == variableId) {
            setTotalTime((ObservableLong) variable);
        } else if (BR.progress == variableId) {
            setProgress((ObservableInt) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setIsPlaying(@Nullable ObservableBoolean isPlaying) {
        // Registering before storing replaces the listener on the previous observable, so only the
        // current object can mark field 0 dirty. A null argument just drops the registration.
        updateRegistration(0, isPlaying);
        this.mIsPlaying = isPlaying;
        dirty(0x1L, BR.isPlaying);
    }

    @Override
    public void setCurrentTime(@Nullable ObservableLong currentTime) {
        updateRegistration(1, currentTime);
        this.mCurrentTime = currentTime;
        dirty(0x2L, BR.currentTime);
    }

    @Override
    public void setTotalTime(@Nullable ObservableLong totalTime) {
        updateRegistration(2, totalTime);
        this.mTotalTime = totalTime;
        dirty(0x4L, BR.totalTime);
    }

    @Override
    public void setProgress(@Nullable ObservableInt progress) {
        updateRegistration(3, progress);
        this.mProgress = progress;
        dirty(0x8L, BR.progress);
    }

    private void dirty(long flag, int br) {
        synchronized (this) {
            mDirtyFlags |= flag;
        }
        notifyPropertyChanged(br);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object notifications on fields 0 to 3 count. Anything else returns false, so
        // no rebind is requested for it.
        if (fieldId != BR._all || localFieldId < 0 || localFieldId > 3) {
            return false;
        }
        synchronized (this) {
            // Field n maps to bit 1 << n. For example, a change to progress (field 3) sets 0x8,
            // the same bit setProgress uses.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives while the views are
            // being updated sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each mask pairs one field bit with 0x10. If only currentTime changed, the flags are 0x2,
        // so only the 0x12 branch runs and the other views are left alone.
        if ((dirtyFlags & 0x11L) != 0) {
            // A missing observable counts as not playing, so the play icon is shown. The time and
            // progress branches likewise fall back to 0.
            boolean playing = mIsPlaying != null && mIsPlaying.get();
            imageVideoPlay.setImageResource(playing ? R.drawable.live_video_pause : R.drawable.live_video_play);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(textCurrentDuration, StringConvert.getVideoTime(mCurrentTime != null ? mCurrentTime.get() : 0));
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(textTotalDuration, StringConvert.getVideoTime(mTotalTime != null ? mTotalTime.get() : 0));
        }
        if ((dirtyFlags & 0x18L) != 0) {
            SeekBarBindingAdapter.setProgress(seekVideoProgress, mProgress != null ? mProgress.get() : 0);
        }
    }
}
