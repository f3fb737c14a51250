/*
 * Forwards each connectivity broadcast to the NetworkChangeManager singleton as a NetworkUtil type
 * code. The type is measured when the broadcast arrives, not read from the intent.
 */
package com.norrenia.videoijkplayer.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 网络变化的广播接收者: 把新的网络类型(NetworkUtil.TYPE_...)交给NetworkChangeManager。
 */
public class NetworkChangeReceiver extends BroadcastReceiver {

    public interface OnNetworkChangeListener {
        void onChange(int type);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        NetworkChangeManager.getInstance().notifyChange(NetworkUtil.getNetworkType(context));
    }
}
