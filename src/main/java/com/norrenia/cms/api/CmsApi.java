/*
 * Declares the content-service HTTP endpoints as a Retrofit interface, so each annotated method
 * becomes a request. Retrofit fills {placeholders} from @Path arguments, adds @Query and @QueryMap
 * entries as query parameters and serializes @Body arguments. Methods returning Observable run
 * when subscribed, while those returning Call can be executed synchronously or enqueued. The
 * static factories differ only in the key passed to RxHttpUtils.createApi. That key selects the
 * base URL the relative paths resolve against. Several paths are declared more than once with
 * different return types, so the same resource can be read as a model, a raw String or through a
 * Call.
 */
package com.norrenia.cms.api;

import com.norrenia.cms.entity.CWLNamesBean;
import com.norrenia.cms.entity.ComponentsBaseBean;
import com.norrenia.cms.entity.FollowsBean;
import com.norrenia.cms.entity.HostDetailsInfo;
import com.norrenia.cms.entity.MyRevalationInfoBean;
import com.norrenia.cms.entity.MyRevalationListBean;
import com.norrenia.cms.entity.ProgramListModel;
import com.norrenia.cms.entity.SpecialNewRequestBody;
import com.norrenia.cms.entity.SpecialsNewBaseBean;
import com.norrenia.cms.entity.WeatherBean;
import com.norrenia.cms.entity.WechatListInfoBean;
import com.norrenia.core.model.BaseListModel;
import com.norrenia.modulecommon.cms.model.ColumnCmsEntry;
import com.norrenia.modulecommon.cms.model.CommendCmsEntry;
import com.norrenia.modulecommon.cms.model.ComponentsPostData;
import com.norrenia.modulecommon.cms.model.ContentCmsEntry;
import com.norrenia.modulecommon.cms.model.ContentCmsInfoEntry;
import com.norrenia.modulecommon.cms.model.MyCommentsBaseBean;
import com.norrenia.modulecommon.procamera.model.CommentsBaseEntry;
import com.norrenia.modulecommon.procamera.model.CommentsSubEntry;
import com.norrenia.modulecommon.usercenter.NewCoinEntry;
import com.norrenia.modulecommon.usercenter.model.Account;
import com.ds.http.RxHttpUtils;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface CmsApi {
    /**
     * Keyed "cms"; CommentApi obtains every one of its requests through this instance.
     */
    static CmsApi getInstance() {
        return RxHttpUtils.createApi("cms", CmsApi.class);
    }

    /**
     * Same interface, bound to the "embed_cms" key instead.
     */
    static CmsApi getEmbedInstance() {
        return RxHttpUtils.createApi("embed_cms", CmsApi.class);
    }

    static CmsApi getGeneralInstance() {
        return RxHttpUtils.createApi("", CmsApi.class);
    }

    static CmsApi getSyncInstance() {
        return RxHttpUtils.createApi("sync", CmsApi.class);
    }

    /**
     * The path argument is an Object, so Retrofit inserts its string form, letting callers pass an
     * id number or a string segment.
     */
    @GET("public/contents/{path}")
    Observable<ContentCmsInfoEntry> getContent(@Path("path") Object path);

    /**
     * The caller formats all ids into this single string; nothing here splits or joins them.
     */
    @GET("public/v3/contents/multi/{content-ids}")
    Observable<List<ContentCmsEntry>> getContentListMulti(@Path("content-ids") String contentIds);

    /**
     *
     * @param contentId  content_id
     * @return  ContentCmsInfoEntry
     */
    @GET("public/v3/contents/{content-id}")
    Observable<ContentCmsInfoEntry> getContentDetail(@Path("content-id") long contentId);

    /**
     * Program lists come back as a map from string keys to lists; the live id parameter is named
     * contentId here.
     */
    @GET("public/lives/{live-id}/playlists")
    Observable<Map<String,List<ProgramListModel>>> getProgramList(@Path("live-id") long contentId, @Query("start") String startTime, @Query("limit") int limit);

    /**
     * Same path as getContentDetail and getHostDetails, but returns the raw body as a String in a
     * Call for synchronous use.
     */
    @GET("public/v3/contents/{content-id}")
    Call<String> getContentDetailSync(@Path("content-id") long contentId);

    @GET("public/v2/columns")
    Observable<List<ColumnCmsEntry>> getAllColumns();

    @GET("public/v2/columns/{columnId}")
    Observable<ColumnCmsEntry> getColumnById(@Path("columnId") long columnId);

    /**
     * Blocking twin of getContents: same path and queries, returned as a Call.
     */
    @GET("public/v3/columns/{columnId}/contents")
    Call<BaseListModel<ContentCmsEntry>> getContentsSync(@Path("columnId") Object columnId,
                                                         @QueryMap Map<String, Object> queryMap);

    @GET("public/v3/columns/{columnId}/contents")
    Observable<BaseListModel<ContentCmsEntry>> getContents(@Path("columnId") Object columnId,
                                                           @QueryMap Map<String, Object> queryMap);

    @GET("public/v3/columns/multi/pairs/contents")
    Observable<Map<String, List<ContentCmsEntry>>> getMultiContents(@Query("pairs") String ids);

    /**
     * The caller builds the RequestBody, so its media type and content are decided there; the
     * reply is kept as a plain String.
     */
    @POST("public/contents/{content-id}/read")
    Observable<String> getContentsRead(@Path("content-id") long contentId, @Body RequestBody info);

    /**
     * Page and size are fixed in the path string, so this always asks for page 1 with size 500 and
     * takes no paging arguments.
     */
    @GET("public/users/current/follows?page=1&size=500")
    Observable<FollowsBean> getFollowsListData();

    @GET("public/contents/favored/{ids}")
    Observable<String> getCollectListData(@Path("ids") String ids);

    @GET("public/contents/attitudes/{ids}")
    Observable<String> getAttitudesListData(@Path("ids") String ids);

    /**
     * Same endpoint as getCollectListData, but for a single long id.
     */
    @GET("public/contents/favored/{content-ids}")
    Observable<String> getCollectState(@Path("content-ids") long contentId);

    @GET("public/wechat")
    Observable<WechatListInfoBean> getWechatListData(@QueryMap Map<String, Object> queryMap);

    //post /public/contents/:uid/favor
    @Headers("Content-Type:application/json")
    @POST("public/contents/{cmsIid}/favor")
    Observable<String> cmsCollect(@Path("cmsIid") long id, @Body boolean collectBody);

    /**
     * Sends the whole list as one body and returns a Call rather than an Observable.
     */
    @POST("public/special-new/aggregate")
    Call<List<SpecialsNewBaseBean>> querySpecialNew(@Body List<SpecialNewRequestBody> requestBodies);

    @GET("ext/CWL/names")
    Observable<List<CWLNamesBean>> getCWLNames();

    @GET("public/weather")
    Observable<Map<String,WeatherBean>> getWeatherData(@QueryMap Map<String, Object> queryMap);

    @GET("trade/public/users/current/account-summary")
    Observable<NewCoinEntry> queryAccountSummary();

    /**
     * Both values are path segments; e.g. contentId 42 and topN 10 give
     * public/reward/content/42/top/10.
     */
    @GET("public/reward/content/{contentId}/top/{topN}")
    Observable<BaseListModel<Account.UserBean>> queryAdmireUserList(@Path("contentId") long contentId, @Path("topN") int topN);

    /**
     * The coin amount travels in the path, not in a body; e.g. 42 and 5 give
     * public/reward/content/42/coin/5.
     */
    @POST("public/reward/content/{contentId}/coin/{coin}")
    Observable<String> admireContent(@Path("contentId") long contentId, @Path("coin") long coin);

    //评论相关接口
    @GET("public/contents/{contentId}/recommend-comments")
    Observable<List<CommendCmsEntry>> queryRecommendComments(@Path("contentId") long contentId);

    /**
     * Same path as getRootComments; this variant maps the reply into BaseListModel of
     * CommendCmsEntry, the form CommentApi.queryRootCommentList reads.
     */
    @GET("public/contents/{contentId}/root-comments")
    Observable<BaseListModel<CommendCmsEntry>> queryRootComments(@Path("contentId") long contentId, @QueryMap Map<String, Object> queryMap);

    /**
     * contentId is an Object and the map becomes the body; CommentApi.publishComment fills it with
     * ref_comment_id and text.
     */
    @POST("public/contents/{contentId}/comments")
    Observable<String> sendComment( @Path("contentId") Object contentId,@Body Map<String,Object> map);

    @POST("public/comments/{comment-id}/like")
    Observable<String> setCommentLike(@Path("comment-id") long commentId);

    @POST("public/comments/{comment-id}/cancel-attitude")
    Observable<String> cancleCommentLike(@Path("comment-id") long commentId);

    @GET("public/contents/{content-id}/root-comments")
    Observable<CommentsBaseEntry> getRootComments(@Path("content-id") long contentId, @QueryMap Map<String, Object> queryMap);

    /**
     * The id is named comment-id but sits under public/contents/, so the value passed here fills
     * that contents segment.
     */
    @GET("public/contents/{comment-id}/sub-comments")
    Observable<CommentsSubEntry> getSubComments(@Path("comment-id") long commentId, @QueryMap Map<String, Object> queryMap);

    /*
    获取内容媒资信息
     */
    @POST("public/components")
    Observable<ComponentsBaseBean> getComponents (@Body ComponentsPostData componentsPostData);

    /**
     * Synchronous twin of getComponents, with the same path and body.
     */
    @POST("public/components")
    Call<ComponentsBaseBean> getComponentsSync(@Body ComponentsPostData componentsPostData);

    /**
     * Takes a prebuilt RequestBody, unlike getComponents, where the converter serializes a
     * ComponentsPostData.
     */
    @POST("public/body-components")
    Observable<ComponentsBaseBean> getComponentsDeatails(@Body RequestBody requestBody);

    /*
    评论模块
     */
    @POST("public/contents/{content-id}/comments")
    Observable<String> addComments(@Path("content-id") long contentId, @Body RequestBody requestBody);

    @GET("public/users/current/comments")
    Observable<MyCommentsBaseBean> getMyCmsComments (@QueryMap Map<String, Object> queryMap);

    /**
     * Deletes by comment id alone; deleteComment is the form scoped to a content id.
     */
    @DELETE("public/comments/{commentId}")
    Observable<String> deleteMyCmsComments(@Path("commentId") long commentId);

    @GET("public/users/current/revelation")
    Observable<MyRevalationListBean> getMyRevelation (@QueryMap Map<String, Object> queryMap);

    /**
     * Reads one entry of the getMyRevelation list by its id.
     */
    @GET("public/users/current/revelation/{id}")
    Observable<MyRevalationInfoBean> getMyRevelationInfo (@Path("id") long id);

    /**
     * Third declaration of public/v3/contents/{content-id}, this time parsed into HostDetailsInfo.
     */
    @GET("public/v3/contents/{content-id}")
    Observable<HostDetailsInfo> getHostDetails(@Path("content-id") long contentId);

    @POST("public/comments/{comment-id}/like")
    Observable<String>  commentLike(@Path("comment-id") long commentId);

    /**
     * Unlike cancleCommentLike, the leading slash makes Retrofit resolve this path against the
     * host root, so a path prefix in the base URL is not applied.
     */
    @POST("/public/comments/{comment-id}/cancel-attitude")
    Observable<String> commentCancelLike(@Path("comment-id") long commentId);

    /**
     * Content-level like; contentCancelLike undoes it on the matching cancel-attitude path.
     */
    @POST("public/contents/{content-id}/like")
    Observable<String>  contenttLike(@Path("content-id") long contentId);

    @POST("public/contents/{content-id}/cancel-attitude")
    Observable<String> contentCancelLike(@Path("content-id") long contentId);

    /**
     * The first argument fills content-id and the second fills commentId.
     */
    @DELETE("public/contents/{content-id}/comments/{commentId}")
    Observable<String > deleteComment(@Path("content-id") long contentId, @Path("commentId") long commentId);

    /**
     * Returns a plain list rather than a BaseListModel, so no paging wrapper comes back.
     */
    @GET("public/contents/{content-id}/correlates")
    Observable<List<ContentCmsEntry>> getRecommendData(@Path("content-id") long contentId, @QueryMap Map<String, Object> queryMap);

    /**
     * Returns the raw body string through a Call for synchronous reads.
     */
    @GET("public/contents/{id}/attitudes")
    Call<String> getPraiseBeanListSync(@Path("id") long id, @QueryMap Map<String, Object> queryMap);
}
