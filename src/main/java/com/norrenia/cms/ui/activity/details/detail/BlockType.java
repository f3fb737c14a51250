package com.norrenia.cms.ui.activity.details.detail;

/**
 * The kinds of block of the content detail page.
 */
public enum BlockType {
    info, userInfo, recommendList
}
