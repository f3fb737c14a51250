/*
 * Base view model that turns page requests into one-shot events on a lazily created
 * UIChangeLiveData, which the page observes; request types include dialogs, navigation, finish,
 * back and the login prompt. The page's LifecycleProvider is held only through a weak reference.
 * On each resume the view model compares the current sign-in state with the state it remembered
 * and calls onLoginSucceed on a signed-out to signed-in change. The loading callbacks from the
 * HTTP layer map onto the same dialog events.
 */
package com.norrenia.liveshop.core.base;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.ds.http.interfaces.ILoadingView;
import com.norrenia.liveshop.app.LiveShopHelper;
import com.norrenia.liveshop.core.bus.event.SingleLiveEvent;
import com.trello.rxlifecycle3.LifecycleProvider;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * MVVM的ViewModel基类: 通过UI事件(getUC)让页面显示对话框、跳转和关闭; 感知页面的生命周期。
 */
public class BaseViewModel extends AndroidViewModel implements LifecycleObserver, ILoadingView {
    private UIChangeLiveData uc;
    /**
     * Weak, so the view model does not keep the page alive; getLifecycleProvider returns null
     * before injection or once the page is collected.
     */
    private WeakReference<LifecycleProvider> lifecycle;
    /** Whether the user was signed in when the page last paused; a resume that finds a new sign-in calls onLoginSucceed. */
    private boolean wasLogin;

    public BaseViewModel(@NonNull Application application) {
        super(application);
        // The state at construction is the baseline for the first resume, so a user who is already
        // signed in does not trigger onLoginSucceed.
        wasLogin = isLogin();
    }

    public void injectLifecycleProvider(LifecycleProvider lifecycle) {
        this.lifecycle = new WeakReference<>(lifecycle);
    }

    public LifecycleProvider getLifecycleProvider() {
        return lifecycle == null ? null : lifecycle.get();
    }

    public UIChangeLiveData getUC() {
        if (uc == null) {
            uc = new UIChangeLiveData();
        }
        return uc;
    }

    public void showDialog(String title) {
        // postValue may run on any thread; the value reaches observers on the main thread, and
        // only once because the event is a SingleLiveEvent.
        getUC().showDialogEvent.postValue(title);
    }

    public void dismissDialog() {
        // call() sets the value directly and is marked @MainThread, so this method, finish,
        // onBackPressed and showLoginView must be called on the main thread.
        getUC().dismissDialogEvent.call();
    }

    @Override
    public void showLoadingView() {
        showDialog("加载中...");
    }

    @Override
    public void hideLoadingView() {
        dismissDialog();
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        // Keys come from ParameterField so the observer can read the class and bundle back under
        // the same names.
        Map<String, Object> params = new HashMap<>();
        params.put(ParameterField.CLASS, clz);
        params.put(ParameterField.BUNDLE, bundle);
        getUC().startActivityEvent.postValue(params);
    }

    public void startContainerActivity(Class<?> fragment, Bundle bundle) {
        Map<String, Object> params = new HashMap<>();
        // FRAGMENT_CLASS instead of CLASS carries the fragment to host, and the request goes out
        // on its own event.
        params.put(ParameterField.FRAGMENT_CLASS, fragment);
        params.put(ParameterField.BUNDLE, bundle);
        getUC().startContainerActivityEvent.postValue(params);
    }

    public void finish() {
        getUC().finishEvent.call();
    }

    public void onBackPressed() {
        getUC().onBackPressedEvent.call();
    }

    public boolean isLogin() {
        return LiveShopHelper.getInstance().isLogin();
    }

    public void showLoginView() {
        getUC().showLoginViewEvent.call();
    }

    /** 登录成功(回到页面时发现已登录) */
    protected void onLoginSucceed() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        // Example: signed out at construction, the user signs in on another page, and on return
        // login is true while wasLogin is false, so onLoginSucceed runs once; wasLogin then
        // becomes true, so later resumes do not repeat it.
        boolean login = isLogin();
        if (login && !wasLogin) {
            onLoginSucceed();
        }
        wasLogin = login;
    }

    /**
     * Empty here; a subclass can override it, together with removeRxBus.
     */
    public void registerRxBus() {
    }

    public void removeRxBus() {
    }

    /**
     * One SingleLiveEvent for each kind of page request; the fields are private with getters, so
     * pages can observe them, while values are posted by BaseViewModel, which as the outer class
     * can reach the private fields.
     */
    public final class UIChangeLiveData {
        private final SingleLiveEvent<Void> showLoginViewEvent = new SingleLiveEvent<>();
        private final SingleLiveEvent<String> showDialogEvent = new SingleLiveEvent<>();
        private final SingleLiveEvent<Void> dismissDialogEvent = new SingleLiveEvent<>();
        private final SingleLiveEvent<Map<String, Object>> startActivityEvent = new SingleLiveEvent<>();
        private final SingleLiveEvent<Map<String, Object>> startContainerActivityEvent = new SingleLiveEvent<>();
        private final SingleLiveEvent<Void> finishEvent = new SingleLiveEvent<>();
        private final SingleLiveEvent<Void> onBackPressedEvent = new SingleLiveEvent<>();

        public SingleLiveEvent<Void> getShowLoginViewEvent() {
            return showLoginViewEvent;
        }

        public SingleLiveEvent<String> getShowDialogEvent() {
            return showDialogEvent;
        }

        public SingleLiveEvent<Void> getDismissDialogEvent() {
            return dismissDialogEvent;
        }

        public SingleLiveEvent<Map<String, Object>> getStartActivityEvent() {
            return startActivityEvent;
        }

        public SingleLiveEvent<Map<String, Object>> getStartContainerActivityEvent() {
            return startContainerActivityEvent;
        }

        public SingleLiveEvent<Void> getFinishEvent() {
            return finishEvent;
        }

        public SingleLiveEvent<Void> getOnBackPressedEvent() {
            return onBackPressedEvent;
        }
    }

    /**
     * Map keys shared by the posting methods above and whoever reads the parameter maps.
     */
    public static final class ParameterField {
        public static final String CLASS = "CLASS";
        public static final String FRAGMENT_CLASS = "FRAGMENT_CLASS";
        public static final String BUNDLE = "BUNDLE";
    }
}
