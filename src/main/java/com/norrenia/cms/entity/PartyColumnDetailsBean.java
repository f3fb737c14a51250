package com.norrenia.cms.entity;

/**
 * A column of the party-building service (no field of it is read yet).
 */
public class PartyColumnDetailsBean {
}
