package com.norrenia.liveshop.event;

/**
 * 关注状态改变了。
 */
public class AttentionEvent {
}
