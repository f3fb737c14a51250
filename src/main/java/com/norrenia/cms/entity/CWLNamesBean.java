package com.norrenia.cms.entity;

/**
 * A name of the CWL list (ext/CWL/names) (no field of it is read yet).
 */
public class CWLNamesBean {
}
