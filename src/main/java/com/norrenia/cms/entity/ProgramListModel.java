package com.norrenia.cms.entity;

/**
 * A programme of a live channel's playlist (no field of it is read yet).
 */
public class ProgramListModel {
}
