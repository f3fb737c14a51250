/*
 * Stand-in for the third-party share module's sharing (the platforms' SDKs can't be had here): a
 * share hands its content over and reports it done with ShareCallBackEvent on the app's RxBus, as
 * the module does when a platform returns; the last share is kept so it can be looked at.
 */
package com.norrenia.thirdloginandshare.share;

import com.norrenia.core.rx.RxBus;
import com.norrenia.thirdloginandshare.ShareCallBackEvent;

public class ShareManager {
    public static final String WECHAT = "wechat";
    public static final String WECHAT_MOMENTS = "wechat_moments";
    public static final String QQ = "qq";
    public static final String WEIBO = "weibo";

    private static ShareContent lastContent;
    private static String lastPlatform;

    public static void share(String platform, ShareContent content) {
        lastContent = content;
        lastPlatform = platform;
        RxBus.getInstance().post(new ShareCallBackEvent(platform));
    }

    public static ShareContent getLastContent() {
        return lastContent;
    }

    public static String getLastPlatform() {
        return lastPlatform;
    }
}
