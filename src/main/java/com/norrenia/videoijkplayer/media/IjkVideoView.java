/*
 * Video view that plays one URI through Android's MediaPlayer and draws it on a SurfaceView kept
 * as child 0. openVideo() releases any previous player and prepares a new one asynchronously.
 * start() and seekTo() calls made before preparation are remembered in startWhenPrepared and
 * seekWhenPrepared, and the prepared callback applies them. Every state change goes through
 * setState(), which tells the status listeners and, on entering PLAYING, starts a 500 ms
 * main-thread tick that feeds the duration listeners. As a LifecycleObserver it pauses on
 * ON_PAUSE, resumes only what that pause stopped, and releases the player on ON_DESTROY.
 */
package com.norrenia.videoijkplayer.media;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.ArrayList;
import java.util.List;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * 视频播放View, 通过Android的MediaPlayer播放setVideoURI给的地址, 画面显示在它的SurfaceView上。
 * 状态: -1出错 0空闲 1准备中 2已准备 3播放中 4暂停 5播放完成。随页面生命周期暂停、继续和释放。
 */
public class IjkVideoView extends FrameLayout implements IMediaPlayer, LifecycleObserver {
    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_PLAYBACK_COMPLETED = 5;

    public interface OnDurationListener {
        /** 时长和当前位置, 单位毫秒 */
        void onDuration(long duration, long position);
    }

    public interface OnStatusChangeListener {
        void onStatusChange(int status);
    }

    /**
     * Main-looper handler, so progress ticks run on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<OnDurationListener> durationListeners = new ArrayList<>();
    private final List<OnStatusChangeListener> statusListeners = new ArrayList<>();
    private MediaPlayer mediaPlayer;
    private View renderView;
    private SurfaceHolder surfaceHolder;
    private Uri uri;
    private int currentState = STATE_IDLE;
    /**
     * Set by start(); cleared by pause(), completion, error and stopPlayback(). The prepared
     * callback reads it to decide whether to begin playback.
     */
    private boolean startWhenPrepared;
    /**
     * True only after onPause() stopped a video that was playing. start() and pauseFromUser()
     * clear it, so onResume() does not restart a video the user paused.
     */
    private boolean pausedByLifecycle;
    /**
     * Milliseconds to seek to once prepared. 0 means no pending seek, so a seek to 0 requested
     * before preparation is simply not replayed.
     */
    private int seekWhenPrepared;
    private int aspectRatio;
    private int vrMode;
    private IMediaPlayer.OnErrorListener onErrorListener;
    private IMediaPlayer.OnCompletionListener onCompletionListener;

    /**
     * Reports duration and position to a copy of the listener list, so a listener added during a
     * callback does not disturb the loop. It reschedules itself every 500 ms only while the state
     * is PLAYING, so pausing, completing or failing ends the loop after one more report.
     */
    private final Runnable progressTick = new Runnable() {
        @Override
        public void run() {
            if (isInPlaybackState()) {
                for (OnDurationListener l : new ArrayList<>(durationListeners)) {
                    l.onDuration(getDuration(), getCurrentPosition());
                }
            }
            if (currentState == STATE_PLAYING) {
                handler.postDelayed(this, 500);
            }
        }
    };

    public IjkVideoView(Context context) {
        this(context, null);
    }

    public IjkVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The surface is created asynchronously. The callback attaches the holder to an existing
        // player, and openVideo() attaches an existing holder, so the display gets set whichever
        // comes first.
        SurfaceView surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(@NonNull SurfaceHolder holder) {
                surfaceHolder = holder;
                if (mediaPlayer != null) {
                    mediaPlayer.setDisplay(holder);
                }
            }

            @Override
            public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
                // Detaches the player from the surface being destroyed; the next surfaceCreated
                // reattaches it.
                surfaceHolder = null;
                if (mediaPlayer != null) {
                    mediaPlayer.setDisplay(null);
                }
            }
        });
        setRenderView(surfaceView);
    }

    /**
     * Removes the previous render view and takes the new one out of its current parent, which must
     * be a FrameLayout for the cast to succeed. Index 0 keeps the view beneath any other children
     * of this layout.
     */
    public void setRenderView(View renderView) {
        if (this.renderView != null) {
            removeView(this.renderView);
        }
        this.renderView = renderView;
        if (renderView.getParent() != null) {
            ((FrameLayout) renderView.getParent()).removeView(renderView);
        }
        addView(renderView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public View getRenderView() {
        return renderView;
    }

    /** 画面比例: 0按视频比例适应, 1铺满 */
    public void setVideoAspectRatio(int aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    /** 全景(VR)渲染模式, 0为普通画面; 此播放器只有普通画面 */
    public void toggleVrRender(int mode) {
        this.vrMode = mode;
    }

    /**
     * Clears any pending seek so the new video starts from its beginning, then opens it at once.
     * Playback begins when prepared only if startWhenPrepared is still set.
     */
    public void setVideoURI(Uri uri) {
        this.uri = uri;
        seekWhenPrepared = 0;
        openVideo();
    }

    public String getUrl() {
        return uri == null ? null : uri.toString();
    }

    private void openVideo() {
        // Releasing first keeps at most one MediaPlayer alive. A null uri then leaves no player
        // and does not change the state.
        release();
        if (uri == null) {
            return;
        }
        mediaPlayer = new MediaPlayer();
        // Seeks before starting, so playback begins at the remembered position. The state is
        // already PREPARED here, so seekTo() goes straight to the player.
        mediaPlayer.setOnPreparedListener(mp -> {
            setState(STATE_PREPARED);
            if (seekWhenPrepared != 0) {
                seekTo(seekWhenPrepared);
            }
            if (startWhenPrepared) {
                start();
            }
        });
        mediaPlayer.setOnCompletionListener(mp -> {
            setState(STATE_PLAYBACK_COMPLETED);
            startWhenPrepared = false;
            if (onCompletionListener != null) {
                onCompletionListener.onCompletion(this);
            }
        });
        mediaPlayer.setOnErrorListener((mp, what, extra) -> onError(what, extra));
        try {
            mediaPlayer.setDataSource(getContext(), uri);
            if (surfaceHolder != null) {
                mediaPlayer.setDisplay(surfaceHolder);
            }
            // PREPARING is set only after prepareAsync() returns, so an exception from
            // setDataSource moves straight to ERROR through the catch.
            mediaPlayer.prepareAsync();
            setState(STATE_PREPARING);
        } catch (Exception e) {
            onError(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        }
    }

    /**
     * Returning true tells MediaPlayer the error is handled, so it does not also call the
     * completion listener.
     */
    private boolean onError(int what, int extra) {
        setState(STATE_ERROR);
        startWhenPrepared = false;
        if (onErrorListener != null) {
            onErrorListener.onError(this, what, extra);
        }
        return true;
    }

    /**
     * Listeners are called on a copy of the list. Entering PLAYING removes any queued tick before
     * posting a new one, so repeated start() calls keep a single tick loop.
     */
    private void setState(int state) {
        currentState = state;
        for (OnStatusChangeListener l : new ArrayList<>(statusListeners)) {
            l.onStatusChange(state);
        }
        if (state == STATE_PLAYING) {
            handler.removeCallbacks(progressTick);
            handler.post(progressTick);
        }
    }

    public int getCurrentStatue() {
        return currentState;
    }

    /**
     * False without a player and in ERROR, IDLE or PREPARING, the states before the player is
     * prepared or after it failed. Duration, position, seek and start calls depend on this check.
     */
    public boolean isInPlaybackState() {
        return mediaPlayer != null && currentState != STATE_ERROR && currentState != STATE_IDLE && currentState != STATE_PREPARING;
    }

    public boolean isPlaying() {
        return isInPlaybackState() && mediaPlayer.isPlaying();
    }

    /** 播放; 尚未准备好时准备好后播放, 出错或播放完成后重新打开 */
    public void start() {
        startWhenPrepared = true;
        pausedByLifecycle = false;
        // ERROR, or a URI with no player (after stopPlayback() or a null-uri open), reopens the
        // video, and the flag starts it once prepared. In PREPARING nothing runs now, but the flag
        // does the same. PREPARED, PAUSED and PLAYBACK_COMPLETED call the player directly.
        if (currentState == STATE_ERROR || (mediaPlayer == null && uri != null)) {
            openVideo();
        } else if (isInPlaybackState()) {
            mediaPlayer.start();
            setState(STATE_PLAYING);
        }
    }

    /**
     * Clearing the flag also cancels a start that is still waiting on preparation.
     */
    public void pause() {
        startWhenPrepared = false;
        if (isPlaying()) {
            mediaPlayer.pause();
            setState(STATE_PAUSED);
        }
    }

    /** 用户暂停: 回到页面时不自动继续 */
    public void pauseFromUser() {
        pause();
        pausedByLifecycle = false;
    }

    /**
     * Before preparation the position is held for the prepared callback, and a later call
     * overwrites an earlier one.
     */
    public void seekTo(int msec) {
        if (isInPlaybackState()) {
            mediaPlayer.seekTo(msec);
            seekWhenPrepared = 0;
        } else {
            seekWhenPrepared = msec;
        }
    }

    /**
     * -1 means no duration is available yet; in the same states the position reads 0.
     */
    public long getDuration() {
        return isInPlaybackState() ? mediaPlayer.getDuration() : -1;
    }

    public long getCurrentPosition() {
        return isInPlaybackState() ? mediaPlayer.getCurrentPosition() : 0;
    }

    /**
     * Keeps uri, so a later start() reopens the same video.
     */
    public void stopPlayback() {
        release();
        startWhenPrepared = false;
        setState(STATE_IDLE);
    }

    private void release() {
        // Stops the progress loop together with the player.
        handler.removeCallbacks(progressTick);
        if (mediaPlayer != null) {
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    public void setOnErrorListener(IMediaPlayer.OnErrorListener onErrorListener) {
        this.onErrorListener = onErrorListener;
    }

    public void setOnCompletionListener(IMediaPlayer.OnCompletionListener onCompletionListener) {
        this.onCompletionListener = onCompletionListener;
    }

    public void addOnDurationListener(OnDurationListener listener) {
        durationListeners.add(listener);
    }

    public void addOnStatusChangeListener(OnStatusChangeListener listener) {
        statusListeners.add(listener);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        // Only a video that is actually playing is marked, so resuming never starts one that was
        // paused or had not begun.
        if (isPlaying()) {
            pause();
            pausedByLifecycle = true;
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        // start() clears the flag, so each lifecycle pause leads to at most one automatic resume.
        if (pausedByLifecycle) {
            start();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // Frees the player when the owning lifecycle ends; uri stays set.
        stopPlayback();
    }
}
