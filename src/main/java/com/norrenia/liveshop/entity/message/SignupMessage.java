/*
 * Carries a type string choosing show or hide, and the signup id.
 */
package com.norrenia.liveshop.entity.message;

/**
 * 显示(show_signup)或隐藏(hide_signup)报名。
 */
public class SignupMessage {
    private String type;
    private long signup_id;

    public String getType() {
        return type;
    }

    public long getSignup_id() {
        return signup_id;
    }
}
