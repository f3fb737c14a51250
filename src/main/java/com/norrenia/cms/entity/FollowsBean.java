package com.norrenia.cms.entity;

/**
 * The current user's follows (public/users/current/follows) (no field of it is read yet).
 */
public class FollowsBean {
}
