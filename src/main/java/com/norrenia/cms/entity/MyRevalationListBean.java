package com.norrenia.cms.entity;

/**
 * A page of the current user's revelations (no field of it is read yet).
 */
public class MyRevalationListBean {
}
