/*
 * Read-only Q&A record: its id and whether it is showing.
 */
package com.norrenia.liveshop.entity;

/**
 * 直播间的问答。
 */
public class QasInfoBean {
    private long qa_id;
    private boolean showing;

    public long getQa_id() {
        return qa_id;
    }

    public boolean isShowing() {
        return showing;
    }
}
