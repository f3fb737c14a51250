package com.norrenia.modulecommon.cms.model;

import java.util.List;

/**
 * The contents whose media components are asked for (public/components): their ids.
 */
public class ComponentsPostData {
    private final List<Long> content_ids;

    public ComponentsPostData(List<Long> contentIds) {
        this.content_ids = contentIds;
    }
}
