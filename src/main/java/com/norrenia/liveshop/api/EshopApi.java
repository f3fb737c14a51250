package com.norrenia.liveshop.api;

import com.norrenia.liveshop.entity.eshop.CommodityDetailsBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 商城接口。
 */
public interface EshopApi {

    /** ids: 逗号分隔的商品id */
    @GET("eshop/commodities")
    Call<List<CommodityDetailsBean>> getCommodityMultiDetails(@Query("ids") String ids);
}
