package com.norrenia.usercenter.ui.fragment.mine;

import com.norrenia.modulecommon.usercenter.model.Account;
import com.norrenia.modulecommon.usercenter.model.AccountPlatformModel;

/**
 * The user centre page and its presenter.
 */
public interface MineContract {
    interface View {
        void setUserInfo(Account.UserBean userInfo);

        void setUserPlatform(AccountPlatformModel platform);

        void setUnReadMsgCount(long count);
    }

    interface Presenter {
        void getUserInfo();

        void getUserPlatform();

        /** cms: false leaves out the CMS platform's messages, null counts all. */
        void getUnReadMsgCount(Boolean cms);
    }
}
