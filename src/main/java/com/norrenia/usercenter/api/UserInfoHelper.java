package com.norrenia.usercenter.api;

import android.content.Context;

import com.ds.http.RxHttpUtils;
import com.ds.http.interceptor.Transformer;
import com.ds.http.observer.CommonObserver;
import com.google.gson.JsonObject;
import com.norrenia.core.exception.ApiException;
import com.norrenia.core.global_config.user_config.AppUserManager;
import com.norrenia.core.network.datarequest.DataRequest;

/**
 * Changes to the signed-in user's account on the server.
 */
public class UserInfoHelper {
    /**
     * Binds a third-party author (0 WeChat, 1 Weibo, 2 QQ) by its uid to the signed-in user; the
     * callback gets the bound author's name. Throws when signed out.
     */
    public static void bindThirdAuthor(Context context, int type, String uid, DataRequest.DataCallback<String> callback) throws ApiException {
        if (!AppUserManager.getInstance().isLogin()) {
            throw new ApiException("请先登录");
        }
        JsonObject body = new JsonObject();
        body.addProperty("type", type);
        body.addProperty("uid", uid);
        RxHttpUtils.createApi("usercenter", UserCenterApi.class).bindThirdAuthor(body)
                .compose(Transformer.<String>switchSchedulers())
                .subscribe(new CommonObserver<String>() {
                    @Override
                    protected void onSuccess(String name) {
                        callback.onSuccess(false, name);
                    }

                    @Override
                    protected void onError(com.ds.http.exception.ApiException e) {
                        callback.onFail(new ApiException(e.getMessage()));
                    }
                });
    }
}
