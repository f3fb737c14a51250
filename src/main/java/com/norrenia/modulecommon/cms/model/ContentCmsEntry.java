package com.norrenia.modulecommon.cms.model;

/**
 * A content of a CMS list (no field of it is read yet).
 */
public class ContentCmsEntry {
}
