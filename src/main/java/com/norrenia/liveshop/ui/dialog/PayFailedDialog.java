package com.norrenia.liveshop.ui.dialog;

import android.app.Dialog;
import android.content.Context;

public class PayFailedDialog extends Dialog {

    public PayFailedDialog(Context context) {
        super(context);
    }

}
