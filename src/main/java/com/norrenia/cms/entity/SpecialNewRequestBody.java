package com.norrenia.cms.entity;

/**
 * One request of the special-new aggregate (no field of it is read yet).
 */
public class SpecialNewRequestBody {
}
