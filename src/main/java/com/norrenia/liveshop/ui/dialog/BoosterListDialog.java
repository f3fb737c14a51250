/*
 * Shows the booster leaderboard in a dialog whose layout binds directly to its own
 * BoosterDialogViewModel. Calling show(showId, roomId) starts the load first and then opens the
 * dialog, so the rows fill in through data binding once the request returns. The cancel image only
 * closes the dialog, while the booster button also hands control to the caller.
 */
package com.norrenia.liveshop.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.norrenia.liveshop.R;
import com.norrenia.liveshop.databinding.DialogBoosterLayoutBinding;
import com.norrenia.liveshop.ui.viewmodel.BoosterDialogViewModel;

/**
 * 助力榜; "去助力"关闭榜单并交给OnGoBoosterClickListener(分享邀请)。
 */
public class BoosterListDialog extends Dialog {
    private final DialogBoosterLayoutBinding binding;
    /**
     * Created once per dialog and bound in the constructor, so calling show again reloads the same
     * observable fields instead of creating new ones.
     */
    private final BoosterDialogViewModel viewModel = new BoosterDialogViewModel();
    /**
     * Optional; when it is null the booster button simply closes the dialog.
     */
    private OnGoBoosterClickListener onGoBoosterClickListener;

    public interface OnGoBoosterClickListener {
        void onGoBooster();
    }

    public BoosterListDialog(Context context) {
        super(context, R.style.dialog);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_booster_layout, null, false);
        setContentView(binding.getRoot());
        binding.setViewModel(viewModel);
        binding.imageCancel.setOnClickListener(v -> dismiss());
        binding.btnGoBooster.setOnClickListener(v -> {
            // The dialog is dismissed before the callback runs, so anything the listener opens,
            // such as a share sheet, appears without the leaderboard behind it.
            dismiss();
            if (onGoBoosterClickListener != null) {
                onGoBoosterClickListener.onGoBooster();
            }
        });
    }

    public void setOnGoBoosterClickListener(OnGoBoosterClickListener listener) {
        this.onGoBoosterClickListener = listener;
    }

    public void show(long showId, String roomId) {
        // The request is asynchronous, so the dialog opens at once with the fields from any
        // earlier load and refreshes when the new result arrives.
        viewModel.load(showId, roomId);
        show();
    }
}
