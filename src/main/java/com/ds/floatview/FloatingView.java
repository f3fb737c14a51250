/*
 * Builds an overlay once from a layout and re-adds it on top of the content area of whichever
 * activity is current. show() sets the showing flag and registers the view with the shared
 * ActivityLifeCycle, whose onActivityResumed calls attach() for each registered view, so the
 * overlay follows every new page. hide() only clears the flag and removes the view from its
 * parent, while clear() also unregisters it. attach() checks the flag, so a hidden view is not
 * re-added when pages change.
 */
package com.ds.floatview;

import android.app.Activity;
import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ds.floatview.utils.ActivityLifeCycle;

/**
 * 悬浮View: 由布局resId生成, show时显示在当前页面之上(按gravity和边距), 切换页面时跟随到新的页面;
 * ShowListener不允许时不显示。
 */
public class FloatingView {
    private final Builder builder;
    private final View view;
    private boolean showing;

    public interface ShowListener {
        boolean canShow();
    }

    private FloatingView(Builder builder) {
        this.builder = builder;
        ActivityLifeCycle.getInstance().register(builder.application);
        // Inflated against a throwaway FrameLayout with attachToRoot false, so the root's layout
        // attributes resolve without attaching it anywhere; this one view instance is moved
        // between activities.
        view = LayoutInflater.from(builder.application).inflate(builder.resId, new FrameLayout(builder.application), false);
    }

    public <T extends View> T findViewById(int id) {
        return view.findViewById(id);
    }

    public boolean isShowing() {
        return showing;
    }

    public void show() {
        // A listener that answers false makes show() do nothing at all: the flag and the
        // registration stay as they were.
        if (builder.showListener != null && !builder.showListener.canShow()) {
            return;
        }
        showing = true;
        ActivityLifeCycle.getInstance().addFloatingView(this);
        attach(ActivityLifeCycle.getInstance().getCurrentActivity());
    }

    /** 显示在activity上(已显示时从原来的页面移过来) */
    public void attach(Activity activity) {
        if (!showing || activity == null) {
            return;
        }
        // A view can have only one parent, so it is removed from the previous activity's content
        // before being added here.
        detach();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, builder.gravity);
        // marginX is applied to both left and right and marginY to top and bottom; gravity, which
        // is 0 unless set, decides which of them take effect.
        params.setMargins(builder.marginX, builder.marginY, builder.marginX, builder.marginY);
        ((FrameLayout) activity.findViewById(android.R.id.content)).addView(view, params);
    }

    private void detach() {
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    public void hide() {
        showing = false;
        detach();
    }

    public void clear() {
        hide();
        ActivityLifeCycle.getInstance().removeFloatingView(this);
    }

    public static class Builder {
        private final Application application;
        private int gravity;
        private int resId;
        private int marginX;
        private int marginY;
        private ShowListener showListener;

        public Builder(Application application) {
            this.application = application;
        }

        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setResId(int resId) {
            this.resId = resId;
            return this;
        }

        /** 只有应用内(INNER)一种 */
        public Builder setFloating(Floating floating) {
            return this;
        }

        public Builder setMarginX(int marginX) {
            this.marginX = marginX;
            return this;
        }

        public Builder setMarginY(int marginY) {
            this.marginY = marginY;
            return this;
        }

        public Builder setShowListener(ShowListener showListener) {
            this.showListener = showListener;
            return this;
        }

        public FloatingView build() {
            return new FloatingView(this);
        }
    }
}
