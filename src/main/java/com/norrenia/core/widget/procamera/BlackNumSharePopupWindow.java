package com.norrenia.core.widget.procamera;

import android.content.Context;
import android.view.View;

import com.norrenia.core.R;
import com.norrenia.modulecommon.report.model.ReportModel;
import com.norrenia.thirdloginandshare.share.ShareContent;
import com.norrenia.thirdloginandshare.share.ShareManager;

/**
 * The share menu of a content: share it (through the share module, with its title and link),
 * report it, delete it (when shown), cancel.
 */
public class BlackNumSharePopupWindow extends DeleteSharePopupWindow {
    private String module;

    /** The share menu of a live show (not deletable unless setDeleteVisible). */
    public BlackNumSharePopupWindow(Context context, ReportModel report, ShareContent shareContent, OnDeleteListener onDeleteListener) {
        this(context, false, shareContent.title, shareContent.thumb, 0, report.getId(), report, shareContent, onDeleteListener);
    }

    public BlackNumSharePopupWindow(Context context, boolean isContent, String title, String thumb, long publishTime, long id,
                                    ReportModel report, final ShareContent shareContent, OnDeleteListener onDeleteListener) {
        super(context, report, true, onDeleteListener);
        View share = popContainer.findViewById(R.id.delete_share_share);
        share.setVisibility(View.VISIBLE);
        share.setOnClickListener(v -> {
            dismiss();
            ShareManager.share(v.getContext(), shareContent);
        });
    }

    /** The module the share belongs to (for data collection). */
    public void setModule(String module) {
        this.module = module;
    }
}
