package com.norrenia.cms.business.details;

import com.ds.http.RxHttpUtils;
import com.ds.http.interceptor.Transformer;

import io.reactivex.Observable;
import io.reactivex.Observer;
import retrofit2.http.DELETE;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Follows and unfollows users for the signed-in user.
 */
public class FollowHelper {
    private static final FollowHelper instance = new FollowHelper();

    public static FollowHelper getInstance() {
        return instance;
    }

    /** type 0 follows userId, 1 unfollows; the observer gets the server's answer on the main thread. */
    public void setNewAttentionUser(long userId, int type, Observer<String> observer) {
        FollowApi api = RxHttpUtils.createApi("cms", FollowApi.class);
        (type == 0 ? api.follow(userId) : api.unfollow(userId)).compose(Transformer.switchSchedulers()).subscribe(observer);
    }

    interface FollowApi {
        @POST("public/users/current/follows/{user-id}")
        Observable<String> follow(@Path("user-id") long userId);

        @DELETE("public/users/current/follows/{user-id}")
        Observable<String> unfollow(@Path("user-id") long userId);
    }
}
