package com.norrenia.usercenter.ui.dialog;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

/**
 * Asks for a custom number of coins to recharge.
 */
public class CustomRechargeDialog {
    private final Context context;
    private onCustomCoinsListener listener;

    public interface onCustomCoinsListener {
        void customCoins(long coins);
    }

    public CustomRechargeDialog(Context context) {
        this.context = context;
    }

    public void setOnCustomCoinsListener(onCustomCoinsListener listener) {
        this.listener = listener;
    }

    public void show() {
        EditText coinEdt = new EditText(context);
        coinEdt.setInputType(InputType.TYPE_CLASS_NUMBER);
        coinEdt.setHint("请输入金币数");
        coinEdt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(9)});
        new AlertDialog.Builder(context).setTitle("自定义金额").setView(coinEdt)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    String text = coinEdt.getText().toString().trim();
                    if (listener != null) {
                        listener.customCoins(text.isEmpty() ? 0 : Long.parseLong(text));
                    }
                }).show();
    }
}
