/*
 * Robolectric tests on a and b. A listener registered on a records each callback as "kind:error",
 * and each test checks which callbacks fire: for requests without an auth token, for a reply
 * handed to b after requests of two kinds, for a second instance with no listener, and for a reply
 * that is not JSON.
 */
package com.baidu.platform.comjni.map.cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.baidu.mapapi.cloud.CloudListener;
import com.baidu.mapapi.cloud.CloudRgcResult;
import com.baidu.mapapi.cloud.CloudSearchResult;
import com.baidu.mapapi.cloud.DetailSearchResult;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CloudSearchClientTest {
    /** Each callback as "kind:error". */
    private final List<String> calls = new ArrayList<>();
    private final a client = new a();

    @Before
    public void listen() {
        // JUnit builds a new instance per test, so calls starts empty and holds only callbacks
        // from client.
        client.a(new CloudListener() {
            @Override
            public void onGetSearchResult(CloudSearchResult result, int error) {
                calls.add("search:" + error);
            }

            @Override
            public void onGetDetailSearchResult(DetailSearchResult result, int error) {
                calls.add("detail:" + error);
            }

            @Override
            public void onGetCloudRgcResult(CloudRgcResult result, int error) {
                calls.add("rgc:" + error);
            }
        });
    }

    @Test
    public void withoutAuthTokenEachKindReportsMinusFourAndSendsNothing() {
        // Each request must return false and produce exactly one callback of its own kind, in call
        // order, each with -4.
        assertFalse(client.a("http://127.0.0.1:1/geosearch?q=a"));
        assertFalse(client.b("http://127.0.0.1:1/detail?uid=1"));
        assertFalse(client.c("http://127.0.0.1:1/rgc?location=1,2"));
        assertEquals(List.of("search:-4", "detail:-4", "rgc:-4"), calls);
    }

    @Test
    public void replyReachesTheLastRequestKindWithItsStatus() {
        // Two kinds are requested so the expected callback shows the reply going to the latest
        // one, rgc, not search. Clearing discards whatever the requests reported themselves.
        client.a("http://127.0.0.1:1/geosearch?q=a");
        client.c("http://127.0.0.1:1/rgc?location=1,2");
        calls.clear();

        // The status field of the JSON reply must become the callback's error argument, 2 here.
        new b(client).onSuccess("{\"status\":2}");
        assertEquals(List.of("rgc:2"), calls);
    }

    @Test
    public void withoutAListenerFailuresAndRepliesCallNothing() {
        // A separate instance with no listener. The shared calls list must stay empty, and none of
        // these calls may throw.
        a alone = new a();
        assertFalse(alone.a("http://127.0.0.1:1/geosearch?q=a"));
        assertFalse(alone.c("http://127.0.0.1:1/rgc?location=1,2"));
        new b(alone).onSuccess("{\"status\":2}");
        assertEquals(List.of(), calls);
    }

    @Test
    public void unparseableReplyCallsNothing() {
        client.b("http://127.0.0.1:1/detail?uid=1");
        calls.clear();

        // A body that is not JSON must produce no callback at all, not even one carrying an error
        // code.
        new b(client).onSuccess("not json");
        assertEquals(List.of(), calls);
    }
}
