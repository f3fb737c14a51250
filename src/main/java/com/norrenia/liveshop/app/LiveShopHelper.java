/*
 * Connects the live-shop module to the app's shared services. It reads login state and the current
 * user from the app user manager. It opens web pages, such as a lottery page, through the top-bar
 * activity router. It shares through the share module.
 */
package com.norrenia.liveshop.app;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.norrenia.core.base.fragment.BaseAndroidWebFragment;
import com.norrenia.core.global_config.api_config.AppApiManager;
import com.norrenia.core.global_config.router_config.WhiteTopBarActRouter;
import com.norrenia.core.global_config.user_config.AppUserManager;
import com.norrenia.liveshop.entity.OuterUserInfo;
import com.norrenia.modulecommon.usercenter.model.Account;
import com.norrenia.thirdloginandshare.share.ShareContent;
import com.norrenia.thirdloginandshare.share.ShareManager;

/**
 * 直播带货模块与应用其他部分的连接: 登录、当前用户、抽奖页、分享。
 */
public class LiveShopHelper {
    /**
     * Created when the class loads, so getInstance always returns the same helper.
     */
    private static final LiveShopHelper instance = new LiveShopHelper();

    public static LiveShopHelper getInstance() {
        return instance;
    }

    public boolean isLogin() {
        return AppUserManager.getInstance().isLogin();
    }

    /** 打开登录页 */
    public void showLoginView(Context context) {
        // Forwards to checkLogin, which decides whether the login page is opened.
        AppUserManager.getInstance().checkLogin(context);
    }

    /** 当前登录用户的资料, 未登录时为null */
    public OuterUserInfo getUserInfo() {
        Account account = AppUserManager.getInstance().getUser();
        // Gives null both when nobody is logged in and when the account has no user data.
        if (account == null || account.getUser() == null) {
            return null;
        }
        // Only the avatar URL and nickname are copied into the module's own user type.
        OuterUserInfo info = new OuterUserInfo();
        info.setAvatarUrl(account.getUser().getAvatar());
        info.setNickName(account.getUser().getNickname());
        return info;
    }

    /** 打开抽奖活动的网页 */
    public void goLottery(Activity activity, long lotteryId) {
        // The URL is the mobile web base plus "/lottery/" plus the id: id 42 gives base +
        // "/lottery/42".
        openWeb(activity, "抽奖", AppApiManager.getInstance().getMobileWebUrl() + "/lottery/" + lotteryId);
    }

    /** 在网页中打开url */
    public void openWeb(Context context, String title, String url) {
        Bundle bundle = new Bundle();
        bundle.putString(BaseAndroidWebFragment.WEB_URL, url);
        // The web page reads the URL from the bundle under WEB_URL, and the title shows in the top
        // bar.
        WhiteTopBarActRouter.routeAct(context, BaseAndroidWebFragment.class.getName(), title, "", bundle);
    }

    /** 分享海报的二维码; 没有二维码生成库, 海报不带二维码 */
    public Bitmap createShareQRCode(long liveId, boolean isBooster) {
        return null;
    }

    /** 把图片(本地路径)分享给微信好友 */
    public void shareWxFriend(Activity activity, String imagePath) {
        ShareContent content = new ShareContent();
        // Only the thumbnail is set, to the local image path; every other share field keeps its
        // default.
        content.thumb = imagePath;
        ShareManager.share(activity, content);
    }
}
