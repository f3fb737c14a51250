/*
 * Displays a fixed "payment succeeded" message in the shared pay-result layout, and its OK button
 * closes the dialog.
 */
package com.norrenia.liveshop.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.norrenia.liveshop.R;

/**
 * 支付结果: 支付成功。
 */
public class PaySucceedDialog extends Dialog {

    public PaySucceedDialog(Context context) {
        super(context, R.style.dialog);
        setContentView(R.layout.dialog_pay_result);
        ((TextView) findViewById(R.id.tv_pay_result)).setText("支付成功");
        findViewById(R.id.btn_pay_result_ok).setOnClickListener(v -> dismiss());
    }
}
