package com.norrenia.cms.widget.cmsdetails;

import com.norrenia.cms.ui.activity.details.detail.BlockType;
import com.norrenia.modulecommon.cms.model.ContentCmsInfoEntry;

/**
 * A block of the content detail page: it shows a content and names its kind.
 */
public interface ICmsContentView {

    void setContentEntry(ContentCmsInfoEntry entry);

    BlockType getType();
}
