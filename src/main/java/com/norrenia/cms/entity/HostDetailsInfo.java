package com.norrenia.cms.entity;

/**
 * A host's content detail (public/v3/contents/{id}) (no field of it is read yet).
 */
public class HostDetailsInfo {
}
