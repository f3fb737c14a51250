/*
 * Binding adapter that plays a bound URL on an IjkVideoView, remembering the last URL in a view
 * tag.
 */
package com.norrenia.liveshop.ui.binding.IjkVideo;

import android.net.Uri;
import android.text.TextUtils;

import androidx.databinding.BindingAdapter;

import com.norrenia.liveshop.R;
import com.norrenia.videoijkplayer.media.IjkVideoView;

/**
 * 播放器的绑定适配器: 绑定的地址改变时播放新地址(同一地址再次绑定时不动播放器, 例如直播结束后播放器已在放回放文件);
 * 横屏直播按比例显示, 竖屏铺满。
 */
public class ViewAdapter {

    @BindingAdapter(value = {"videoUrl", "horizontalScreen"}, requireAll = false)
    public static void setVideo(IjkVideoView videoView, String url, boolean horizontalScreen) {
        // The aspect ratio is applied on every bind, even when the URL check below returns early.
        videoView.setVideoAspectRatio(horizontalScreen ? 0 : 1);
        // An empty or null URL also returns here, leaving whatever is playing untouched.
        if (TextUtils.isEmpty(url) || url.equals(videoView.getTag(R.id.bound_video_url))) {
            return;
        }
        videoView.setTag(R.id.bound_video_url, url);
        videoView.setVideoURI(Uri.parse(url));
        videoView.start();
    }
}
