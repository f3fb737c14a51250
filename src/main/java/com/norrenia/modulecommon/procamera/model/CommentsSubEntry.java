package com.norrenia.modulecommon.procamera.model;

/**
 * A page of sub comments (no field of it is read yet).
 */
public class CommentsSubEntry {
}
