package com.norrenia.cms.entity;

/**
 * One of the current user's revelations (no field of it is read yet).
 */
public class MyRevalationInfoBean {
}
