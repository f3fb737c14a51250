/*
 * Carries a type string choosing show or hide, and the id of the questionnaire it applies to.
 */
package com.norrenia.liveshop.entity.message;

/**
 * 显示(show_questionnaire)或隐藏(hide_questionnaire)问卷。
 */
public class QuestionnaireMessage {
    private String type;
    private long questionnaire_id;

    public String getType() {
        return type;
    }

    public long getQuestionnaire_id() {
        return questionnaire_id;
    }
}
