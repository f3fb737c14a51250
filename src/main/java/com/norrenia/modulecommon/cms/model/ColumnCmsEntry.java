package com.norrenia.modulecommon.cms.model;

/**
 * A CMS column (no field of it is read yet).
 */
public class ColumnCmsEntry {
}
