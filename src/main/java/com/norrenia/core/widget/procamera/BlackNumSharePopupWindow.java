package com.norrenia.core.widget.procamera;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.norrenia.core.R;
import com.norrenia.modulecommon.report.model.ReportModel;
import com.norrenia.thirdloginandshare.share.ShareContent;

/**
 * The share menu of a content: share it (the system's share sheet with its title and link),
 * report it, delete it (when shown), cancel.
 */
public class BlackNumSharePopupWindow extends DeleteSharePopupWindow {

    public BlackNumSharePopupWindow(Context context, boolean isContent, String title, String thumb, long publishTime, long id,
                                    ReportModel report, final ShareContent shareContent, OnDeleteListener onDeleteListener) {
        super(context, report, true, onDeleteListener);
        View share = popContainer.findViewById(R.id.delete_share_share);
        share.setVisibility(View.VISIBLE);
        share.setOnClickListener(v -> {
            dismiss();
            Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_SUBJECT, shareContent.title)
                    .putExtra(Intent.EXTRA_TEXT, shareContent.title + " " + shareContent.url);
            v.getContext().startActivity(Intent.createChooser(send, "分享"));
        });
    }
}
