package com.norrenia.modulecommon.report.model;

/**
 * What kind of thing a report is about.
 */
public enum ReportType {
    cms_content, live_activity_show, live_chat
}
