/*
 * The server interface for a room's interaction activities: votes, questionnaires, signups and
 * questions.
 */
package com.norrenia.liveshop.api;

import com.norrenia.liveshop.entity.InteractionLocalListInfoBean;

import java.util.ArrayList;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * 互动(投票、问卷、报名、问答)接口。
 */
public interface InteractionApi {

    /**
     * Both ids go into the path as strings, and the result is a list.
     */
    @GET("interaction/rooms/{roomId}/activities/{activityId}")
    Observable<ArrayList<InteractionLocalListInfoBean>> getInteractionsInfoData(@Path("roomId") String roomId, @Path("activityId") String activityId);
}
