package com.norrenia.modulecommon.cms.model;

/**
 * A page of the current user's comments (no field of it is read yet).
 */
public class MyCommentsBaseBean {
}
