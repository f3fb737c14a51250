package com.norrenia.cms.entity;

/**
 * The short form of a resume (no field of it is read yet).
 */
public class ResumeSummaryBean {
}
