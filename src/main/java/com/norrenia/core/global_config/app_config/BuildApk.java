package com.norrenia.core.global_config.app_config;

/**
 * 应用的各个发行版本。
 */
public enum BuildApk {
    NORRENIA, LIANGSHAN, LUXIAN
}
