package com.norrenia.modulecommon.procamera.model;

/**
 * A page of root comments (no field of it is read yet).
 */
public class CommentsBaseEntry {
}
