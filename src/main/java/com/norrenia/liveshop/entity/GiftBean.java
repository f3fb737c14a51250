/*
 * Read-only gift record: id, name, icon URL, integer price and animation resource URL. GiftMessage
 * can carry one through setGift.
 */
package com.norrenia.liveshop.entity;

/**
 * 礼物。
 */
public class GiftBean {
    private long id;
    private String name;
    private String iconUrl;
    private int price;
    private String animationResourceUrl;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getPrice() {
        return price;
    }

    public String getAnimationResourceUrl() {
        return animationResourceUrl;
    }
}
