/*
 * Carries a type string choosing show or hide, and the Q&A id.
 */
package com.norrenia.liveshop.entity.message;

/**
 * 显示(show_qa)或隐藏(hide_qa)问答。
 */
public class QaMessage {
    private String type;
    private long qa_id;

    public String getType() {
        return type;
    }

    public long getQa_id() {
        return qa_id;
    }
}
