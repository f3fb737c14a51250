package com.norrenia.core.widget.procamera;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

import com.norrenia.modulecommon.report.model.ReportModel;
import com.norrenia.thirdloginandshare.share.ShareContent;

/**
 * 分享弹窗。
 */
public class BlackNumSharePopupWindow extends PopupWindow {

    public BlackNumSharePopupWindow(Context context, ReportModel reportModel, ShareContent shareContent, View.OnClickListener onDeleteClick) {
        super(context);
    }

    public void setModule(String module) {
    }

    public void setDeleteVisible(boolean visible) {
    }

    public void show(View parent) {
    }
}
