/*
 * Stand-in for the third-party share module's callback event (the module and the platforms it
 * shares to can't be had here): posted on com.norrenia.core.rx.RxBus when a share has finished.
 */
package com.norrenia.thirdloginandshare;

public class ShareCallBackEvent {
    /** The platform shared to, e.g. "wechat". */
    public final String platform;

    public ShareCallBackEvent(String platform) {
        this.platform = platform;
    }
}
