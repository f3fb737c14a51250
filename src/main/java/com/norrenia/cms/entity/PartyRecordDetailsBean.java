package com.norrenia.cms.entity;

/**
 * A party-building record (no field of it is read yet).
 */
public class PartyRecordDetailsBean {
}
