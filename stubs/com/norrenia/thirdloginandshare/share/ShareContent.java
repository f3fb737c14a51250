/*
 * Stand-in for the third-party share module's share content (the module can't be had here):
 * what is shared, filled in by the caller.
 */
package com.norrenia.thirdloginandshare.share;

public class ShareContent {
    public enum UrlType {
        WebPage
    }

    public String title;
    /** The description. */
    public String disc;
    /** The thumbnail: an image URL or a local file path. */
    public String thumb;
    public UrlType type;
    public String url;
}
