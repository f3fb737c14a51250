package com.norrenia.cms.entity;

import com.norrenia.modulecommon.cms.model.ContentCmsInfoEntry;

import java.util.List;

/**
 * The media components of contents (public/components): each asked-for content with its
 * components filled in, in the order asked.
 */
public class ComponentsBaseBean {
    private List<ContentCmsInfoEntry> list;

    public List<ContentCmsInfoEntry> getList() {
        return list;
    }
}
