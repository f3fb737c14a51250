/*
 * Stand-in for the Baidu map SDK (not served): the result of a reverse-geocode request.
 */
package com.baidu.mapapi.cloud;

public class CloudRgcResult extends BaseCloudResult {
}
