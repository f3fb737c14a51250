package com.ds.floatview;

import android.app.Application;
import android.view.View;

/**
 * 悬浮View。
 */
public class FloatingView {

    public interface ShowListener {
        boolean canShow();
    }

    private FloatingView(Builder builder) {
    }

    public <T extends View> T findViewById(int id) {
        return null;
    }

    public void show() {
    }

    public void hide() {
    }

    public void clear() {
    }

    public static class Builder {
        public Builder(Application application) {
        }

        public Builder setGravity(int gravity) {
            return this;
        }

        public Builder setResId(int resId) {
            return this;
        }

        public Builder setFloating(Floating floating) {
            return this;
        }

        public Builder setMarginX(int marginX) {
            return this;
        }

        public Builder setMarginY(int marginY) {
            return this;
        }

        public Builder setShowListener(ShowListener showListener) {
            return this;
        }

        public FloatingView build() {
            return new FloatingView(this);
        }
    }
}
