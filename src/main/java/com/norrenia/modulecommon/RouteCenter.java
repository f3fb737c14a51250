package com.norrenia.modulecommon;

import com.norrenia.modulecommon.usercenter.UserCenterRouter;

/**
 * Where the modules reach each other's screens.
 */
public class RouteCenter {
    private static final UserCenterRouter userCenterRouter = new UserCenterRouter();

    public static UserCenterRouter userCenterRouter() {
        return userCenterRouter;
    }
}
