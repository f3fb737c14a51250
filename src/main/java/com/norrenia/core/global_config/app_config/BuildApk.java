package com.norrenia.core.global_config.app_config;

/**
 * The builds of the app: each regional build changes a few pages.
 */
public enum BuildApk {
    DAZHOU, GANZCMS, LIANGSHAN, LIZHOU, LUXIAN, LUZHOU, NANCHONG, PENGSHAN, QIANNAN, YAJIANG, YUCHENG
}
