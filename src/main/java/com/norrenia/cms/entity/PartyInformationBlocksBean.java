package com.norrenia.cms.entity;

/**
 * A page of a party-building information block (no field of it is read yet).
 */
public class PartyInformationBlocksBean {
}
