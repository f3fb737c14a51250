package com.norrenia.modulecommon.report.model;

/**
 * 举报对象的类型。
 */
public enum ReportType {
    cms_content, live_activity_show
}
