/*
 * Immutable report subject: all three fields are final and set only by the constructor. It is
 * Serializable so it can travel in a Bundle, where ReportFragment reads it.
 */
package com.norrenia.modulecommon.report.model;

import java.io.Serializable;

/**
 * A report's subject: its kind, id and the text it concerns.
 */
public class ReportModel implements Serializable {
    private final ReportType type;
    private final long id;
    private final String content;

    public ReportModel(ReportType type, long id, String content) {
        this.type = type;
        this.id = id;
        this.content = content;
    }

    public ReportType getType() {
        return type;
    }

    public long getId() {
        return id;
    }

    public String getContent() {
        return content;
    }
}
