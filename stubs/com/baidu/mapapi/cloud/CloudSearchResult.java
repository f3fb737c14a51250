/*
 * Stand-in for the Baidu map SDK (not served): the result of a search request.
 */
package com.baidu.mapapi.cloud;

public class CloudSearchResult extends BaseCloudResult {
}
