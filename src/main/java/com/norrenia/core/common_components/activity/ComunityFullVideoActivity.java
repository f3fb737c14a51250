/*
 * Plays the video whose address comes in the intent's "url" extra, in a VideoView that fills the
 * whole activity and starts as soon as the activity is created.
 */
package com.norrenia.core.common_components.activity;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.widget.VideoView;

/**
 * Plays the video at the intent's "url" full screen.
 */
public class ComunityFullVideoActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VideoView videoView = new VideoView(this);
        setContentView(videoView);
        videoView.setVideoURI(Uri.parse(getIntent().getStringExtra("url")));
        videoView.start();
    }
}
