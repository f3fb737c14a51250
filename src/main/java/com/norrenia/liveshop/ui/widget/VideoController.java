/*
 * Drives an external IjkVideoView through a list of playback files and mirrors its state in a
 * data-bound control bar. setVideoView registers listeners that push play state and progress into
 * observable fields bound to the layout, move to the next file on completion, and offer a retry
 * dialog on error. setPlaybackFileBeans must be called before playback, because start and
 * startNext read the current file and the list. While the seek bar is dragged, progress updates
 * pause, and on release the player seeks by percentage.
 */
package com.norrenia.liveshop.ui.widget;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableLong;

import com.norrenia.liveshop.R;
import com.norrenia.liveshop.core.bus.RxBus;
import com.norrenia.liveshop.core.utils.CollectionUtil;
import com.norrenia.liveshop.core.utils.StringConvert;
import com.norrenia.liveshop.databinding.LayoutVideoControllerBinding;
import com.norrenia.liveshop.event.VideoPlayEvent;
import com.norrenia.modulecommon.liveshop.model.PlaybackFileBean;
import com.norrenia.modulecommon.util.CommonExtensionMethods;
import com.norrenia.videoijkplayer.media.IjkVideoView;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import java.util.Iterator;
import java.util.List;

public class VideoController extends FrameLayout implements SeekBar.OnSeekBarChangeListener {

    private static final String TAG = "VideoController";
    private LayoutVideoControllerBinding binding;

    private IjkVideoView videoView;
    /**
     * These observables are bound in initView, so setting them updates the controller layout.
     */
    private ObservableBoolean isPlaying = new ObservableBoolean();
    private ObservableLong currentTime = new ObservableLong();
    private ObservableLong totalTime = new ObservableLong();
    private ObservableInt progress = new ObservableInt();
    /**
     * True while the user drags the seek bar; setProgress then stops updating the bar and the time
     * text.
     */
    private boolean seekIsDragged = false;
    private List<PlaybackFileBean> playbackFileBeans;
    private PlaybackFileBean currPlayback;
    /**
     * Duration of the playing file from the latest player callback, used to turn seek percentages
     * into times.
     */
    private long totalDuration;
    /**
     * Index into playbackFileBeans of the file being played; it is kept across list changes.
     */
    private int currentIndex;

    public IjkVideoView getVideoView() {
        if (videoView != null) {
            return videoView;
        }
        return null;
    }

    public void setVideoView(IjkVideoView videoView) {
        this.videoView = videoView;
        if (videoView != null) {
            // The duration callback gives the duration first and the position second, so the two
            // are swapped when passed to setProgress.
            videoView.addOnDurationListener((d, p) -> setProgress(p, d));
            videoView.addOnStatusChangeListener(status -> {
                // statuses 1, 2 and 3 count as playing
                boolean isPlaying = status == 2 || status == 1 || status == 3;
                this.isPlaying.set(isPlaying);
            });
            // On completion playback moves to the next file, looping back to the first after the
            // last.
            videoView.setOnCompletionListener(iMediaPlayer -> startNext());
            videoView.setOnErrorListener((mp, what, extra) -> showPlayErrorDialog());
        }
    }

    /**
     * Returning true tells the player the error is handled; the dialog's OK button reloads the
     * current file through start().
     */
    private boolean showPlayErrorDialog() {
        new QMUIDialog.MessageDialogBuilder(getContext())
                .setTitle("播放失败")
                .setMessage("是否重新加载？")
                .addAction(R.string.cancel, (dialog, index) -> dialog.dismiss())
                .addAction(R.string.ok, (dialog, index) -> {
                    dialog.dismiss();
                    start();
                }).show();
        return true;
    }

    private void startNext() {
        // Example with three files: index 2 becomes 3, which is out of range, so it wraps to 0 and
        // the first file plays again. A list must have been set beforehand.
        currentIndex++;
        if (currentIndex >= playbackFileBeans.size()) {
            currentIndex = 0;
            currPlayback = playbackFileBeans.get(0);
        }
        start(playbackFileBeans.get(currentIndex));
    }

    private void start(PlaybackFileBean playbackFileBean) {
        this.currPlayback = playbackFileBean;
        videoView.setVideoURI(Uri.parse(CommonExtensionMethods.encodeChinese(playbackFileBean.getFileUrl())));
        videoView.start();
    }

    public void start() {
        // Without a current file, which setPlaybackFileBeans or an earlier start provides, nothing
        // happens.
        if (currPlayback != null) {
            start(currPlayback);
        }
    }

    private void seekTo(long time) {
        videoView.seekTo((int) time);
    }

    private int getRealCurrent(int cur) {
        if (currPlayback == null || CollectionUtil.isEmpty(playbackFileBeans)) {
            return cur;
        }
        int current = 0;
        Iterator<PlaybackFileBean> iterator = playbackFileBeans.iterator();
        if (iterator.hasNext()) {
            PlaybackFileBean playbackFileBean = iterator.next();
            if (playbackFileBean != currPlayback) {
                current += playbackFileBean.getFileDuration();
            }
        }
        return current + cur;
    }

    private void setProgress(long current, long duration) {
        // A callback with neither a position nor a duration carries nothing to show.
        if (current <= 0 && duration <= 0) {
            return;
        }
        // Stored before the drag check, so a seek released mid-drag still uses the latest
        // duration.
        this.totalDuration = duration;
        if (seekIsDragged) {
            return;
        }
        if (duration > 0) {
            // Percentage of the file played, truncated: position 30000 of 120000 gives 100 * 30000
            // / 120000 = 25.
            progress.set((int) (100L * current * 1f / duration));
        }
        currentTime.set(current);
        totalTime.set(duration);
    }

    /**
     * A null or empty list is ignored and the previous list is kept. currentIndex is kept, so the
     * file at that position becomes current, unless the new list is too short for it: then the
     * first file does.
     */
    public void setPlaybackFileBeans(List<PlaybackFileBean> playbackFileBeans) {
        if (!CollectionUtil.isEmpty(playbackFileBeans)) {
            this.playbackFileBeans = playbackFileBeans;
            if (currentIndex >= playbackFileBeans.size()) {
                currentIndex = 0;
            }
            currPlayback = playbackFileBeans.get(currentIndex);
        }
    }

    public VideoController(Context context) {
        this(context, null);
    }

    public VideoController(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoController(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    private void initView() {
        // Attached to this view; the four observables are handed over once, and setting them
        // afterwards refreshes the layout.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_video_controller, this, true);
        binding.setIsPlaying(isPlaying);
        binding.setCurrentTime(currentTime);
        binding.setTotalTime(totalTime);
        binding.setProgress(progress);
        binding.seekVideoProgress.setOnSeekBarChangeListener(this);
        binding.imageVideoPlay.setOnClickListener(v -> {
            if (videoView!=null){
                // Pauses or resumes, and posts the new state on RxBus as a VideoPlayEvent.
                if (videoView.isPlaying()) {
                    videoView.pause();
                    RxBus.getDefault().post(new VideoPlayEvent(false));
                } else {
                    // When the player is not in a playback state, start() loads the current file
                    // again instead of resuming.
                    if (!videoView.isInPlaybackState()){
                        start();
                    }else {
                        videoView.start();

                    }
                    RxBus.getDefault().post(new VideoPlayEvent(true));

                }
            }

        });
    }


    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            // Only user drags update the time text, which shows the drag position: 25 on a
            // duration of 120000 gives 30000. seekIsDragged holds back the bound currentTime
            // meanwhile.
            long current = (long) (totalDuration * progress * 1f / 100);
            binding.textCurrentDuration.setText(StringConvert.getVideoTime(current));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Stops setProgress from moving the bar under the finger.
        seekIsDragged = true;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        seekIsDragged = false;
        // With no known duration the drag is dropped; otherwise the percentage becomes a time, so
        // 50 of 120000 seeks to 60000.
        if (totalDuration > 0) {
            seekTo((long) (seekBar.getProgress() * totalDuration * 1f / 100));

        }
    }
}
