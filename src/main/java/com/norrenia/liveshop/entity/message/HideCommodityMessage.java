/*
 * Message payload carrying only the id of the commodity to hide.
 */
package com.norrenia.liveshop.entity.message;

/**
 * 取消讲解商品。
 */
public class HideCommodityMessage {
    private long commodityId;

    public long getCommodityId() {
        return commodityId;
    }
}
