/*
 * Stand-in for the third-party share module's callback event (the module can't be had here):
 * posted on com.norrenia.core.rx.RxBus when a share has finished.
 */
package com.norrenia.thirdloginandshare;

public class ShareCallBackEvent {
}
