package com.ds.floatview;

/**
 * 悬浮方式: INNER在应用内(页面之上), 不需要系统悬浮窗权限之外的窗口。
 */
public enum Floating {
    INNER
}
