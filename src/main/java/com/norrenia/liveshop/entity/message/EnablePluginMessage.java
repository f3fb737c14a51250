/*
 * Message payload carrying only the key of the plugin to enable.
 */
package com.norrenia.liveshop.entity.message;

/**
 * 启用功能插件(key如lottery、fans-group、red-packet)。
 */
public class EnablePluginMessage {
    private String key;

    public String getKey() {
        return key;
    }
}
