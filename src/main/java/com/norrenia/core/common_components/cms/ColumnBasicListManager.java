package com.norrenia.core.common_components.cms;

/**
 * State shared by the CMS lists: the comment total of the content being shown.
 */
public class ColumnBasicListManager {
    private static final ColumnBasicListManager instance = new ColumnBasicListManager();
    private int cmsCommendTotal;

    public static ColumnBasicListManager getInstance() {
        return instance;
    }

    public void setCmsCommendTotal(int cmsCommendTotal) {
        this.cmsCommendTotal = cmsCommendTotal;
    }
}
