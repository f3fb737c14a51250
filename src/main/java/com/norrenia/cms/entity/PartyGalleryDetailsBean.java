package com.norrenia.cms.entity;

/**
 * A party-building gallery (no field of it is read yet).
 */
public class PartyGalleryDetailsBean {
}
