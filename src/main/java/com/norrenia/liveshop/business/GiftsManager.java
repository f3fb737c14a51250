/*
 * Looks up a gift by id by fetching the full gift list from the server on each call and emitting
 * the first entry whose id matches. When no entry matches, the stream fails with an ApiException
 * carrying code -1 instead of completing empty. The scheduler switch from Transformer is applied
 * after the search.
 */
package com.norrenia.liveshop.business;

import com.ds.http.exception.ApiError;
import com.ds.http.exception.ApiException;
import com.ds.http.interceptor.Transformer;
import com.norrenia.liveshop.api.ApiHelper;
import com.norrenia.liveshop.entity.GiftBean;

import io.reactivex.Observable;

/**
 * 礼物: 由id在服务器的礼物列表中查找(结果在主线程)。
 */
public class GiftsManager {
    private static final GiftsManager instance = new GiftsManager();

    public static GiftsManager getInstance() {
        return instance;
    }

    public Observable<GiftBean> findGiftById(long giftId) {
        return ApiHelper.getLiveShopApi().getGifts().flatMap(gifts -> {
            for (GiftBean gift : gifts) {
                if (gift.getId() == giftId) {
                    return Observable.just(gift);
                }
            }
            return Observable.<GiftBean>error(new ApiException(new ApiError(-1, "礼物不存在")));
        }).compose(Transformer.switchSchedulers());
    }
}
