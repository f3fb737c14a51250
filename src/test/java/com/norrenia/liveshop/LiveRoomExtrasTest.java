/*
 * Robolectric tests for LiveRoomActivity features around the player, each run in room 102 on
 * RoomTest's server: the lottery dialog and page, sending a gift and receiving it back over the
 * room socket, the booster ranking dialog, the commodity list and purchase page, and sharing. Most
 * tests check both the views and server.data, so the UI action must reach the server and the
 * server's data must reach the UI. openedWebPage() and content() pull out the launched web URL and
 * a dialog's root view.
 */
package com.norrenia.liveshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.airbnb.lottie.LottieAnimationView;
import com.norrenia.core.base.activity.WhiteTopBarActivity;
import com.norrenia.core.base.fragment.BaseAndroidWebFragment;
import com.norrenia.liveshop.databinding.DialogBoosterLayoutBinding;
import com.norrenia.liveshop.ui.activity.LiveRoomActivity;
import com.norrenia.thirdloginandshare.share.ShareManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import server.LiveRoutes;

public class LiveRoomExtrasTest extends RoomTest {

    /** The web page the room opened last (WhiteTopBarActivity with BaseAndroidWebFragment). */
    private String openedWebPage(LiveRoomActivity room) {
        // Consumes the next started activity, so each call reads a different launch. The URL is
        // the WEB_URL string inside the FRAGMENT_ARGUMENTS bundle.
        Intent started = shadowOf(room).getNextStartedActivity();
        assertEquals(WhiteTopBarActivity.class.getName(), started.getComponent().getClassName());
        return started.getBundleExtra(WhiteTopBarActivity.FRAGMENT_ARGUMENTS).getString(BaseAndroidWebFragment.WEB_URL);
    }

    private static View content(Dialog dialog) {
        // The first child of the dialog's content frame is the inflated layout root, which
        // DataBindingUtil.getBinding needs.
        return ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void lotteryWithAnUnmetConditionListsTheConditionsAndWithAllMetOpensTheLotteryPage() {
        signIn(1);
        LiveRoomActivity room = open(102);
        // The lottery button becomes visible asynchronously, so the click waits for it.
        await(() -> Boolean.TRUE.equals(room.viewModel.lotteryIsVisible.get()));
        room.viewModel.lotteryClick.execute();
        // Waits for the conditions list specifically, not just any dialog, because it appears only
        // after the lottery data loads.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.ll_lottery_conditions) != null);
        LinearLayout conditions = ShadowDialog.getLatestDialog().findViewById(R.id.ll_lottery_conditions);
        // Both conditions are listed in order as text rows.
        assertEquals(2, conditions.getChildCount());
        assertEquals("关注主播", ((TextView) conditions.getChildAt(0)).getText().toString());
        assertEquals("发送一条弹幕", ((TextView) conditions.getChildAt(1)).getText().toString());
        ShadowDialog.getLatestDialog().dismiss();

        // After following the host, the same click must open the lottery page instead of the
        // dialog, and the server must record one join.
        room.viewModel.topSubscriptionClick.execute();
        await(() -> room.viewModel.isSubscription.get());
        room.viewModel.lotteryClick.execute();
        // peek does not consume the launch, so openedWebPage() can still read it.
        await(() -> shadowOf(room).peekNextStartedActivity() != null);
        assertEquals(server.url() + "/m/lottery/1", openedWebPage(room));
        assertEquals(1, server.data.getAsJsonArray("live_lottery_joins").size());
    }

    @Test
    public void giftLowersTheSendersCoinsAndAnIncomingGiftIsAnimated() {
        signIn(1);
        LiveRoomActivity room = open(102);
        // The gift comes back over the room socket, so the test waits until the room has one open
        // socket.
        await(() -> LiveRoutes.of(server).openSockets("room-102") == 1);
        List<View> shown = new ArrayList<>();
        // Records every child added to the gift and Lottie containers, in the order they are
        // added.
        ViewGroup.OnHierarchyChangeListener record = new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                shown.add(child);
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
            }
        };
        room.binding.giftContainer.setOnHierarchyChangeListener(record);
        room.binding.lottieContainer.setOnHierarchyChangeListener(record);
        room.viewModel.giftClick.execute();
        Dialog panel = ShadowDialog.getLatestDialog();
        TextView coins = panel.findViewById(R.id.text_coins);
        GridLayout gifts = panel.findViewById(R.id.grid_gifts);
        // The gift grid and the coin balance both load asynchronously into the panel.
        await(() -> gifts.getChildCount() == 2 && coins.getText().length() > 0);
        assertEquals("12000", coins.getText().toString());

        // Selects the second gift, which costs 50 coins: 12000 − 11950.
        gifts.getChildAt(1).performClick();
        panel.findViewById(R.id.btn_send_gift).performClick();
        await(() -> coins.getText().toString().equals("11950"));
        // The new balance must appear both in the panel and in the first wallet of server.data.
        assertEquals(11950, server.data.getAsJsonArray("wallets").get(0).getAsJsonObject().get("coins").getAsInt());

        // the room's socket brings the gift back: a banner and its animation
        await(() -> shown.size() == 2);
        assertTrue(shown.get(0) instanceof LottieAnimationView);
        assertEquals("测试用户 送出 火箭", ((TextView) shown.get(1).findViewById(R.id.tv_float_gift)).getText().toString());
    }

    @Test
    public void boosterListShowsTheRankingWithTheUsersOwnRank() {
        signIn(1);
        LiveRoomActivity room = open(102);
        room.binding.btnLiveRoomBooster.performClick();
        // Recovers the dialog's binding from its content root to read view-model fields directly.
        DialogBoosterLayoutBinding booster = DataBindingUtil.getBinding(content(ShadowDialog.getLatestDialog()));
        await(() -> booster.getViewModel().entity.get() != null);
        // Flushes pending bindings so the text views show the loaded entity before they are read.
        booster.executePendingBindings();
        // The top three fill the named slots and the rest go to itemViewModels, here one entry for
        // rank 4 whose rankName is the rank, two spaces, then the nickname.
        assertEquals("主播小李", booster.tvBoosterNameOne.getText().toString());
        assertEquals("王大姐", booster.tvBoosterNameTwo.getText().toString());
        assertEquals("测试用户", booster.tvBoosterNameThree.getText().toString());
        assertEquals(1, booster.getViewModel().itemViewModels.size());
        assertEquals("4  小张", booster.getViewModel().itemViewModels.get(0).rankName);
        // The signed-in user's own rank and invite count come preformatted from the view model.
        assertEquals("第3名", booster.getViewModel().mimeRank.get());
        assertEquals("5人", booster.getViewModel().mineInvitation.get().getInviteCountString());
    }

    @Test
    public void commodityListShowsTheRoomsCommoditiesAndOpensThePurchasePage() {
        // No sign-in here; the commodity list and purchase link are read as a guest.
        LiveRoomActivity room = open(102);
        await(() -> room.binding.tvShopName.getText().length() > 0);
        assertEquals("春茶礼盒", room.binding.tvShopName.getText().toString());

        room.viewModel.shopsClick.execute();
        Dialog list = ShadowDialog.getLatestDialog();
        LinearLayout rows = list.findViewById(R.id.ll_commodity_list);
        // Two rows; tapping the second must open the goods page whose URL ends in 12.
        await(() -> rows.getChildCount() == 2);
        assertEquals("手工竹编篮", ((TextView) rows.getChildAt(1).findViewById(R.id.tv_commodity_name)).getText().toString());
        rows.getChildAt(1).performClick();
        assertEquals(server.url() + "/m/goods/12", openedWebPage(room));
    }

    @Test
    public void shareHandsTheRoomsContentOverAndTellsTheServer() {
        LiveRoomActivity room = open(102);
        room.viewModel.shareClick.execute();
        // The share popup is looked up on the application's shadow.
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        popup.getContentView().findViewById(com.norrenia.core.R.id.delete_share_share).performClick();
        // ShareManager exposes the last content handed over, so the test checks the URL and title
        // without a real share.
        assertEquals(server.url() + "/m/live/activity/102", ShareManager.getLastContent().url);
        assertEquals("好物直播间", ShareManager.getLastContent().title);
        // The share count updates asynchronously; show102() reads the second entry of live_shows.
        await(() -> show102().get("share_count").getAsInt() == 1);
    }

    private com.google.gson.JsonObject show102() {
        return server.data.getAsJsonArray("live_shows").get(1).getAsJsonObject();
    }
}
