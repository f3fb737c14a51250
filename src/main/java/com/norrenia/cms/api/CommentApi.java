/*
 * Wraps the CmsApi comment endpoints in callback-style methods on one shared instance. Each method
 * gets a request from CmsApi.getInstance(), applies Transformer.switchSchedulers and subscribes a
 * CommonObserver. That observer forwards success and error to a DataRequest.DataCallback when one
 * is given. Failures first pass through CommonObserver's own onError, then reach the callback as a
 * core ApiException built by httpException. queryRecommendComments is the exception: it turns
 * failures into an empty success. Calls return at once, and results arrive later through the
 * callback.
 */
package com.norrenia.cms.api;

import com.norrenia.core.common_components.cms.ColumnBasicListManager;
import com.norrenia.core.model.BaseListModel;
import com.norrenia.core.network.datarequest.DataRequest;
import com.norrenia.modulecommon.cms.model.CommendCmsEntry;
import com.ds.http.exception.ApiException;
import com.ds.http.interceptor.Transformer;
import com.ds.http.observer.CommonObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommentApi {
    /**
     * Created once when the class loads, so getInstance never returns null and needs no locking.
     */
    private static CommentApi instance;
    static {
        instance = new  CommentApi();
    }

    public static  CommentApi getInstance(){
        return  instance;
    }

    /**
     * Resets the shared comment total in ColumnBasicListManager to 0 before sending, then requests
     * page size 20 with sub_comment_count 3. The callback's first argument is page > 1: page 1
     * gives false, page 2 gives true.
     */
    public void queryRootCommentList( long contentId,  final int page, final DataRequest.DataCallback<List<CommendCmsEntry>> callback) {
        ColumnBasicListManager.getInstance().setCmsCommendTotal(0);
        Map<String, Object> queryMap = new HashMap<>();
        queryMap.put("page", page);
        queryMap.put("size", 20);
        queryMap.put("sub_comment_count",3);
        CmsApi.getInstance().queryRootComments(contentId,queryMap)
                .compose(Transformer.<BaseListModel<CommendCmsEntry>>switchSchedulers())
                .subscribe(new CommonObserver<BaseListModel<CommendCmsEntry>>() {
                    @Override
                    protected void onSuccess(BaseListModel<CommendCmsEntry> commendCmsEntries) {
                        // A null model or null list skips the callback entirely, so the caller
                        // hears neither success nor failure.
                        if(callback != null && commendCmsEntries != null && commendCmsEntries.getList() != null){
                            callback.onSuccess(page>1, commendCmsEntries.getList());
                        }
                    }
                    @Override
                    protected void onError(ApiException e) {
                        // Calling super first keeps CommonObserver's default error handling before
                        // the callback runs.
                        super.onError(e);
                        if(callback != null){
                            callback.onFail( com.norrenia.core.exception.ApiException.httpException(e));
                        }
                    }
                });
    }


    /**
     * Errors show no toast and arrive as an empty list.
     */
    public void queryRecommendComments( long contentId, final DataRequest.DataCallback<List<CommendCmsEntry>> callback) {
        CmsApi.getInstance().queryRecommendComments(contentId )
                .compose(Transformer.<List<CommendCmsEntry>>switchSchedulers())
                .subscribe(new CommonObserver<List<CommendCmsEntry>>() {
                    @Override
                    protected void onSuccess(List<CommendCmsEntry> commendCmsEntries) {
                        // A null list from the server is reported neither as success nor as
                        // failure.
                        if(callback != null && commendCmsEntries != null ){
                            callback.onSuccess(false, commendCmsEntries);
                        }
                    }
                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        if(callback != null){
                            callback.onSuccess(false, new ArrayList<CommendCmsEntry>());
                        }
                    }
                    @Override
                    protected boolean isHideToast() {
                        return true;
                    }
                });
    }


    /**
     * Success carries no data: the callback gets false and null whatever the response text is.
     */
    public void CommentLike( long commentId, final DataRequest.DataCallback callback) {
        CmsApi.getInstance().commentLike( commentId).compose(Transformer.<String>switchSchedulers()).subscribe(new CommonObserver<String>() {
            @Override
            protected void onSuccess(String s) {
                if(callback != null){
                    callback.onSuccess(false, null);
                }
            }
            @Override
            protected void onError(ApiException e) {
                super.onError(e);
                if(callback != null){
                    callback.onFail( com.norrenia.core.exception.ApiException.httpException(e));
                }
            }
        });
    }

    public void CommentCancelLike( long commentId, final DataRequest.DataCallback callback) {
        CmsApi.getInstance().commentCancelLike( commentId).compose(Transformer.<String>switchSchedulers()).subscribe(new CommonObserver<String>() {
            @Override
            protected void onSuccess(String s) {
                if(callback != null){
                    callback.onSuccess(false, null);
                }
            }
            @Override
            protected void onError(ApiException e) {
                super.onError(e);
                if(callback != null){
                    callback.onFail( com.norrenia.core.exception.ApiException.httpException(e));
                }
            }
        });
    }

    /**
     * isLiked is the current state: true sends the cancel-attitude request and false sends the
     * like request, so the call always flips it.
     */
    public void changeCommentLikeStatus( long commentId, boolean isLiked, final DataRequest.DataCallback callback) {
        if(isLiked){
            CommentCancelLike( commentId, callback);
        }else{
            CommentLike( commentId, callback);
        }
    }

    /**
     * Uses the delete endpoint that takes only the comment id, so no content id is needed.
     */
    public void deleteMyComment(long commentId, final DataRequest.DataCallback callback) {
        CmsApi.getInstance().deleteMyCmsComments( commentId).compose(Transformer.<String>switchSchedulers()).subscribe(new CommonObserver<String>() {
            @Override
            protected void onSuccess(String s) {
                if(callback != null){
                    callback.onSuccess(false, null);
                }
            }
            @Override
            protected void onError(ApiException e) {
                super.onError(e);
                if(callback != null){
                    callback.onFail( com.norrenia.core.exception.ApiException.httpException(e));
                }
            }
        });
    }

    /**
     * The body map holds ref_comment_id and text; the long contentId is boxed to fit sendComment's
     * Object parameter.
     */
    public void publishComment( long contentId, long refCommentId, String
            content, final DataRequest.DataCallback callback) {
        Map<String, Object> body = new HashMap<>();
        body.put("ref_comment_id", refCommentId);
        body.put("text", content);
        CmsApi.getInstance().sendComment( contentId, body).compose(Transformer.<String>switchSchedulers()).subscribe(new CommonObserver<String>() {
            @Override
            protected void onSuccess(String s) {
                if(callback != null){
                    callback.onSuccess(false, null);
                }
            }
            @Override
            protected void onError(ApiException e) {
                super.onError(e);
                if(callback != null){
                    callback.onFail( com.norrenia.core.exception.ApiException.httpException(e));
                }
            }
        });
    }
}
