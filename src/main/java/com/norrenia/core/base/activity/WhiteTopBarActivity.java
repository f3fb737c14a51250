/*
 * Adds a top bar to the single-fragment host. start puts the title and right text into the intent
 * beside the class name and bundle. onCreate first runs the parent's setup, which inflates this
 * class's layout through getLayoutId and adds the fragment. It then fills the bar: hidden with no
 * title, the right text shown only when non-empty, and back finishing the activity.
 */
package com.norrenia.core.base.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.norrenia.core.R;

/**
 * Hosts one fragment under a white top bar with a back button, the title and an optional right
 * text; without a title the bar is hidden (the fragment has its own).
 */
public class WhiteTopBarActivity extends DefaultFragmentActivity {
    public static final String TITLE = "top_bar_title";
    public static final String RIGHT_TEXT = "top_bar_right_text";

    public static void start(Activity activity, String className) {
        // With a null title the bar is hidden, so the fragment shows its own.
        start(activity, className, null, null, null);
    }

    public static void start(Context context, String className, String title, String rightText, Bundle bundle) {
        Intent intent = getIntent(context, WhiteTopBarActivity.class, className, bundle);
        intent.putExtra(TITLE, title);
        intent.putExtra(RIGHT_TEXT, rightText);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.core_white_top_bar_activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra(TITLE);
        // Only a null title hides the bar; an empty title still shows it, with a blank title.
        findViewById(R.id.top_bar).setVisibility(title == null ? View.GONE : View.VISIBLE);
        ((TextView) findViewById(R.id.top_bar_title)).setText(title);
        getTopBarRightText().setText(getIntent().getStringExtra(RIGHT_TEXT));
        // The right text is hidden when it is null or empty, so an empty label takes no space.
        getTopBarRightText().setVisibility(TextUtils.isEmpty(getTopBarRightText().getText()) ? View.GONE : View.VISIBLE);
        findViewById(R.id.top_bar_back).setOnClickListener(v -> finish());
    }

    /**
     * Looks the view up on every call; callers can use it to change the text or attach a click
     * listener.
     */
    public TextView getTopBarRightText() {
        return findViewById(R.id.top_bar_right_text);
    }
}
