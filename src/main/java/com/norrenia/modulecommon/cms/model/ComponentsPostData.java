package com.norrenia.modulecommon.cms.model;

/**
 * The contents whose media components are asked for (public/components) (no field of it is read yet).
 */
public class ComponentsPostData {
}
