package com.norrenia.usercenter.entity.redpacket;

import com.norrenia.modulecommon.usercenter.model.Account;

/**
 * A red packet and the result of opening it (SUCCESS, RECEIVED, FINISHED or a LIMITED_* refusal).
 */
public class OpenRedPacketResultEntry {
    private String result;
    private Info info;

    public OpenRedPacketResultEntry(Info info) {
        this.info = info;
    }

    public String getResult() {
        return result;
    }

    public Info getInfo() {
        return info;
    }

    /** A red packet: its sender, wish, and whether it is meant for one user only. */
    public static class Info {
        private long id;
        private Account.UserBean creator;
        private String coverWish;
        private boolean exclusive;

        public long getId() {
            return id;
        }

        public Account.UserBean getCreator() {
            return creator;
        }

        public String getCoverWish() {
            return coverWish;
        }

        public boolean isExclusive() {
            return exclusive;
        }
    }
}
