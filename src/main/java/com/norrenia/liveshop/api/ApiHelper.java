/*
 * Gives the module its four server interfaces, each obtained from RxHttpUtils.createApi under a
 * string key and the interface class.
 */
package com.norrenia.liveshop.api;

import com.ds.http.RxHttpUtils;

/**
 * 直播带货模块用到的服务。
 */
public class ApiHelper {

    public static LiveShopApi getLiveShopApi() {
        return RxHttpUtils.createApi("liveshop", LiveShopApi.class);
    }

    public static GeneralApi getGeneralApi() {
        return RxHttpUtils.createApi("general", GeneralApi.class);
    }

    public static EshopApi getEshopApi() {
        return RxHttpUtils.createApi("eshop", EshopApi.class);
    }

    public static InteractionApi getInteractionApi() {
        return RxHttpUtils.createApi("interaction", InteractionApi.class);
    }
}
