package com.norrenia.cms.entity;

/**
 * A page of WeChat accounts (public/wechat) (no field of it is read yet).
 */
public class WechatListInfoBean {
}
