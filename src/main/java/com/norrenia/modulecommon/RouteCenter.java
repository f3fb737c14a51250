/*
 * Gives each module one shared router through static accessors, so a module opens another module's
 * pages by calling a router method. Most routes pass the target fragment's class name and a title
 * to WhiteTopBarActRouter.routeAct, some with a Bundle of arguments; the red packet list is shown
 * as a dialog instead. Only the coupon router keeps state: the shop list given to setMerchantList,
 * which both of its routes read.
 */
package com.norrenia.modulecommon;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.norrenia.cms.ui.fragment.browse.CmsBrowseFragment;
import com.norrenia.cms.ui.fragment.revelation.MyRevelationFragment;
import com.norrenia.core.base.fragment.BaseAndroidWebFragment;
import com.norrenia.core.global_config.api_config.AppApiManager;
import com.norrenia.core.global_config.router_config.WhiteTopBarActRouter;
import com.norrenia.coupon.ui.fragment.CouponFragment;
import com.norrenia.coupon.ui.fragment.MerchantSelectFragment;
import com.norrenia.messagecenter.ui.fragment.MyMessageMainFragment;
import com.norrenia.modulecommon.coupon.MerchantEntity;
import com.norrenia.usercenter.ui.fragment.login.LoginFragment;
import com.norrenia.usercenter.ui.fragment.myinfo.phone.AddPhoneFragment;
import com.norrenia.usercenter.ui.fragment.personhome.PersonHomeFragment;
import com.norrenia.usercenter.ui.fragment.redPacket.detail.RedPacketDetailFragment;
import com.norrenia.usercenter.ui.fragment.redPacket.publish.PublishRedPacketFragment;
import com.norrenia.usercenter.widget.redPacket.RedPacketListDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The routes between the app's modules: each module's router opens its pages for the others.
 */
public class RouteCenter {
    /**
     * Each router is built once when RouteCenter loads, and every call returns the same instance,
     * so all callers share the coupon router's shop list.
     */
    private static final LoginRouter loginRouter = new LoginRouter();
    private static final UserCenterRouter userCenterRouter = new UserCenterRouter();
    private static final CouponRouter couponRouter = new CouponRouter();
    private static final ShoppingRouter shoppingRouter = new ShoppingRouter();
    private static final CmsRouter cmsRouter = new CmsRouter();
    private static final MessageCenterRouter messageCenterRouter = new MessageCenterRouter();

    public static LoginRouter loginRouter() {
        return loginRouter;
    }

    public static UserCenterRouter userCenterRouter() {
        return userCenterRouter;
    }

    public static CouponRouter couponRouter() {
        return couponRouter;
    }

    public static ShoppingRouter shoppingRouter() {
        return shoppingRouter;
    }

    public static CmsRouter cmsRouter() {
        return cmsRouter;
    }

    public static MessageCenterRouter messageCenterRouter() {
        return messageCenterRouter;
    }

    public static class LoginRouter {
        public void startLoginAct(Context context) {
            WhiteTopBarActRouter.routeAct(context, LoginFragment.class.getName(), "登录");
        }
    }

    public static class UserCenterRouter {
        public void routePersonHomeFragment(Context context, long userId) {
            // The profile page gets the user id under the key "userId".
            Bundle bundle = new Bundle();
            bundle.putLong("userId", userId);
            WhiteTopBarActRouter.routeAct(context, PersonHomeFragment.class.getName(), "个人主页", "", bundle);
        }

        /** The live room's red packets; each opens from the list. */
        public void showRedPakcetListDialog(long liveId, Activity activity) {
            // Needs an Activity and not just a Context, because the dialog is shown over that
            // Activity's window at once instead of opening a new page.
            new RedPacketListDialog(activity, liveId).show();
        }

        public void routePublishRedPacketFragment(long liveId, Activity activity) {
            Bundle bundle = new Bundle();
            // The live room id goes under "liveId" so the publishing page knows which room the
            // packet is for.
            bundle.putLong("liveId", liveId);
            WhiteTopBarActRouter.routeAct(activity, PublishRedPacketFragment.class.getName(), "发红包", "", bundle);
        }

        /** The opened packet's page with the opening's result. */
        public void routeRedPacketDetail(long id, String result, Context context) {
            Bundle bundle = new Bundle();
            // Both the packet id and the result string of opening it go into the bundle unchanged,
            // under "id" and "result".
            bundle.putLong("id", id);
            bundle.putString("result", result);
            WhiteTopBarActRouter.routeAct(context, RedPacketDetailFragment.class.getName(), "红包详情", "", bundle);
        }

        public void routeAddPhoneFragment(Context context) {
            WhiteTopBarActRouter.routeAct(context, AddPhoneFragment.class.getName(), "绑定手机号");
        }
    }

    public static class CouponRouter {
        /**
         * Starts as an empty list, so before any list is set the coupon page opens for no shop and
         * the select page gets no names.
         */
        private List<MerchantEntity> merchantList = new ArrayList<>();

        public void setMerchantList(List<MerchantEntity> merchantList) {
            // Keeps the caller's list object rather than a copy, so both routes see later changes
            // to it, such as a shop's selected flag being toggled.
            this.merchantList = merchantList;
        }

        /** The coupon management of the selected shop. */
        public void navigationCouponActivity(Context context) {
            // Opens one coupon page for each shop marked selected, passing its id and name. With
            // no selected shop nothing opens; with two selected shops two pages open.
            for (MerchantEntity merchant : merchantList) {
                if (merchant.isSelected()) {
                    Bundle bundle = new Bundle();
                    bundle.putLong("merchantId", merchant.getId());
                    bundle.putString("merchantName", merchant.getName());
                    WhiteTopBarActRouter.routeAct(context, CouponFragment.class.getName(), "商家管理", "", bundle);
                }
            }
        }

        public void navigationMerchantSelectActivity(Context context) {
            // Only the names are sent, in list order, so the n-th name belongs to the n-th shop of
            // merchantList.
            ArrayList<String> names = new ArrayList<>();
            for (MerchantEntity merchant : merchantList) {
                names.add(merchant.getName());
            }
            Bundle bundle = new Bundle();
            bundle.putStringArrayList("merchants", names);
            WhiteTopBarActRouter.routeAct(context, MerchantSelectFragment.class.getName(), "选择商家", "", bundle);
        }
    }

    public static class ShoppingRouter {
        /** The shop's web page. */
        public void routeEshop(Context context, String title) {
            Bundle bundle = new Bundle();
            // The address is the mobile web base from AppApiManager with "/eshop" appended. The
            // base is read at each call, and the page is the generic web fragment with the
            // caller's title.
            bundle.putString(BaseAndroidWebFragment.WEB_URL, AppApiManager.getInstance().getMobileWebUrl() + "/eshop");
            WhiteTopBarActRouter.routeAct(context, BaseAndroidWebFragment.class.getName(), title, "", bundle);
        }
    }

    public static class CmsRouter {
        public void routeMyRevelationFragment(Context context, String title) {
            // The caller chooses the title for both CMS routes, and neither route passes
            // arguments.
            WhiteTopBarActRouter.routeAct(context, MyRevelationFragment.class.getName(), title);
        }

        public void routeCmsBrowse(Context context, String title) {
            WhiteTopBarActRouter.routeAct(context, CmsBrowseFragment.class.getName(), title);
        }
    }

    public static class MessageCenterRouter {
        public void navigationMyMessageMainFragment(Activity activity) {
            WhiteTopBarActRouter.routeAct(activity, MyMessageMainFragment.class.getName(), "我的消息");
        }
    }
}
