/*
 * Message payload carrying only the id of the added commodity.
 */
package com.norrenia.liveshop.entity.message;

/**
 * 添加商品。
 */
public class CommodityAddMessage {
    private long commodityId;

    public long getCommodityId() {
        return commodityId;
    }
}
