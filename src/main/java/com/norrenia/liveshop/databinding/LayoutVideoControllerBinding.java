/*
 * Abstract binding for the video controller bar. It holds the play button, seek bar, and current
 * and total time labels, plus four observable variables. A subclass passes in the views from its
 * own mapping and implements the four setters; LayoutVideoControllerBindingImpl does this by
 * storing each observable and scheduling a rebind.
 */
package com.norrenia.liveshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableLong;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.layout_video_controller (written by hand as the compiler would).
 */
public abstract class LayoutVideoControllerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageVideoPlay;
    @NonNull
    public final SeekBar seekVideoProgress;
    @NonNull
    public final TextView textCurrentDuration;
    @NonNull
    public final TextView textTotalDuration;
    protected ObservableBoolean mIsPlaying;
    protected ObservableLong mCurrentTime;
    protected ObservableLong mTotalTime;
    protected ObservableInt mProgress;

    /**
     * _localFieldCount tells the base class how many observables the subclass will register; the
     * implementation passes 4, one per variable.
     */
    protected LayoutVideoControllerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageVideoPlay, SeekBar seekVideoProgress, TextView textCurrentDuration, TextView textTotalDuration) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageVideoPlay = imageVideoPlay;
        this.seekVideoProgress = seekVideoProgress;
        this.textCurrentDuration = textCurrentDuration;
        this.textTotalDuration = textTotalDuration;
    }

    public abstract void setIsPlaying(@Nullable ObservableBoolean isPlaying);

    public abstract void setCurrentTime(@Nullable ObservableLong currentTime);

    public abstract void setTotalTime(@Nullable ObservableLong totalTime);

    public abstract void setProgress(@Nullable ObservableInt progress);
}
