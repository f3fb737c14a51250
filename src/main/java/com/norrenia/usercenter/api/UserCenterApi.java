package com.norrenia.usercenter.api;

import com.norrenia.modulecommon.usercenter.model.Account;
import com.norrenia.modulecommon.usercenter.model.AccountPlatformModel;

import com.google.gson.JsonObject;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The signed-in user's own data on the server.
 */
public interface UserCenterApi {
    @GET("public/users/current")
    Observable<Account.UserBean> getUserInfo();

    @GET("public/users/current/platforms")
    Observable<AccountPlatformModel> getUserPlatform();

    /** The count of unread messages; cms false leaves out the CMS platform's messages, null counts all. */
    @GET("public/users/current/messages/unread-count")
    Observable<Long> getUnReadMsgCount(@Query("cms") Boolean cms);

    /** Binds a third-party author ({type, uid}); the answer is the bound author's name. */
    @POST("public/users/current/authors")
    Observable<String> bindThirdAuthor(@Body JsonObject body);
}
