package com.norrenia.cms.entity;

/**
 * A party-building information (no field of it is read yet).
 */
public class PartyInformationDetailsBean {
}
