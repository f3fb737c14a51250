/*
 * Process-wide fan-out of connectivity changes. The first listener added registers one
 * NetworkChangeReceiver on the CoreApp context for CONNECTIVITY_ACTION. That receiver calls
 * notifyChange() with the new network type, which is passed to each listener.
 */
package com.norrenia.videoijkplayer.util;

import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.norrenia.core.CoreApp;

import java.util.ArrayList;
import java.util.List;

/**
 * 网络变化的监听者; 第一个监听者加入时注册网络变化广播。
 */
public class NetworkChangeManager {
    private static final NetworkChangeManager instance = new NetworkChangeManager();
    private final List<NetworkChangeReceiver.OnNetworkChangeListener> listeners = new ArrayList<>();
    /**
     * Prevents a second receiver from being registered; once set, it is not cleared, even when all
     * listeners are removed.
     */
    private boolean registered;

    public static NetworkChangeManager getInstance() {
        return instance;
    }

    public void addOnNetworkChangeListener(NetworkChangeReceiver.OnNetworkChangeListener listener) {
        if (!registered) {
            registered = true;
            CoreApp.getInstance().registerReceiver(new NetworkChangeReceiver(), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
        listeners.add(listener);
    }

    public void removeOnNetworkChangeListener(NetworkChangeReceiver.OnNetworkChangeListener listener) {
        listeners.remove(listener);
    }

    void notifyChange(int type) {
        // Iterates over a copy, so a listener may remove itself inside onChange.
        for (NetworkChangeReceiver.OnNetworkChangeListener listener : new ArrayList<>(listeners)) {
            listener.onChange(type);
        }
    }
}
