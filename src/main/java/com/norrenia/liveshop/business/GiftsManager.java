package com.norrenia.liveshop.business;

import com.norrenia.liveshop.entity.GiftBean;

import io.reactivex.Observable;

/**
 * 礼物列表。
 */
public class GiftsManager {
    private static final GiftsManager instance = new GiftsManager();

    public static GiftsManager getInstance() {
        return instance;
    }

    public Observable<GiftBean> findGiftById(long giftId) {
        return Observable.empty();
    }
}
