/*
 * Constant strings that tag collected events with the module they belong to.
 */
package com.ds.datacolleciton.constant;

/**
 * 数据采集的常量。
 */
public class Constants {

    /** 事件所属的模块 */
    public static class MODULE {
        public static final String LIVE = "live";
    }
}
