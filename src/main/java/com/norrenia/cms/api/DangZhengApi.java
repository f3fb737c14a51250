/*
 * Declares Retrofit endpoints for party column, footprint, information, record, gallery, ranking
 * and resume data. They are bound through RxHttpUtils.createApi to the base URL registered under
 * the key "BASE_URL_DANGZHENG". Every method returns an RxJava Observable, so nothing is sent
 * until it is subscribed. Each id is a long filled into a path segment. Block, record-list and
 * ranking endpoints also take a query map whose entries become query parameters.
 */
package com.norrenia.cms.api;

import com.norrenia.cms.entity.PartyBuildingOperationRequestBody;
import com.norrenia.cms.entity.PartyColumnDetailsBean;
import com.norrenia.cms.entity.PartyFootmarkDetailsBean;
import com.norrenia.cms.entity.PartyGalleryBlocksBean;
import com.norrenia.cms.entity.PartyGalleryDetailsBean;
import com.norrenia.cms.entity.PartyInformationBlocksBean;
import com.norrenia.cms.entity.PartyInformationDetailsBean;
import com.norrenia.cms.entity.PartyRankDetailsBean;
import com.norrenia.cms.entity.PartyRecordDetailsBean;
import com.norrenia.cms.entity.PartyRecordListDetailsBean;
import com.norrenia.cms.entity.ResumeSummaryBean;
import com.ds.http.RxHttpUtils;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface DangZhengApi {
    static DangZhengApi getInstance() {
        return RxHttpUtils.createApi("BASE_URL_DANGZHENG", DangZhengApi.class);
    }

    /*
     党政服务接口
     */
    @GET("public/column/{columnId}")
    Observable<PartyColumnDetailsBean> getPartyColumnDetails(@Path("columnId") long columnId);

    @GET("public/footprint/{footprintId}")
    Observable<PartyFootmarkDetailsBean> getPartyFootmarkDetails(@Path("footprintId") long footprintId);

    @GET("public/information/{informationId}")
    Observable<PartyInformationDetailsBean> getPartyInformationDetails(@Path("informationId") long informationId);

    @GET("public/record/{recordId}")
    Observable<PartyRecordDetailsBean> getPartyRecordDetails(@Path("recordId") long recordId);

    /**
     * Record contents are addressed by record id, with paging or filtering left entirely to the
     * query map.
     */
    @GET("public/record/{recordId}/contents")
    Observable<PartyRecordListDetailsBean> getPartyRecordListDetails(@Path("recordId") long recordId, @QueryMap Map<String, Object> queryMap);

    @GET("public/information-block/{blockId}/contents")
    Observable<PartyInformationBlocksBean> getPartyInformationBlocks( @Path("blockId") long blockId , @QueryMap Map<String, Object> queryMap);  //获取资讯列表

    @GET("public/gallery/{galleryId}")
    Observable<PartyGalleryDetailsBean> getPartyGalleryDetails(@Path("galleryId") long galleryId);

    /**
     * Sends the operation object as the request body; the reply is kept as a raw String.
     */
    @POST("public/activation/operation")
    Observable<String> recoredActivationOperation(@Body PartyBuildingOperationRequestBody requestBody);

    @GET("public/gallery-block/{blockId}/contents")
    Observable<PartyGalleryBlocksBean> getPartygalleryBlocks( @Path("blockId") long blockId , @QueryMap Map<String, Object> queryMap);

    /**
     * Today's and total ranking share one signature and differ only in the final path segment,
     * today-rank versus total-rank.
     */
    @GET("public/activation/{columnId}/today-rank")
    Observable<List<PartyRankDetailsBean>> getPartyTodayRankListDetails(@Path("columnId") long columnId, @QueryMap Map<String, Object> queryMap);

    @GET("public/activation/{columnId}/total-rank")
    Observable<List<PartyRankDetailsBean>> getPartyTotalRankListDetails(@Path("columnId") long columnId, @QueryMap Map<String, Object> queryMap);

    /**
     * Fetches the simple form of a resume by its id.
     */
    @GET("public/resume/{resumeId}/simple")
    Observable<ResumeSummaryBean> getResumeSummary (@Path("resumeId") long resumeId);



}
