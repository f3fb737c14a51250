package com.norrenia.modulecommon;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.norrenia.core.global_config.router_config.WhiteTopBarActRouter;
import com.norrenia.usercenter.ui.fragment.login.LoginFragment;
import com.norrenia.usercenter.ui.fragment.personhome.PersonHomeFragment;

/**
 * The routes between the app's modules: each module's router opens its pages for the others.
 */
public class RouteCenter {
    private static final LoginRouter loginRouter = new LoginRouter();
    private static final UserCenterRouter userCenterRouter = new UserCenterRouter();

    public static LoginRouter loginRouter() {
        return loginRouter;
    }

    public static UserCenterRouter userCenterRouter() {
        return userCenterRouter;
    }

    public static class LoginRouter {
        public void startLoginAct(Context context) {
            WhiteTopBarActRouter.routeAct(context, LoginFragment.class.getName(), "登录", "", null);
        }
    }

    public static class UserCenterRouter {
        public void routePersonHomeFragment(Context context, long userId) {
            Bundle bundle = new Bundle();
            bundle.putLong("userId", userId);
            WhiteTopBarActRouter.routeAct(context, PersonHomeFragment.class.getName(), "个人主页", "", bundle);
        }

        /** 直播间的红包列表 (J5) */
        public void showRedPakcetListDialog(long liveId, Activity activity) {
        }

        /** 在直播间发红包 (J5) */
        public void routePublishRedPacketFragment(long liveId, Activity activity) {
        }
    }
}
