package com.norrenia.usercenter.ui.fragment.mine;

import com.ds.http.RxHttpUtils;
import com.ds.http.interceptor.Transformer;
import com.ds.http.observer.CommonObserver;
import com.norrenia.core.base.mvp.presenter.BaseMvpPresenter;
import com.norrenia.core.global_config.user_config.AppUserManager;
import com.norrenia.modulecommon.usercenter.model.Account;
import com.norrenia.modulecommon.usercenter.model.AccountPlatformModel;
import com.norrenia.usercenter.api.UserCenterApi;

/**
 * Reads the user, the user's platforms and the unread message count from the server.
 */
public class MinePresenter extends BaseMvpPresenter<MineContract.View> implements MineContract.Presenter {
    private UserCenterApi api() {
        return RxHttpUtils.createApi("usercenter", UserCenterApi.class);
    }

    @Override
    public void getUserInfo() {
        api().getUserInfo().compose(Transformer.<Account.UserBean>switchSchedulers())
                .subscribe(new CommonObserver<Account.UserBean>() {
                    @Override
                    protected void onSuccess(Account.UserBean userBean) {
                        mView.setUserInfo(userBean);
                    }
                });
    }

    @Override
    public void getUserPlatform() {
        api().getUserPlatform().compose(Transformer.<AccountPlatformModel>switchSchedulers())
                .subscribe(new CommonObserver<AccountPlatformModel>() {
                    @Override
                    protected void onSuccess(AccountPlatformModel platform) {
                        mView.setUserPlatform(platform);
                    }
                });
    }

    @Override
    public void getUnReadMsgCount(Boolean cms) {
        // signed out (the page asks on every resume) there is nothing unread to ask the server for
        if (!AppUserManager.getInstance().isLogin()) {
            mView.setUnReadMsgCount(0);
            return;
        }
        api().getUnReadMsgCount(cms).compose(Transformer.<Long>switchSchedulers())
                .subscribe(new CommonObserver<Long>() {
                    @Override
                    protected void onSuccess(Long count) {
                        mView.setUnReadMsgCount(count);
                    }
                });
    }
}
