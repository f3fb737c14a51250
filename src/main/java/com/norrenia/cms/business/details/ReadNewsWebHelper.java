package com.norrenia.cms.business.details;

/**
 * Reads a content's web body aloud (the header keeps a reference; nothing of it is called yet).
 */
public class ReadNewsWebHelper {
}
