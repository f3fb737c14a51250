/*
 * Hosts a single fragment named by the "fragment" string extra inside a frame layout built in
 * code. On first creation it instantiates that class through the fragment factory and passes all
 * the intent extras, including the name, as its arguments. After recreation the fragment manager
 * restores the fragment itself.
 */
package com.norrenia.liveshop.core.base;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

/**
 * 盛装Fragment的容器Activity: 打开intent中"fragment"所名的Fragment, 其余extras作为它的参数。
 */
public class ContainerActivity extends RxAppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout content = new FrameLayout(this);
        // The layout needs a view id so the fragment transaction can target it and restored
        // fragments can find their container again.
        content.setId(android.R.id.content + 1);
        setContentView(content);
        // Only on a fresh start; after recreation the restored fragment is already attached and
        // adding one would duplicate it.
        if (savedInstanceState == null) {
            String name = getIntent().getStringExtra("fragment");
            Fragment fragment = getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), name);
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(content.getId(), fragment).commit();
        }
    }
}
