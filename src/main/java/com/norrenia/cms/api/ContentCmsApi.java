package com.norrenia.cms.api;

import android.content.Context;

import com.ds.http.RxHttpUtils;
import com.norrenia.modulecommon.cms.model.ContentCmsInfoEntry;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Blocking CMS requests (call them off the main thread).
 */
public class ContentCmsApi {
    private final Api api;

    public ContentCmsApi(Context context) {
        api = RxHttpUtils.createApi("cms", Api.class);
    }

    /** The contents related to contentId (type "video" or "default"); empty when the request fails. */
    public List<ContentCmsInfoEntry> getRelationContenList(long contentId, String type) {
        try {
            Response<List<ContentCmsInfoEntry>> response = api.getCorrelates(contentId, type).execute();
            if (response.isSuccessful() && response.body() != null) {
                return response.body();
            }
        } catch (Exception e) {
            // reported as an empty list
        }
        return new ArrayList<>();
    }

    interface Api {
        @GET("public/contents/{content-id}/correlates")
        Call<List<ContentCmsInfoEntry>> getCorrelates(@Path("content-id") long contentId, @Query("type") String type);
    }
}
