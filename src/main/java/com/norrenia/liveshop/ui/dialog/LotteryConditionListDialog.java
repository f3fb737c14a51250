package com.norrenia.liveshop.ui.dialog;

import android.app.Dialog;
import android.content.Context;

public class LotteryConditionListDialog extends Dialog {

    public LotteryConditionListDialog(Context context) {
        super(context);
    }

    public interface OnConditionClickListener {
        void onConditionClick(String condition);
    }

    public void setOnConditionClickListener(OnConditionClickListener listener) {
    }

    public void show(java.util.ArrayList<String> conditions) {
    }
}
