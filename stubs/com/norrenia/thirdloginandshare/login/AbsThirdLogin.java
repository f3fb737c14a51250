/*
 * Stand-in for the third-party login (com.norrenia.thirdloginandshare.login: WeChat, Weibo, QQ),
 * which can't be had: login() reports failure, unless a test's own call to setTestUser set the
 * third-party user, which it then reports as logged in.
 */
package com.norrenia.thirdloginandshare.login;

public class AbsThirdLogin {
    public interface OnThirdLoginListener {
        void onThirdLoginCompelete(String uid, String userName, int type);

        void onThirdLoginError(int type);
    }

    private static String testUid;
    private static String testUserName;
    private final int type;
    private OnThirdLoginListener listener;

    AbsThirdLogin(int type, OnThirdLoginListener listener) {
        this.type = type;
        this.listener = listener;
    }

    /** For tests only: the third-party user the next logins report (null: logins fail). */
    public static void setTestUser(String uid, String userName) {
        testUid = uid;
        testUserName = userName;
    }

    public void login() {
        if (listener == null) {
            return;
        }
        if (testUid != null) {
            listener.onThirdLoginCompelete(testUid, testUserName, type);
        } else {
            listener.onThirdLoginError(type);
        }
    }

    public void onDestory() {
        listener = null;
    }
}
