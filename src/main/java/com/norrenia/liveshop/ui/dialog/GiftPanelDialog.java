package com.norrenia.liveshop.ui.dialog;

import android.app.Dialog;
import android.content.Context;

public class GiftPanelDialog extends Dialog {

    public GiftPanelDialog(Context context, long showId, String roomId) {
        super(context);
    }

}
