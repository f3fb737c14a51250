/*
 * Lists a live room's red packets in an AlertDialog and hands the tapped one to
 * CanReviceRedPacketPopwindow. show() fetches the room's packets through Transformer's scheduler
 * switch. Before a dialog exists, a successful fetch either shows a toast when there are no
 * packets or builds the dialog. Once it exists, a fetch refills the same adapter in place. While
 * the dialog is open, an RxBus subscription reruns show() for each NewRedPacketEvent of this room
 * and is disposed when the dialog is dismissed.
 */
package com.norrenia.usercenter.widget.redPacket;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AlertDialog;

import com.ds.http.interceptor.Transformer;
import com.ds.http.observer.CommonObserver;
import com.norrenia.core.rx.RxBus;
import com.norrenia.core.utils.ToastUtils;
import com.norrenia.modulecommon.usercenter.event.NewRedPacketEvent;
import com.norrenia.usercenter.api.redpacket.RedPacketApi;
import com.norrenia.usercenter.entity.redpacket.OpenRedPacketResultEntry;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

/**
 * The red packets of a live room; tapping one shows it to open (CanReviceRedPacketPopwindow). A
 * new packet in the room (NewRedPacketEvent) reloads the list while it shows.
 */
public class RedPacketListDialog {
    private final Activity activity;
    private final long liveId;
    /**
     * Kept in the same order as the adapter rows that titles() builds, so the click index `which`
     * maps straight to packets.get(which).
     */
    private final List<OpenRedPacketResultEntry.Info> packets = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    /**
     * Null until the first fetch that returns packets; whether it is set decides, in onSuccess,
     * between refreshing rows and opening the dialog.
     */
    private AlertDialog dialog;

    public RedPacketListDialog(Activity activity, long liveId) {
        this.activity = activity;
        this.liveId = liveId;
    }

    public void show() {
        RedPacketApi.getInstance().queryLiveRedPackets(liveId)
                .compose(Transformer.<List<OpenRedPacketResultEntry.Info>>switchSchedulers())
                .subscribe(new CommonObserver<List<OpenRedPacketResultEntry.Info>>() {
                    @Override
                    protected void onSuccess(List<OpenRedPacketResultEntry.Info> infos) {
                        packets.clear();
                        packets.addAll(infos);
                        // Once the dialog exists, a reload only swaps its rows, even if the new
                        // list is empty.
                        if (dialog != null) {
                            adapter.clear();
                            adapter.addAll(titles());
                        } else if (packets.isEmpty()) {
                            ToastUtils.toastMsgFunction(activity, "暂无红包");
                        } else {
                            open();
                        }
                    }
                });
    }

    private List<String> titles() {
        List<String> titles = new ArrayList<>();
        for (OpenRedPacketResultEntry.Info info : packets) {
            // Exclusive packets get a fixed label, so getCreator() is read only for non-exclusive
            // ones.
            String name = info.isExclusive() ? "您的专属红包" : info.getCreator().getNickname() + "的红包";
            // An empty or null wish falls back to a default blessing; for example, nickname N with
            // no wish gives "N的红包 · 恭喜发财，大吉大利".
            titles.add(name + " · " + (TextUtils.isEmpty(info.getCoverWish()) ? "恭喜发财，大吉大利" : info.getCoverWish()));
        }
        return titles;
    }

    private void open() {
        adapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, titles());
        dialog = new AlertDialog.Builder(activity).setTitle("红包").setAdapter(adapter, (d, which) -> {
            OpenRedPacketResultEntry.Info info = packets.get(which);
            new CanReviceRedPacketPopwindow(activity).show(new OpenRedPacketResultEntry(info), info.isExclusive(),
                    activity.getWindow().getDecorView());
        }).show();
        // Subscribed only after the dialog opens, so only packets announced while it is up trigger
        // a reload; events for other rooms are filtered out.
        Disposable newPackets = RxBus.getInstance().toObserverable(NewRedPacketEvent.class)
                .filter(event -> event.getLiveId() == liveId).subscribe(event -> show());
        // Ties the bus subscription to the dialog so reloads stop once it is dismissed.
        dialog.setOnDismissListener(d -> newPackets.dispose());
    }
}
