/*
 * Tests CommentApi, CmsApi and DangZhengApi against the ServerTest server. Comments are published,
 * listed page by page, liked, unliked and deleted, and server-side refusals must reach onFail. Got
 * captures one callback result. done(Got) waits through ServerTest's await until either callback
 * has fired. The Call overload lets a test start a request with a lambda and get back the filled
 * Got.
 */
package com.norrenia.cms.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.norrenia.core.exception.ApiException;
import com.norrenia.core.network.datarequest.DataRequest;
import com.norrenia.modulecommon.cms.model.CommendCmsEntry;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import testing.ServerTest;

public class CommentApiTest extends ServerTest {
    private final CommentApi api = CommentApi.getInstance();

    /** What a callback got: the data and append flag, or the failure. */
    private static class Got<T> implements DataRequest.DataCallback<T> {
        /**
         * Set after the result fields in both callbacks; await polls it.
         */
        boolean done;
        boolean append;
        T data;
        ApiException error;

        @Override
        public void onSuccess(boolean append, T data) {
            this.append = append;
            this.data = data;
            done = true;
        }

        @Override
        public void onFail(ApiException e) {
            error = e;
            done = true;
        }
    }

    private <T> Got<T> done(Got<T> got) {
        await(() -> got.done);
        return got;
    }

    /**
     * One page of root comments for a content; the result is null if the request failed.
     */
    private List<CommendCmsEntry> roots(long contentId, int page) {
        Got<List<CommendCmsEntry>> got = new Got<>();
        api.queryRootCommentList(contentId, page, got);
        return done(got).data;
    }

    private static List<String> texts(List<CommendCmsEntry> comments) {
        List<String> texts = new ArrayList<>();
        for (CommendCmsEntry c : comments) {
            // Appends "+liked" to liked comments so the asserted lists also check like state, for
            // example "第一条+liked".
            texts.add(c.getText() + (c.isLiked() ? "+liked" : ""));
        }
        return texts;
    }

    @Test
    public void publishListLikeUnlikeAndDeleteComments() {
        signIn(1);
        // User 1 publishes two root comments on content 102; each must succeed without an error.
        assertNull(done(got -> api.publishComment(102, 0, "第一条", got)).error);
        assertNull(done(got -> api.publishComment(102, 0, "第二条", got)).error);

        List<CommendCmsEntry> page1 = roots(102, 1);
        // Page 1 lists the newest first.
        assertEquals(List.of("第二条", "第一条"), texts(page1));
        Got<List<CommendCmsEntry>> page2 = new Got<>();
        api.queryRootCommentList(102, 2, page2);
        // Page 2 is reported as an append and is empty, because both comments are already on page
        // 1.
        assertTrue(done(page2).append);
        assertEquals(0, page2.data.size());

        // Because page1 is newest first, index 1 is the first comment published.
        long first = page1.get(1).getId();
        // The boolean is the current like state: false likes and true unlikes, as the list checks
        // after each call show.
        assertNull(done(got -> api.changeCommentLikeStatus(first, false, got)).error);
        assertEquals(List.of("第二条", "第一条+liked"), texts(roots(102, 1)));
        assertNull(done(got -> api.changeCommentLikeStatus(first, true, got)).error);
        assertEquals(List.of("第二条", "第一条"), texts(roots(102, 1)));

        // Deletes 第二条 (index 0 of the earlier load), leaving only 第一条.
        assertNull(done(got -> api.deleteMyComment(page1.get(0).getId(), got)).error);
        assertEquals(List.of("第一条"), texts(roots(102, 1)));
    }

    @Test
    public void serverErrorsReachOnFail() {
        signIn(1);
        // Comment 1 of the seed data is user 2's.
        Got<Object> delete = done(got -> api.deleteMyComment(1, got));
        assertEquals("只能删除自己的评论", delete.error.getMessage());
        // The refused delete leaves content 101's single root comment in place.
        assertEquals(1, roots(101, 1).size());

        // a later page that fails is a failure, not an empty page in place of the loaded ones
        Got<List<CommendCmsEntry>> missing = new Got<>();
        // Page 2 of content 999 must fail, with data left null instead of an empty list that a
        // caller would append to the loaded pages.
        api.queryRootCommentList(999, 2, missing);
        assertNotNull(done(missing).error);
        assertNull(missing.data);
    }

    @Test
    public void cmsAndDangZhengCallsReachTheServerAndParse() {
        // blockingFirst waits for the Observable's first item; the title comes from the server's
        // seed data.
        assertEquals("城区新建三座口袋公园", CmsApi.getInstance().getContent(101L).blockingFirst().getTitle());
        assertNotNull(DangZhengApi.getInstance().getPartyColumnDetails(1).blockingFirst());
    }

    private interface Call<T> {
        void start(Got<T> got);
    }

    /**
     * Creates the Got, lets the lambda start the request with it, then waits for the callback.
     */
    private <T> Got<T> done(Call<T> call) {
        Got<T> got = new Got<>();
        call.start(got);
        return done(got);
    }
}
