/*
 * The start helpers build an intent that carries the fragment's class name and its argument
 * bundle. onCreate inflates the layout given by getLayoutId, which subclasses override. On first
 * creation only, it instantiates the named fragment with those arguments and adds it to
 * fragment_container.
 */
package com.norrenia.core.base.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.norrenia.core.R;

/**
 * Hosts one fragment, named by its class name, with the bundle as its arguments.
 */
public class DefaultFragmentActivity extends AppCompatActivity {
    public static final String FRAGMENT_CLASS_NAME = "fragment_class_name";
    public static final String FRAGMENT_ARGUMENTS = "fragment_arguments";

    public static void start(Context context, String className) {
        start(context, className, null);
    }

    public static void start(Context context, String className, Bundle bundle) {
        context.startActivity(getIntent(context, DefaultFragmentActivity.class, className, bundle));
    }

    protected static Intent getIntent(Context context, Class<? extends Activity> host, String className, Bundle bundle) {
        Intent intent = new Intent(context, host);
        intent.putExtra(FRAGMENT_CLASS_NAME, className);
        intent.putExtra(FRAGMENT_ARGUMENTS, bundle);
        // Starting an activity from a context that is not an activity, such as the application,
        // needs FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    /**
     * A subclass's layout must also contain fragment_container, because onCreate adds the fragment
     * there.
     */
    protected int getLayoutId() {
        return R.layout.core_default_fragment_activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // After recreation the fragment manager restores the fragment itself, so adding it again
        // would show two copies.
        if (savedInstanceState == null) {
            // The class is created by reflection, so it needs a public no-argument constructor;
            // without a bundle, the fragment gets no arguments.
            Fragment fragment = Fragment.instantiate(this, getIntent().getStringExtra(FRAGMENT_CLASS_NAME),
                    getIntent().getBundleExtra(FRAGMENT_ARGUMENTS));
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, fragment).commit();
        }
    }
}
