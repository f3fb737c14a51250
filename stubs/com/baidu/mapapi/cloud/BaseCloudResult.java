/*
 * Stand-in for the Baidu map SDK (not served): what the cloud search results share, the status of
 * a reply.
 */
package com.baidu.mapapi.cloud;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseCloudResult {
    public int status;

    /** Reads the reply's status; throws when the reply has none. */
    public void parseFromJSON(JSONObject json) throws JSONException {
        status = json.getInt("status");
    }
}
