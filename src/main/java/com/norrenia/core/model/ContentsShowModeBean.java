package com.norrenia.core.model;

/**
 * The server's settings of what a content's detail meta line shows (source, time, views); a part
 * the settings don't name is shown.
 */
public class ContentsShowModeBean {
    private Boolean source_details_show;
    private Boolean time_details_show;
    private Boolean view_details_show;

    public boolean checkSourceDetailsShow() {
        return !Boolean.FALSE.equals(source_details_show);
    }

    public boolean checkTimeDetailsShow() {
        return !Boolean.FALSE.equals(time_details_show);
    }

    /** The view count shows when the content allows it and the settings do. */
    public boolean checkViewDetailsShow(boolean contentShows) {
        return contentShows && !Boolean.FALSE.equals(view_details_show);
    }
}
