package com.norrenia.liveshop.ui.dialog;

import android.app.Dialog;
import android.content.Context;

public class CommodityListDialog extends Dialog {

    public CommodityListDialog(Context context) {
        super(context);
    }

    public void show(long showId, String roomId) {
    }
}
