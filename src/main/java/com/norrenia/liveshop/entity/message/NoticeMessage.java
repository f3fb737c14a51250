/*
 * Message payload carrying only the notice's text content.
 */
package com.norrenia.liveshop.entity.message;

/**
 * 公告。
 */
public class NoticeMessage {
    private String content;

    public String getContent() {
        return content;
    }
}
