package com.norrenia.core.widget.procamera;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.ds.http.utils.ToastUtils;
import com.norrenia.liveshop.R;
import com.norrenia.modulecommon.report.model.ReportModel;
import com.norrenia.thirdloginandshare.share.ShareContent;
import com.norrenia.thirdloginandshare.share.ShareManager;

/**
 * 分享弹窗(从底部弹出): 分享到微信好友、朋友圈、QQ、微博, 复制链接; 可显示"删除"(交给onDeleteClick)。
 */
public class BlackNumSharePopupWindow extends PopupWindow {
    private final ReportModel reportModel;
    private String module;

    public BlackNumSharePopupWindow(Context context, ReportModel reportModel, ShareContent shareContent, View.OnClickListener onDeleteClick) {
        super(LayoutInflater.from(context).inflate(R.layout.popu_share, null), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.reportModel = reportModel;
        setBackgroundDrawable(new ColorDrawable(0));
        View view = getContentView();
        view.findViewById(R.id.tv_share_wechat).setOnClickListener(v -> share(ShareManager.WECHAT, shareContent));
        view.findViewById(R.id.tv_share_moments).setOnClickListener(v -> share(ShareManager.WECHAT_MOMENTS, shareContent));
        view.findViewById(R.id.tv_share_qq).setOnClickListener(v -> share(ShareManager.QQ, shareContent));
        view.findViewById(R.id.tv_share_weibo).setOnClickListener(v -> share(ShareManager.WEIBO, shareContent));
        view.findViewById(R.id.tv_share_copy).setOnClickListener(v -> {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText(shareContent.title, shareContent.url));
            ToastUtils.showToast("链接已复制");
            dismiss();
        });
        view.findViewById(R.id.tv_share_delete).setOnClickListener(v -> {
            dismiss();
            if (onDeleteClick != null) {
                onDeleteClick.onClick(v);
            }
        });
        view.findViewById(R.id.tv_share_cancel).setOnClickListener(v -> dismiss());
    }

    private void share(String platform, ShareContent content) {
        dismiss();
        ShareManager.share(platform, content);
    }

    /** 分享所属的模块(数据采集用) */
    public void setModule(String module) {
        this.module = module;
    }

    public void setDeleteVisible(boolean visible) {
        getContentView().findViewById(R.id.tv_share_delete).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void show(View parent) {
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }
}
