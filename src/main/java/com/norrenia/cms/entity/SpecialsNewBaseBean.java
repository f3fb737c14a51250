package com.norrenia.cms.entity;

/**
 * One answer of the special-new aggregate (no field of it is read yet).
 */
public class SpecialsNewBaseBean {
}
