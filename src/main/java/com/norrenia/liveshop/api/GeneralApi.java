package com.norrenia.liveshop.api;

import com.norrenia.liveshop.entity.general.FollowedBean;

import java.util.HashMap;

import io.reactivex.Observable;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 通用接口: 关注。
 */
public interface GeneralApi {

    /** userIds: 逗号分隔的用户id; 结果以用户id为键 */
    @GET("general/followed")
    Call<HashMap<Long, FollowedBean>> getIsFollowed(@Query("user_ids") String userIds);

    /** followed为true关注, false取消关注 */
    @POST("general/users/{userId}/follow")
    Observable<String> setIsFollow(@Path("userId") String userId, @Query("followed") boolean followed);
}
