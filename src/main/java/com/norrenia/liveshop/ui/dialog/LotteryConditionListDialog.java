/*
 * Lists a lottery's entry conditions as tappable rows and reports which one the user tapped. Each
 * call to show(conditions) clears the old rows, inflates one text row per condition and then opens
 * the dialog. The three known condition keys are shown as Chinese labels, and any other key is
 * shown as it is. The close button only dismisses the dialog.
 */
package com.norrenia.liveshop.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norrenia.liveshop.R;

import java.util.ArrayList;

/**
 * 抽奖的参与条件: 每个条件(follow关注主播, chat发送弹幕, invitation邀请好友助力)一行, 点击交给OnConditionClickListener。
 */
public class LotteryConditionListDialog extends Dialog {
    private final LinearLayout conditionsLayout;
    /**
     * Optional; with no listener set, tapping a row does nothing and the dialog stays open.
     */
    private OnConditionClickListener onConditionClickListener;

    public interface OnConditionClickListener {
        void onConditionClick(String condition);
    }

    public LotteryConditionListDialog(Context context) {
        super(context, R.style.dialog);
        setContentView(R.layout.dialog_lottery_condition);
        conditionsLayout = findViewById(R.id.ll_lottery_conditions);
        findViewById(R.id.btn_lottery_condition_close).setOnClickListener(v -> dismiss());
    }

    public void setOnConditionClickListener(OnConditionClickListener listener) {
        this.onConditionClickListener = listener;
    }

    public void show(ArrayList<String> conditions) {
        // Rows are cleared first, so calling show again with a new list replaces the old rows
        // rather than adding to them.
        conditionsLayout.removeAllViews();
        for (String condition : conditions) {
            TextView row = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.item_lottery_condition, conditionsLayout, false);
            // Any key other than the three matched ones, for example "share", is displayed exactly
            // as received rather than dropped.
            row.setText(condition.equals("follow") ? "关注主播" : condition.equals("chat") ? "发送一条弹幕" : condition.equals("invitation") ? "邀请好友助力" : condition);
            row.setOnClickListener(v -> {
                if (onConditionClickListener != null) {
                    // The listener gets the raw condition key, not the label that is displayed,
                    // and the dialog stays open after the tap.
                    onConditionClickListener.onConditionClick(condition);
                }
            });
            conditionsLayout.addView(row);
        }
        // The rows are built before show() so the dialog opens already filled in.
        show();
    }
}
