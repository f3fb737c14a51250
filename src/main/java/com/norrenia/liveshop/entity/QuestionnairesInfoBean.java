/*
 * Read-only questionnaire record: its id and whether it is currently showing.
 */
package com.norrenia.liveshop.entity;

/**
 * 直播间的问卷。
 */
public class QuestionnairesInfoBean {
    private long questionnaire_id;
    private boolean showing;

    public long getQuestionnaire_id() {
        return questionnaire_id;
    }

    public boolean isShowing() {
        return showing;
    }
}
