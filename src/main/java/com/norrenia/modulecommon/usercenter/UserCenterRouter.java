package com.norrenia.modulecommon.usercenter;

import android.content.Context;
import android.os.Bundle;

import com.norrenia.core.global_config.router_config.WhiteTopBarActRouter;
import com.norrenia.usercenter.ui.fragment.person.PersonHomeFragment;

/**
 * The user centre's screens.
 */
public class UserCenterRouter {

    public void routePersonHomeFragment(Context context, long userId) {
        Bundle bundle = new Bundle();
        bundle.putLong(PersonHomeFragment.USER_ID, userId);
        WhiteTopBarActRouter.routeAct(context, PersonHomeFragment.class.getName(), "个人主页", "", bundle);
    }
}
