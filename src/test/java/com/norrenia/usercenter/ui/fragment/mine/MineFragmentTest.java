/*
 * Tests the user centre page, opened through MineFragment.startFragment and then built with
 * Screens.openStarted. The menu is read from the recycler's adapter data, and the signed-in state,
 * unread badge, cache size and started pages are checked against the server's users. Each tap that
 * opens a page is checked through the next started intent: its host activity, the
 * FRAGMENT_CLASS_NAME extra and the fragment arguments.
 */
package com.norrenia.usercenter.ui.fragment.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norrenia.core.base.activity.DefaultFragmentActivity;
import com.norrenia.core.base.activity.PersentStyleDefaultFragmentActivity;
import com.norrenia.core.base.activity.WhiteTopBarActivity;
import com.norrenia.core.common_components.fragment.NoticeDetailFragment;
import com.norrenia.core.common_components.web.StatusBarVoteWebFragment;
import com.norrenia.core.utils.GlideCacheUtil;
import com.norrenia.coupon.ui.fragment.CouponFragment;
import com.norrenia.usercenter.R;
import com.norrenia.usercenter.ui.fragment.login.LoginFragment;
import com.norrenia.usercenter.ui.fragment.personhome.PersonHomeFragment;
import com.norrenia.usercenter.ui.fragment.redPacket.wallet.fragment.NewWalletFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.annotation.Config;

import testing.Screens;
import testing.ServerTest;

/**
 * Every test here runs on a 360 by 900 dp screen.
 */
@Config(qualifiers = "w360dp-h900dp")
public class MineFragmentTest extends ServerTest {
    private Activity open() {
        MineFragment.startFragment(app, true);
        return Screens.openStarted();
    }

    @SuppressWarnings("unchecked")
    private static List<String> menu(Activity activity) {
        RecyclerView recycler = activity.findViewById(R.id.recycler_mine_enter);
        return ((BaseQuickAdapter<String, ?>) recycler.getAdapter()).getData();
    }

    /** The next page the app started: its host, the fragment it hosts and that fragment's arguments. */
    private Intent started(Class<?> host, Class<?> fragment) {
        // getNextStartedActivity removes the intent it returns, so each call checks the page
        // started after the previous one.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        assertEquals(host.getName(), intent.getComponent().getClassName());
        assertEquals(fragment.getName(), intent.getStringExtra(DefaultFragmentActivity.FRAGMENT_CLASS_NAME));
        return intent;
    }

    @Test
    public void signedOutShowsTheLoginEntryAndTheMenuAndAsksToSignIn() {
        Activity activity = open();
        assertTrue(activity.findViewById(R.id.mine_login_no).isShown());
        assertFalse(activity.findViewById(R.id.mine_login_yes).isShown());
        // Signed out, the menu has these eight entries, and neither the publishing entry nor the
        // shop entry is among them.
        assertEquals(Arrays.asList("积分商城", "我的钱包", "我的卡券", "关于我们", "意见反馈", "隐私管理", "服务协议", "清除缓存"), menu(activity));

        Screens.tap("我的钱包");
        // When signed out, both the wallet entry and the login entry lead to the login page.
        started(WhiteTopBarActivity.class, LoginFragment.class);
        Screens.tap("登录/注册");
        started(WhiteTopBarActivity.class, LoginFragment.class);
    }

    @Test
    public void signedInShowsTheServersNicknameAndUnreadCount() {
        signIn(1);
        Activity activity = open();
        // The nickname comes from the server, so the test waits for it before checking the header.
        await(() -> Screens.find("测试用户") != null);
        assertFalse(activity.findViewById(R.id.mine_login_no).isShown());
        // user 1 has two unread messages, none of the CMS platform
        await(() -> activity.findViewById(R.id.mine_message_icon).isShown());
        assertEquals("2", ((TextView) activity.findViewById(R.id.mine_message_icon)).getText().toString());
    }

    @Test
    public void cmsEditorCountsAllMessagesAndGetsPublishingAndShopEntries() {
        signIn(2);
        Activity activity = open();
        // User 2 gets two more entries: publishing comes first and the shop entry sits just before
        // 关于我们; the menu's text is the failure message.
        await(() -> menu(activity).contains("商家管理") && menu(activity).contains("发布管理"));
        List<String> menu = menu(activity);
        assertEquals("发布管理", menu.get(0));
        assertEquals(menu.toString(), menu.indexOf("关于我们") - 1, menu.indexOf("商家管理"));
        // the editor's unread count takes in the CMS platform's message too
        await(() -> "2".equals(((TextView) activity.findViewById(R.id.mine_message_icon)).getText().toString()));

        Screens.tap("商家管理");
        // The shop page gets the merchant's name in its arguments.
        Bundle shop = started(WhiteTopBarActivity.class, CouponFragment.class).getBundleExtra(DefaultFragmentActivity.FRAGMENT_ARGUMENTS);
        assertEquals("小李的店", shop.getString("merchantName"));
        Screens.tap("发布管理");
        Bundle web = started(PersentStyleDefaultFragmentActivity.class, StatusBarVoteWebFragment.class).getBundleExtra(DefaultFragmentActivity.FRAGMENT_ARGUMENTS);
        assertEquals(server.url() + "/m/admin", web.getString("BaseAndroidWebFragment_web_url"));
    }

    @Test
    public void clearingTheCacheAsksThenClearsAndShowsTheNewSize() throws Exception {
        Glide.tearDown(); // Glide kept the cache directory of an earlier test's app
        File cacheDir = Glide.getPhotoCacheDir(app);
        File image = new File(cacheDir, "image.0");
        try (FileOutputStream out = new FileOutputStream(image)) {
            // A 3000-byte file makes the cache size read in KB.
            out.write(new byte[3000]);
        }
        Activity activity = open();
        String before = GlideCacheUtil.getInstance().getCacheSize(app);
        assertTrue(before, before.endsWith("KB"));
        // The size shown on the page uses the same text GlideCacheUtil returns.
        assertNotNull(Screens.find(before));

        Screens.tap("清除缓存");
        assertNotNull(Screens.find("确定清除缓存吗，清除后应用将重新加载数据"));
        Screens.tap("确定");
        // Confirming deletes the cached file, and the smaller size is no longer shown in KB.
        assertFalse(image.exists());
        String after = GlideCacheUtil.getInstance().getCacheSize(app);
        assertFalse(after.endsWith("KB"));
        // The page replaces the old size text with the new one.
        await(() -> Screens.find(after) != null && Screens.find(before) == null);
    }

    @Test
    public void entriesAndHeaderButtonsOpenTheirPagesWithTheirArguments() {
        signIn(1);
        Activity activity = open();
        await(() -> Screens.find("测试用户") != null);

        Screens.tap("我的钱包");
        Intent wallet = started(WhiteTopBarActivity.class, NewWalletFragment.class);
        // The wallet page is started with no TITLE extra, while the agreement page has one.
        assertEquals(null, wallet.getStringExtra(WhiteTopBarActivity.TITLE));
        Screens.tap("服务协议");
        Intent notice = started(WhiteTopBarActivity.class, NoticeDetailFragment.class);
        assertEquals("服务协议", notice.getStringExtra(WhiteTopBarActivity.TITLE));
        assertEquals("fuwuxieyi", notice.getBundleExtra(DefaultFragmentActivity.FRAGMENT_ARGUMENTS).getString("key"));
        Screens.tap("获赞");
        Intent home = started(WhiteTopBarActivity.class, PersonHomeFragment.class);
        // The person home page gets the signed-in user's id 1 as a long.
        assertEquals(1L, home.getBundleExtra(DefaultFragmentActivity.FRAGMENT_ARGUMENTS).getLong("userId"));

        // the opened page shows in its host with its arguments
        Screens.tap("服务协议");
        // The earlier agreement intent was already removed by started(), so the entry is tapped
        // again to build the page.
        Screens.openStarted();
        assertNotNull(Screens.find("服务协议"));
        // The host shows the fragment's class and its key argument as this text.
        assertNotNull(Screens.find("NoticeDetailFragment\nkey: fuwuxieyi"));
    }
}
