package com.norrenia.cms.entity;

/**
 * An activation operation posted to the party-building service (no field of it is read yet).
 */
public class PartyBuildingOperationRequestBody {
}
