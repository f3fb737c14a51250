/*
 * Turns a content into web-page share content: its title, its summary as the description, its
 * thumbnail, and a link built from the app's mobile web base URL followed by the content path.
 */
package com.norrenia.cms.util;

import com.norrenia.core.global_config.api_config.AppApiManager;
import com.norrenia.modulecommon.cms.model.ContentCmsInfoEntry;
import com.norrenia.thirdloginandshare.share.ShareContent;

/**
 * Helpers on CMS contents.
 */
public class CmsExtensionMethods {

    /** A content shared as its mobile web page: mobileWebUrl + "/contents/" + id. */
    public static ShareContent getShareContent(ContentCmsInfoEntry entry) {
        ShareContent shareContent = new ShareContent();
        shareContent.title = entry.getTitle();
        shareContent.disc = entry.getSummary();
        shareContent.thumb = entry.getThumb();
        shareContent.type = ShareContent.UrlType.WebPage;
        // For id 42, the url is the mobile web base followed by "/contents/42".
        shareContent.url = AppApiManager.getInstance().getMobileWebUrl() + "/contents/" + entry.getId();
        return shareContent;
    }
}
