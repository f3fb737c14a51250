/*
 * Names both the show and the commodity to present in it.
 */
package com.norrenia.liveshop.entity.message;

/**
 * 讲解商品。
 */
public class ShowCommodityMessage {
    private long showId;
    private long commodityId;

    public long getShowId() {
        return showId;
    }

    public long getCommodityId() {
        return commodityId;
    }
}
