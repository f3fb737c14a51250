/*
 * An item menu on the full-screen popup base. Cancel is wired during the base constructor, then
 * delete and report are wired here. Delete is shown only when deletable and calls the listener.
 * Report opens the report page with the given report model.
 */
package com.norrenia.core.widget.procamera;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.norrenia.core.R;
import com.norrenia.core.global_config.router_config.WhiteTopBarActRouter;
import com.norrenia.core.widget.liveroom.AbsPopupwindow;
import com.norrenia.modulecommon.report.ReportFragment;
import com.norrenia.modulecommon.report.model.ReportModel;

/**
 * The menu of one's own or another's item: report it, delete it (when deletable), cancel.
 */
public class DeleteSharePopupWindow extends AbsPopupwindow {

    public DeleteSharePopupWindow(Context context, final ReportModel report, boolean canDelete, final OnDeleteListener onDeleteListener) {
        // The base inflates the layout and wires cancel before returning, so popContainer can be
        // used below.
        super(context);
        setDeleteVisible(canDelete);
        popContainer.findViewById(R.id.delete_share_delete).setOnClickListener(v -> {
            // Each action closes the menu before doing its work.
            dismiss();
            if (onDeleteListener != null) {
                onDeleteListener.onDelete();
            }
        });
        popContainer.findViewById(R.id.delete_share_report).setOnClickListener(v -> {
            dismiss();
            Bundle bundle = new Bundle();
            // The report model is passed in the bundle under ReportFragment.REPORT for the report
            // page to read.
            bundle.putSerializable(ReportFragment.REPORT, report);
            WhiteTopBarActRouter.routeAct(v.getContext(), ReportFragment.class.getName(), "举报", "", bundle);
        });
    }

    /**
     * GONE also removes the item's space from the menu, not just hides it.
     */
    public void setDeleteVisible(boolean visible) {
        popContainer.findViewById(R.id.delete_share_delete).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    protected int getPopupwindowLayoutId() {
        return R.layout.core_delete_share_popupwindow;
    }

    @Override
    protected void onInitWindowView(View parentView) {
        // Cancel is only bound here, because this runs during the base constructor.
        parentView.findViewById(R.id.delete_share_cancel).setOnClickListener(v -> dismiss());
    }

    public interface OnDeleteListener {
        void onDelete();
    }
}
