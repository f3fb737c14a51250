/*
 * Builds a web-page share for one live activity and shows it in a popup anchored to a given view.
 * The constructor only stores the values. Each showDialog call builds a fresh ShareContent and
 * popup, so later changes to the stored strings are never picked up because the fields are final.
 */
package com.norrenia.liveshop.ui.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.norrenia.core.global_config.api_config.AppApiManager;
import com.norrenia.core.widget.procamera.BlackNumSharePopupWindow;
import com.norrenia.liveshop.R;
import com.norrenia.modulecommon.report.model.ReportModel;
import com.norrenia.modulecommon.report.model.ReportType;
import com.norrenia.thirdloginandshare.share.ShareContent;

/**
 * 分享一场直播(从底部弹出), 如助力时邀请好友: 标题、简介(没有时为默认的分享语)、封面和直播的网页。
 */
public class BottomShareDialog {
    private final Activity activity;
    private final View anchor;
    private final long liveId;
    private final String cover;
    private final String title;
    private final String introduction;

    public BottomShareDialog(Activity activity, View anchor, long liveId, String cover, String title, String introduction, boolean isBooster) {
        this.activity = activity;
        this.anchor = anchor;
        this.liveId = liveId;
        this.cover = cover;
        this.title = title;
        this.introduction = introduction;
    }

    public void showDialog() {
        ShareContent content = new ShareContent();
        content.title = title;
        // An introduction that is null or empty falls back to the app's default share text, so the
        // shared card always has a description.
        content.disc = TextUtils.isEmpty(introduction) ? activity.getString(R.string.share_content) : introduction;
        content.thumb = cover;
        content.type = ShareContent.UrlType.WebPage;
        // For example, a liveId of 42 produces the mobile web base URL followed by
        // "/live/activity/42".
        content.url = AppApiManager.getInstance().getMobileWebUrl() + "/live/activity/" + liveId;
        // The report model uses the live_activity_show type together with the same liveId and
        // title, so any report made from this popup refers to the activity being shared.
        BlackNumSharePopupWindow popup = new BlackNumSharePopupWindow(activity, new ReportModel(ReportType.live_activity_show, liveId, title), content, null);
        popup.setDeleteVisible(false);
        popup.show(anchor);
    }
}
