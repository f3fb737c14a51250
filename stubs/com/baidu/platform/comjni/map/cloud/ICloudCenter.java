/*
 * Stand-in for the Baidu map SDK (not served): the cloud search centre that the client a implements.
 * Only the members a implements.
 */
package com.baidu.platform.comjni.map.cloud;

import com.baidu.mapapi.cloud.CloudListener;

public interface ICloudCenter {
    void a(CloudListener listener);

    /** Starts a search request; false when nothing was sent. */
    boolean a(String url);

    /** Starts a detail request; false when nothing was sent. */
    boolean b(String url);

    /** Starts a reverse-geocode request; false when nothing was sent. */
    boolean c(String url);
}
