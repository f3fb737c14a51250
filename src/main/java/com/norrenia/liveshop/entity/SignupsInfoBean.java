/*
 * Read-only signup record: its id and whether it is showing.
 */
package com.norrenia.liveshop.entity;

/**
 * 直播间的报名。
 */
public class SignupsInfoBean {
    private long signup_id;
    private boolean showing;

    public long getSignup_id() {
        return signup_id;
    }

    public boolean isShowing() {
        return showing;
    }
}
