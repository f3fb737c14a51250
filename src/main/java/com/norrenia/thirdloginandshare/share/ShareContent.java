package com.norrenia.thirdloginandshare.share;

/**
 * What a share sends: title, description, thumbnail, link and its kind.
 */
public class ShareContent {
    public enum UrlType {
        WebPage
    }

    public String title;
    public String disc;
    public String thumb;
    public String url;
    public UrlType type;
}
