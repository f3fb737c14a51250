package com.norrenia.core.global_config.user_config;

import android.content.Context;
import android.content.SharedPreferences;

import com.norrenia.modulecommon.RouteCenter;

import com.google.gson.Gson;
import com.norrenia.core.CoreApp;
import com.norrenia.modulecommon.usercenter.model.Account;

/**
 * The signed-in account and its token, kept in SharedPreferences. A finished login sets the
 * account; signing out clears it.
 */
public class AppUserManager {
    private static final AppUserManager instance = new AppUserManager();
    private static final String PREFS = "app_user";
    private static final String KEY_ACCOUNT = "account";
    private final Gson gson = new Gson();

    public static AppUserManager getInstance() {
        return instance;
    }

    private SharedPreferences prefs() {
        return CoreApp.getInstance().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** The signed-in account, or null when signed out. */
    public Account getUser() {
        String json = prefs().getString(KEY_ACCOUNT, null);
        return json == null ? null : gson.fromJson(json, Account.class);
    }

    /** Keeps the account (null signs out). */
    public void setCurrentAccount(Account account) {
        prefs().edit().putString(KEY_ACCOUNT, account == null ? null : gson.toJson(account)).apply();
    }

    public boolean isLogin() {
        Account account = getUser();
        return account != null && account.getToken() != null;
    }

    public String getCurrentToken() {
        Account account = getUser();
        return account == null ? null : account.getToken();
    }

    /** The signed-in user's id, or 0 when signed out. */
    public long getLoginUserId() {
        Account account = getUser();
        return account == null || account.getUser() == null ? 0 : account.getUser().getId();
    }

    /** True when signed in; else opens the login page and returns false. */
    public boolean checkLogin(Context context) {
        if (isLogin()) {
            return true;
        }
        RouteCenter.loginRouter().startLoginAct(context);
        return false;
    }
}
