/*
 * Pairs a commodity's details with a showing flag. The details can be replaced through setData;
 * the flag is read-only.
 */
package com.norrenia.liveshop.entity;

import com.norrenia.liveshop.entity.eshop.CommodityDetailsBean;

/**
 * 直播间的商品: 商品详情和是否正在讲解。
 */
public class CommodityListBean {
    private CommodityDetailsBean data;
    private boolean showing;

    public CommodityDetailsBean getData() {
        return data;
    }

    public void setData(CommodityDetailsBean data) {
        this.data = data;
    }

    public boolean isShowing() {
        return showing;
    }
}
