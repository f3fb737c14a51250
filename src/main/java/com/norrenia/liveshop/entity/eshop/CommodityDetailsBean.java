/*
 * Commodity details whose fields are read-only except type, which setType replaces. priceDrawable
 * is transient, so Java serialization skips it, and it is an ObservableInt, so bound views follow
 * changes to the price icon.
 */
package com.norrenia.liveshop.entity.eshop;

import androidx.databinding.ObservableInt;

/**
 * 商品详情。type为"local"的是本商城的商品(详情由商城接口补全)。
 */
public class CommodityDetailsBean {
    private long id;
    private String name;
    private String coverUrl;
    private String conversionPrice;
    private String type;
    private String url;
    private boolean saleStop;
    private boolean published;
    /** 价格前的图标, 0为无 */
    private transient ObservableInt priceDrawable = new ObservableInt();

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getConversionPrice() {
        return conversionPrice;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public boolean isSaleStop() {
        return saleStop;
    }

    public boolean isPublished() {
        return published;
    }

    public ObservableInt getPriceDrawable() {
        // The instance is created lazily when the field is null, so callers always get a non-null
        // ObservableInt.
        if (priceDrawable == null) {
            priceDrawable = new ObservableInt();
        }
        return priceDrawable;
    }
}
