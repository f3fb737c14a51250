package com.norrenia.modulecommon.usercenter.event;

/**
 * Posted on the RxBus when the signed-in account's data changed.
 */
public class UserInfoChangeEvent {
}
