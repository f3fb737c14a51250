/*
 * Holds eight observable playback values and pushes them into the video layout's controls. Each
 * setter registers its observable under a local field id, stores it, sets that id's dirty bit and
 * schedules a rebind. onFieldChange sets the same bit when a registered observable reports a
 * change. executeBindings takes and clears the bits under the lock, reads all eight values and
 * updates only the views whose masks share a bit with what it took. Bit 8 (0x100) comes only from
 * invalidateAll and is in every mask, so it refreshes every view.
 */
package com.norrenia.cms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableLong;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norrenia.cms.BR;
import com.norrenia.cms.R;
import com.norrenia.core.utils.StringUtil;

/**
 * Binding of layout_cms_detail_video (compiler output, written by hand). Its expressions:
 * imageVideoPlay shows pause while playing, else play, and hides with the controls; videoSeek hides
 * with the controls and during a head ad; imgSound shows mute / sound; imgVideoFull exit / enter
 * full screen; imageBack and videoTitleText show in landscape only; closeAd shows during a head ad;
 * textCurrentDuration is "current/total" and videoThemDuration the total (times in ms);
 * seekVideoProgress follows progress.
 */
public class LayoutCmsDetailVideoBindingImpl extends LayoutCmsDetailVideoBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no expression to their slots in the bindings array, from 11
     * to 23; slots 0 to 10 hold the views that have expressions.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ijkVideo, 11);
        sViewsWithIds.put(R.id.tmpVideoThem, 12);
        sViewsWithIds.put(R.id.videoThemLayout, 13);
        sViewsWithIds.put(R.id.videoThem, 14);
        sViewsWithIds.put(R.id.videoThemPlay, 15);
        sViewsWithIds.put(R.id.bgFullVideoThem, 16);
        sViewsWithIds.put(R.id.fullVideoThem, 17);
        sViewsWithIds.put(R.id.LlAdPause, 18);
        sViewsWithIds.put(R.id.imgAdPause, 19);
        sViewsWithIds.put(R.id.imgAdPauseClose, 20);
        sViewsWithIds.put(R.id.LlAdSubscript, 21);
        sViewsWithIds.put(R.id.imgAdSubscript, 22);
        sViewsWithIds.put(R.id.imgAdSubscriptClose, 23);
    }

    public LayoutCmsDetailVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree into an array of 24 slots: the 11 views with
        // expressions (0 to 10) plus the 13 views that only have ids (11 to 23).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private LayoutCmsDetailVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observables watched, matching the registration ids 0 to 7 used by the
        // setters and onFieldChange. The casts pick slots by index, so their order must follow the
        // superclass constructor's parameters.
        super(bindingComponent, root, 8
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[17]
            , (com.norrenia.videoijkplayer.media.IjkVideoView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[2]
            );
        // Tags on the 11 views with expressions are cleared once mapBindings has found the views
        // through them.
        this.closeAd.setTag(null);
        this.imageBack.setTag(null);
        this.imageVideoPlay.setTag(null);
        this.imgSound.setTag(null);
        this.imgVideoFull.setTag(null);
        this.rootContainer.setTag(null);
        this.seekVideoProgress.setTag(null);
        this.textCurrentDuration.setTag(null);
        this.videoSeek.setTag(null);
        this.videoThemDuration.setTag(null);
        this.videoTitleText.setTag(null);
        // Links the root view to this binding so that DataBindingUtil.getBinding(root) can return
        // it.
        setRootTag(root);
        // Sets bit 8 so that the first pass writes every view, even if no variable has been set
        // yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing: any earlier bits are covered anyway, since 0x100 is in
            // every mask that executeBindings checks. It also replaces the all-ones starting value
            // of mDirtyFlags.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including bit 8 left by invalidateAll, until executeBindings
            // clears them all.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id that is not one of the eight variables, so a caller can tell that
     * this layout does not use it. A value of the wrong observable type fails with a
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.isPlaying == variableId) {
            setIsPlaying((ObservableBoolean) variable);
        } else if (BR.isLandscape == variableId) {
            setIsLandscape((ObservableBoolean) variable);
        } else if (BR.isMute == variableId) {
            setIsMute((ObservableBoolean) variable);
        } else if (BR.isHideControl == variableId) {
            setIsHideControl((ObservableBoolean) variable);
        } else if (BR.totalTime == variableId) {
            setTotalTime((ObservableLong) variable);
        } else if (BR.currentTime == variableId) {
            setCurrentTime((ObservableLong) variable);
        } else if (BR.progress == variableId) {
            setProgress((ObservableInt) variable);
        } else if (BR.isHeadAd == variableId) {
            setIsHeadAd((ObservableBoolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setIsPlaying(@Nullable ObservableBoolean IsPlaying) {
        // The registration id must equal the bit index of this variable's flag, because
        // onFieldChange turns localFieldId into the bit as 1 << localFieldId.
        updateRegistration(0, IsPlaying);
        this.mIsPlaying = IsPlaying;
        dirty(0x1L, BR.isPlaying);
    }

    public void setIsLandscape(@Nullable ObservableBoolean IsLandscape) {
        updateRegistration(1, IsLandscape);
        this.mIsLandscape = IsLandscape;
        dirty(0x2L, BR.isLandscape);
    }

    public void setIsMute(@Nullable ObservableBoolean IsMute) {
        updateRegistration(2, IsMute);
        this.mIsMute = IsMute;
        dirty(0x4L, BR.isMute);
    }

    public void setIsHideControl(@Nullable ObservableBoolean IsHideControl) {
        updateRegistration(3, IsHideControl);
        this.mIsHideControl = IsHideControl;
        dirty(0x8L, BR.isHideControl);
    }

    public void setTotalTime(@Nullable ObservableLong TotalTime) {
        updateRegistration(4, TotalTime);
        this.mTotalTime = TotalTime;
        dirty(0x10L, BR.totalTime);
    }

    public void setCurrentTime(@Nullable ObservableLong CurrentTime) {
        updateRegistration(5, CurrentTime);
        this.mCurrentTime = CurrentTime;
        dirty(0x20L, BR.currentTime);
    }

    public void setProgress(@Nullable ObservableInt Progress) {
        updateRegistration(6, Progress);
        this.mProgress = Progress;
        dirty(0x40L, BR.progress);
    }

    public void setIsHeadAd(@Nullable ObservableBoolean IsHeadAd) {
        updateRegistration(7, IsHeadAd);
        this.mIsHeadAd = IsHeadAd;
        dirty(0x80L, BR.isHeadAd);
    }

    /**
     * Sets the bit under the same lock that executeBindings uses, then notifies listeners of this
     * binding and requests a rebind. Several setters called in one frame lead to a single pass.
     */
    private void dirty(long flag, int brId) {
        synchronized(this) {
            mDirtyFlags |= flag;
        }
        notifyPropertyChanged(brId);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field n is the variable whose dirty flag is bit n.
        if (localFieldId >= 0 && localFieldId < 8 && fieldId == BR._all) {
            synchronized(this) {
                // For example, a change to isHideControl (field 3) sets 1 << 3 = 0x8.
                mDirtyFlags |= 1L << localFieldId;
            }
            // Returning true tells the base class that a rebind is needed.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The bits are copied and cleared together, so a change that arrives during the pass
            // sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // An unset observable counts as false or 0. With no totalTime set, for example, both
        // duration texts format 0 seconds.
        boolean isPlaying = mIsPlaying != null && mIsPlaying.get();
        boolean isLandscape = mIsLandscape != null && mIsLandscape.get();
        boolean isMute = mIsMute != null && mIsMute.get();
        boolean isHideControl = mIsHideControl != null && mIsHideControl.get();
        long totalTime = mTotalTime != null ? mTotalTime.get() : 0L;
        long currentTime = mCurrentTime != null ? mCurrentTime.get() : 0L;
        int progress = mProgress != null ? mProgress.get() : 0;
        boolean isHeadAd = mIsHeadAd != null && mIsHeadAd.get();

        // 0x109 covers isPlaying (bit 0), isHideControl (bit 3) and the full refresh (bit 8).
        if ((dirtyFlags & 0x109L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.imageVideoPlay, getDrawableFromResource(this.imageVideoPlay,
                    isPlaying ? R.drawable.video_pause : R.drawable.video_play));
            this.imageVideoPlay.setVisibility(isHideControl ? View.GONE : View.VISIBLE);
        }
        // 0x188 covers isHideControl, isHeadAd and bit 8. Either flag hides the seek area; with
        // the controls shown but a head ad playing, it is GONE.
        if ((dirtyFlags & 0x188L) != 0) {
            this.videoSeek.setVisibility(isHideControl || isHeadAd ? View.GONE : View.VISIBLE);
        }
        // 0x180 covers isHeadAd and bit 8.
        if ((dirtyFlags & 0x180L) != 0) {
            this.closeAd.setVisibility(isHeadAd ? View.VISIBLE : View.GONE);
        }
        // 0x104 covers isMute and bit 8.
        if ((dirtyFlags & 0x104L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.imgSound, getDrawableFromResource(this.imgSound,
                    isMute ? R.drawable.video_sound_off : R.drawable.video_sound_on));
        }
        // 0x102 covers isLandscape and bit 8; all three views below depend on it alone.
        if ((dirtyFlags & 0x102L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.imgVideoFull, getDrawableFromResource(this.imgVideoFull,
                    isLandscape ? R.drawable.video_full_exit : R.drawable.video_full_enter));
            this.imageBack.setVisibility(isLandscape ? View.VISIBLE : View.GONE);
            this.videoTitleText.setVisibility(isLandscape ? View.VISIBLE : View.GONE);
        }
        // 0x130 covers totalTime, currentTime and bit 8. Dividing milliseconds by 1000 truncates
        // them: 65,400 and 180,000 ms are passed as 65 and 180 seconds.
        if ((dirtyFlags & 0x130L) != 0) {
            TextViewBindingAdapter.setText(this.textCurrentDuration, StringUtil.getLengthBySecond(currentTime / 1000)
                    + "/" + StringUtil.getLengthBySecond(totalTime / 1000));
        }
        // 0x110 covers totalTime and bit 8.
        if ((dirtyFlags & 0x110L) != 0) {
            TextViewBindingAdapter.setText(this.videoThemDuration, StringUtil.getLengthBySecond(totalTime / 1000));
        }
        // 0x140 covers progress and bit 8.
        if ((dirtyFlags & 0x140L) != 0) {
            SeekBarBindingAdapter.setProgress(this.seekVideoProgress, progress);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isPlaying
        flag 1 (0x2L): isLandscape
        flag 2 (0x4L): isMute
        flag 3 (0x8L): isHideControl
        flag 4 (0x10L): totalTime
        flag 5 (0x20L): currentTime
        flag 6 (0x40L): progress
        flag 7 (0x80L): isHeadAd
        flag 8 (0x100L): null
    flag mapping end*/
}
