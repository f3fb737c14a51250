/*
 * Stand-in for the third-party share module's sharing (the platforms' SDKs can't be had here): a
 * share goes to the system's share sheet with its title and link, and is reported done with
 * ShareCallBackEvent on the app's RxBus, as the module does when a platform returns. The last
 * content shared is kept so it can be looked at.
 */
package com.norrenia.thirdloginandshare.share;

import android.content.Context;
import android.content.Intent;

import com.norrenia.core.rx.RxBus;
import com.norrenia.thirdloginandshare.ShareCallBackEvent;

public class ShareManager {
    private static ShareContent lastContent;

    public static void share(Context context, ShareContent content) {
        lastContent = content;
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, content.title)
                .putExtra(Intent.EXTRA_TEXT, content.url == null ? content.thumb : content.title + " " + content.url);
        context.startActivity(Intent.createChooser(send, "分享"));
        RxBus.getInstance().post(new ShareCallBackEvent());
    }

    public static ShareContent getLastContent() {
        return lastContent;
    }
}
