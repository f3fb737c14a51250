package com.norrenia.cms.ui.activity.details.detail.event;

/**
 * Posted (RxBus) when a content's video segment list has loaded: whether it has any segment.
 */
public class SegmentListDataEvent {
    private final long contentId;
    private final boolean empty;

    public SegmentListDataEvent(long contentId, boolean empty) {
        this.contentId = contentId;
        this.empty = empty;
    }

    public long getContentId() {
        return contentId;
    }

    public boolean isEmpty() {
        return empty;
    }
}
