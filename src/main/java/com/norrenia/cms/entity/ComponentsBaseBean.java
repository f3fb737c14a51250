package com.norrenia.cms.entity;

/**
 * The media components of contents (public/components) (no field of it is read yet).
 */
public class ComponentsBaseBean {
}
