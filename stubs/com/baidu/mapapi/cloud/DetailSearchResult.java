/*
 * Stand-in for the Baidu map SDK (not served): the result of a detail request.
 */
package com.baidu.mapapi.cloud;

public class DetailSearchResult extends BaseCloudResult {
}
