/*
 * Message payload carrying only the id of the deleted commodity.
 */
package com.norrenia.liveshop.entity.message;

/**
 * 删除商品。
 */
public class CommodityDeleteMessage {
    private long commodityId;

    public long getCommodityId() {
        return commodityId;
    }
}
