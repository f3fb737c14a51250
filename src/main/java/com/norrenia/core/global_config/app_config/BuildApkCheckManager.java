/*
 * Holds build-dependent feature switches; casting to a TV is always off.
 */
package com.norrenia.core.global_config.app_config;

/**
 * 按发行版本开关的功能。
 */
public class BuildApkCheckManager {

    /** 是否有投屏到电视; 本版本没有投屏 */
    public static boolean checkTvPlay() {
        return false;
    }
}
