package com.norrenia.cms.entity;

/**
 * One place of a party-building activation ranking (no field of it is read yet).
 */
public class PartyRankDetailsBean {
}
