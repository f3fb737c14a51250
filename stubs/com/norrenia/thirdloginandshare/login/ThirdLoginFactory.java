/*
 * Stand-in for the third-party login's factory (com.norrenia.thirdloginandshare.login): makes the
 * login of a type. See AbsThirdLogin: logins fail unless a test set a user.
 */
package com.norrenia.thirdloginandshare.login;

import android.app.Activity;

public class ThirdLoginFactory {
    public static AbsThirdLogin createThirdLogin(Activity activity, int type, AbsThirdLogin.OnThirdLoginListener listener) {
        return new AbsThirdLogin(type, listener);
    }
}
