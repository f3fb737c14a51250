/*
 * Message payload carrying only the key of the plugin to disable.
 */
package com.norrenia.liveshop.entity.message;

/**
 * 禁用功能插件。
 */
public class DisablePluginMessage {
    private String key;

    public String getKey() {
        return key;
    }
}
