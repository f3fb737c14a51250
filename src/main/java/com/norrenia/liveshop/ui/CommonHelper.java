/*
 * Static helpers for the live-shop UI: recognising the logged-in user and opening a commodity's
 * purchase page.
 */
package com.norrenia.liveshop.ui;

import android.app.Activity;

import com.norrenia.core.global_config.user_config.AppUserManager;
import com.norrenia.liveshop.app.LiveShopHelper;
import com.norrenia.liveshop.entity.eshop.CommodityDetailsBean;

public class CommonHelper {

    /** 是否是当前登录用户 */
    public static boolean isSelf(long userId) {
        // A userId of 0 is never counted as self, even if the login id is also 0.
        return userId != 0 && userId == AppUserManager.getInstance().getLoginUserId();
    }

    /** 打开商品的购买页 */
    public static void goPurchase(Activity activity, CommodityDetailsBean bean) {
        // With no commodity or no URL, nothing is opened and no error is raised.
        if (bean == null || bean.getUrl() == null) {
            return;
        }
        LiveShopHelper.getInstance().openWeb(activity, bean.getName(), bean.getUrl());
    }
}
