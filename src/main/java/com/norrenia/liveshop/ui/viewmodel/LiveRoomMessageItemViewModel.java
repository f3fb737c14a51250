/*
 * Holds one chat line for the message list, with a display string built from the sender's nickname
 * and the content, joined by a full-width colon.
 */
package com.norrenia.liveshop.ui.viewmodel;

import com.norrenia.liveshop.entity.message.UserChatMessage;

/**
 * 消息列表的一条聊天消息。
 */
public class LiveRoomMessageItemViewModel {
    public final UserChatMessage message;
    /** 昵称和内容, 如"小李：你好"; 没有昵称时为"游客" */
    public final String text;

    public LiveRoomMessageItemViewModel(LiveRoomViewModel viewModel, UserChatMessage message) {
        this.message = message;
        // Both null and empty nicknames fall back to the guest label, so the line never begins
        // with a bare colon.
        String name = message.getUserNickname() == null || message.getUserNickname().isEmpty() ? "游客" : message.getUserNickname();
        this.text = name + "：" + message.getContent();
    }
}
