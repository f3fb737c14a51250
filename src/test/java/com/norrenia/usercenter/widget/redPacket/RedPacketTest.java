/*
 * Drives the red packet list dialog of live show 102 against the StubServer's seed data, hosted by
 * the mine screen's activity. Each test signs in, shows the list, taps a packet row to get its
 * popup and presses the popup's open button. It then checks what the app started next (the detail
 * fragment or the add-phone fragment) or showed (a dialog or a failure text). Finally it reads the
 * wallets in the server's data to see whether coins were paid.
 */
package com.norrenia.usercenter.widget.redPacket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.gson.JsonObject;
import com.norrenia.core.base.activity.DefaultFragmentActivity;
import com.norrenia.core.rx.RxBus;
import com.norrenia.modulecommon.RouteCenter;
import com.norrenia.modulecommon.usercenter.event.NewRedPacketEvent;
import com.norrenia.usercenter.R;
import com.norrenia.usercenter.ui.fragment.mine.MineFragment;
import com.norrenia.usercenter.ui.fragment.myinfo.phone.AddPhoneFragment;
import com.norrenia.usercenter.ui.fragment.redPacket.detail.RedPacketDetailFragment;

import java.util.List;

import org.junit.Test;
import org.robolectric.annotation.Config;

import testing.Screens;
import testing.ServerTest;

@Config(qualifiers = "w360dp-h900dp")
public class RedPacketTest extends ServerTest {
    /** Shows live show 102's red packets (as a live room's red packet button does) once they came. */
    private void showList() {
        // The mine screen is only requested here; openStarted creates and resumes it, so the
        // dialog has a live activity to attach to.
        MineFragment.startFragment(app, true);
        Activity room = Screens.openStarted();
        RouteCenter.userCenterRouter().showRedPakcetListDialog(102, room);
        await(() -> Screens.find("红包") != null);
    }

    /** Opens the packet the popup shows: the open button, then the animation's time. */
    private void openShownPacket() {
        List<View> windows = Screens.windows();
        // The last of Screens.windows() is the window added most recently, here the tapped
        // packet's popup. The click does not run the looper, so callers wait for its result
        // themselves.
        windows.get(windows.size() - 1).findViewById(R.id.open_imgV).performClick();
    }

    private Intent awaitStarted(Class<?> fragment) {
        // A one-element array lets the lambda keep the intent it reads. getNextStartedActivity
        // removes the intent it returns, so each call consumes one start and a later call waits
        // for the next one. The fragment check fails if that start was for another screen.
        Intent[] started = new Intent[1];
        await(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(fragment.getName(), started[0].getStringExtra(DefaultFragmentActivity.FRAGMENT_CLASS_NAME));
        return started[0];
    }

    @Test
    public void theListShowsTheRoomsPacketsAndANewOne() {
        signIn(1);
        showList();
        assertNotNull(Screens.find("主播小李的红包 · 新年快乐"));
        assertNotNull(Screens.find("您的专属红包 · 恭喜发财，大吉大利"));
        assertNotNull(Screens.find("主播小李的红包 · 绑定手机领红包"));
        assertNull(Screens.find("主播小李的红包 · 二号直播间"));

        // The fourth seed packet is not in the list yet (asserted above); moving it to show 102
        // and posting the new-packet event for 102 makes the open list reload with it.
        JsonObject packet = server.data.getAsJsonArray("red_packets").get(3).getAsJsonObject();
        packet.addProperty("live_id", 102);
        NewRedPacketEvent event = new NewRedPacketEvent();
        event.setLiveId(102);
        RxBus.getInstance().post(event);
        await(() -> Screens.find("主播小李的红包 · 二号直播间") != null);
    }

    @Test
    public void openingAPacketAddsItsCoinsAndShowsTheDetail() {
        signIn(1);
        showList();
        Screens.tap("主播小李的红包 · 新年快乐");
        assertNotNull(Screens.find("主播小李的红包"));
        assertNotNull(Screens.find("新年快乐"));
        openShownPacket();
        Bundle detail = awaitStarted(RedPacketDetailFragment.class).getBundleExtra(DefaultFragmentActivity.FRAGMENT_ARGUMENTS);
        assertEquals(1, detail.getLong("id"));
        assertEquals("SUCCESS", detail.getString("result"));
        // The first wallet reads 13000 only after a successful open; the second open below must
        // leave it unchanged.
        assertEquals(13000, server.data.getAsJsonArray("wallets").get(0).getAsJsonObject().get("coins").getAsLong());

        // a second open gets no more coins
        showList();
        Screens.tap("主播小李的红包 · 新年快乐");
        openShownPacket();
        assertEquals("RECEIVED", awaitStarted(RedPacketDetailFragment.class).getBundleExtra(DefaultFragmentActivity.FRAGMENT_ARGUMENTS).getString("result"));
        assertEquals(13000, server.data.getAsJsonArray("wallets").get(0).getAsJsonObject().get("coins").getAsLong());
    }

    @Test
    public void refusedPacketsTakeTheirBranches() {
        signIn(1);
        showList();
        Screens.tap("主播小李的红包 · 绑定手机领红包");
        openShownPacket();
        await(() -> Screens.find("当前操作需要绑定手机号") != null);
        Screens.tap("确定");
        awaitStarted(AddPhoneFragment.class);

        // Signing in as user 2 replaces the current account, and showList starts a fresh mine
        // screen, so the list is fetched again for this user.
        signIn(2);
        showList();
        Screens.tap("您的专属红包 · 恭喜发财，大吉大利");
        assertNotNull(Screens.find("您的专属红包"));
        openShownPacket();
        await(() -> Screens.find("该红包为专属红包，领取失败") != null);
        assertEquals(500, server.data.getAsJsonArray("wallets").get(1).getAsJsonObject().get("coins").getAsLong());
    }
}
