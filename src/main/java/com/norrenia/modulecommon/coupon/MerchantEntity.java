package com.norrenia.modulecommon.coupon;

/**
 * A shop the user manages on the coupon server; one of them is the selected shop.
 */
public class MerchantEntity {
    private long id;
    private String name;
    private boolean selected;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
