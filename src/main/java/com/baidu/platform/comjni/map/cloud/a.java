/*
 * Sends three kinds of cloud query as asynchronous HTTP GETs and hands the parsed results to one
 * CloudListener. Each of the three request methods records a search type (10001, 10002 or 10003)
 * and a token choice in fields. buildRequestUrl then extends the caller's URL, and sendGetRequest
 * passes it to AsyncHttpClient. When a response string reaches f, or a failure reaches
 * handleError, the stored search type picks which result class is built and which listener
 * callback fires. Register the listener through a(CloudListener) first; with no listener, results
 * are dropped. Every listener read and write happens under the lock a.
 */
package com.baidu.platform.comjni.map.cloud;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.cloud.CloudListener;
import com.baidu.mapapi.cloud.CloudRgcResult;
import com.baidu.mapapi.cloud.CloudSearchResult;
import com.baidu.mapapi.cloud.DetailSearchResult;
import com.baidu.mapapi.http.AsyncHttpClient;
import com.baidu.mapapi.http.HttpClient;
import com.baidu.mapsdkplatform.comjni.util.AppMD5;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONException;
import org.json.JSONObject;

public class a implements ICloudCenter {
    private CloudListener listener;
    private boolean withSign = true;
    private boolean withToken = true;
    /**
     * Holds the type of the latest request; it is read when the reply or error arrives, to choose
     * the result class and the callback.
     */
    private int searchType;
    String h;
    /**
     * Makes replacing the listener and delivering a callback mutually exclusive.
     */
    protected final Lock a = new ReentrantLock();
    private AsyncHttpClient httpClient = new AsyncHttpClient();
    Handler g = new Handler(Looper.getMainLooper());

    public a() {
    }

    /**
     * Delivers an empty result of the current search type with the given code; e.g. with
     * searchType 10003 and code -4 the listener gets a new CloudRgcResult and -4. Other search
     * types notify nobody.
     */
    private void handleError(int errorCode) {
        CloudSearchResult searchResult;
        DetailSearchResult detailSearchResult;
        CloudRgcResult cloudRgcResult;
        switch(this.searchType) {
            case 10001:
                searchResult = new CloudSearchResult();
                this.a.lock();

                try {
                    if(this.listener != null) {
                        this.listener.onGetSearchResult(searchResult, errorCode);
                    }
                } finally {
                    this.a.unlock();
                }
                break;
            case 10002:
                detailSearchResult = new DetailSearchResult();
                this.a.lock();

                try {
                    if(this.listener != null) {
                        this.listener.onGetDetailSearchResult(detailSearchResult, errorCode);
                    }
                } finally {
                    this.a.unlock();
                }
                break;
            case 10003:
                cloudRgcResult = new CloudRgcResult();
                this.a.lock();

                try {
                    if(this.listener != null) {
                        this.listener.onGetCloudRgcResult(cloudRgcResult, errorCode);
                    }
                } finally {
                    this.a.unlock();
                }
        }

    }

    // Package-level access to handleError for other classes of this package.
    static void access$11500(a manager, int errorCode) {
        manager.handleError(errorCode);
    }

    final boolean a() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * A null URL returns false with no HTTP call; otherwise the GET is only queued, so true says
     * nothing about the reply.
     */
    private boolean sendGetRequest(String requestUrl) {
        if(requestUrl == null) {
            return false;
        } else {
            this.httpClient.get(requestUrl, new b(this));
            return true;
        }
    }

    /**
     * Null or empty input returns null without notifying anyone, while a missing auth token is
     * first reported through handleError with -4. Parts are appended in a fixed order: the
     * optional "&token=" with the URL-encoded token, then HttpClient.getPhoneInfo(), then the
     * signature.
     */
    private String buildRequestUrl(String requestUrl) {
        if(requestUrl != null && !requestUrl.equals("")) {
            String authToken = HttpClient.getAuthToken();
            if(authToken == null) {
                this.handleError(-4);
                return null;
            } else {
                if(this.withToken) {
                    requestUrl = requestUrl + "&token=" + AppMD5.encodeUrlParamsValue(authToken);
                }

                requestUrl = requestUrl + HttpClient.getPhoneInfo();
                // Computed last, over the encoded query of the URL built so far, so the signature
                // covers the token and the phone info.
                if(this.withSign) {
                    requestUrl = requestUrl + "&sign=" + AppMD5.getSignMD5String(Uri.parse(requestUrl).buildUpon().build().getEncodedQuery());
                }

                return requestUrl;
            }
        } else {
            return null;
        }
    }

    /**
     * A response that is not a JSON object only prints the exception, and no callback fires. If
     * parseFromJSON fails partway, the partly filled result is still delivered with the status it
     * holds.
     */
    final void f(String response) {
        CloudSearchResult searchResult;
        DetailSearchResult detailSearchResult;
        CloudRgcResult cloudRgcResult;
        JSONObject json = null;

        try {
            json = new JSONObject(response);
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }

        switch(this.searchType) {
            case 10001:
                searchResult = new CloudSearchResult();

                try {
                    searchResult.parseFromJSON(json);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                this.a.lock();

                try {
                    if(this.listener != null) {
                        this.listener.onGetSearchResult(searchResult, searchResult.status);
                    }
                } finally {
                    this.a.unlock();
                }
                break;
            case 10002:
                detailSearchResult = new DetailSearchResult();

                try {
                    detailSearchResult.parseFromJSON(json);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                this.a.lock();

                try {
                    if(this.listener != null) {
                        this.listener.onGetDetailSearchResult(detailSearchResult, detailSearchResult.status);
                    }
                } finally {
                    this.a.unlock();
                }
                break;
            case 10003:
                cloudRgcResult = new CloudRgcResult();

                try {
                    cloudRgcResult.parseFromJSON(json);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                this.a.lock();

                try {
                    if(this.listener != null) {
                        this.listener.onGetCloudRgcResult(cloudRgcResult, cloudRgcResult.status);
                    }
                } finally {
                    this.a.unlock();
                }
        }

    }

    /**
     * Passing null stops delivery of later results.
     */
    @Override
    public void a(CloudListener listener) {
        this.a.lock();
        this.listener = listener;
        this.a.unlock();
    }

    /**
     * Search request, sent without the token parameter.
     */
    @Override
    public boolean a(String url) {
        this.searchType = 10001;
        this.withToken = false;
        return this.sendGetRequest(this.buildRequestUrl(url));
    }

    /**
     * Detail request, also sent without the token parameter.
     */
    @Override
    public boolean b(String url) {
        this.searchType = 10002;
        this.withToken = false;
        return this.sendGetRequest(this.buildRequestUrl(url));
    }

    /**
     * The only entry point that adds the token parameter.
     */
    @Override
    public boolean c(String url) {
        this.searchType = 10003;
        this.withToken = true;
        return this.sendGetRequest(this.buildRequestUrl(url));
    }
}
