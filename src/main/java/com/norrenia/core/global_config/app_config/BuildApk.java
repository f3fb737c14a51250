package com.norrenia.core.global_config.app_config;

/**
 * The builds of the app: each regional build changes a few pages; DEFAULT is none of them.
 */
public enum BuildApk {
    DEFAULT, DAZHOU, GANZCMS, LIANGSHAN, LIZHOU, LUXIAN, LUZHOU, NANCHONG, PENGSHAN, QIANNAN, YAJIANG, YUCHENG
}
