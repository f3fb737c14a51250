package com.norrenia.cms.entity;

/**
 * A footprint of the party-building service (no field of it is read yet).
 */
public class PartyFootmarkDetailsBean {
}
