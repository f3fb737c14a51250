package com.norrenia.liveshop.ui.dialog;

import android.app.Dialog;
import android.content.Context;

public class BoosterListDialog extends Dialog {

    public BoosterListDialog(Context context) {
        super(context);
    }

    public interface OnGoBoosterClickListener {
        void onGoBooster();
    }

    public void setOnGoBoosterClickListener(OnGoBoosterClickListener listener) {
    }

    public void show(long showId, String roomId) {
    }
}
