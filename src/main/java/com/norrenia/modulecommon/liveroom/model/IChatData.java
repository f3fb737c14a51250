package com.norrenia.modulecommon.liveroom.model;

/**
 * One row of a live room's chat: a note or a user's message.
 */
public interface IChatData {

    enum ChatViewType {
        CHAT_MESSAGE, NOTE_MESSAGE
    }

    ChatViewType getChatViewType();

    long getChatId();

    long getChatUserId();

    String getChatUserNickName();

    String getChatUserLogo();

    CharSequence getChatContentText();

    String getChatTimeText();

    String getChatIpLocation();
}
