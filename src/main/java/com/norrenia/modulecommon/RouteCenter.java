package com.norrenia.modulecommon;

import android.app.Activity;

/**
 * 各模块的路由。
 */
public class RouteCenter {
    private static final UserCenterRouter userCenterRouter = new UserCenterRouter();

    public static UserCenterRouter userCenterRouter() {
        return userCenterRouter;
    }

    /** 用户中心的路由 */
    public static class UserCenterRouter {

        /** 直播间的红包列表 */
        public void showRedPakcetListDialog(long liveId, Activity activity) {
        }

        /** 在直播间发红包 */
        public void routePublishRedPacketFragment(long liveId, Activity activity) {
        }
    }
}
