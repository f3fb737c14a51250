package com.norrenia.liveshop.ui.dialog;

import android.app.Dialog;
import android.content.Context;

public class PaySucceedDialog extends Dialog {

    public PaySucceedDialog(Context context) {
        super(context);
    }

}
