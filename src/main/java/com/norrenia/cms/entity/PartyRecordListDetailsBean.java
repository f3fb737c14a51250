package com.norrenia.cms.entity;

/**
 * A page of a party-building record's contents (no field of it is read yet).
 */
public class PartyRecordListDetailsBean {
}
