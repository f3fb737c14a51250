package com.norrenia.liveshop.ui.binding.IjkVideo;

import android.net.Uri;
import android.text.TextUtils;

import androidx.databinding.BindingAdapter;

import com.norrenia.videoijkplayer.media.IjkVideoView;

/**
 * 播放器的绑定适配器: 地址改变时播放新地址; 横屏直播按比例显示, 竖屏铺满。
 */
public class ViewAdapter {

    @BindingAdapter(value = {"videoUrl", "horizontalScreen"}, requireAll = false)
    public static void setVideo(IjkVideoView videoView, String url, boolean horizontalScreen) {
        videoView.setVideoAspectRatio(horizontalScreen ? 0 : 1);
        if (TextUtils.isEmpty(url) || url.equals(videoView.getUrl())) {
            return;
        }
        videoView.setVideoURI(Uri.parse(url));
        videoView.start();
    }
}
