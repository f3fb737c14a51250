package com.norrenia.modulecommon.report.model;

/**
 * 举报的对象: 类型、id和标题。
 */
public class ReportModel {
    private final ReportType type;
    private final long id;
    private final String title;

    public ReportModel(ReportType type, long id, String title) {
        this.type = type;
        this.id = id;
        this.title = title;
    }

    public ReportType getType() {
        return type;
    }

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
