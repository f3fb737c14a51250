/*
 * Tests the wallet, reached from the user centre. It checks the withdraw amount rules and the
 * submit, which lowers the server's balance, and the WeChat binding through AbsThirdLogin's test
 * user, which adds an entry to user_authors. It also checks that a recharge first cancels an
 * unpaid order and then creates a new one. AbsThirdLogin and AbsPay hold static test settings, so
 * resetStandIns puts them back after each test.
 */
package com.norrenia.usercenter.ui.fragment.redPacket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.norrenia.core.global_config.router_config.WhiteTopBarActRouter;
import com.norrenia.core.global_config.user_config.AppUserManager;
import com.norrenia.modulecommon.usercenter.model.Account;
import com.norrenia.payinntegration.business.AbsPay;
import com.norrenia.thirdloginandshare.login.AbsThirdLogin;
import com.norrenia.usercenter.R;
import com.norrenia.usercenter.ui.fragment.mine.MineFragment;
import com.norrenia.usercenter.ui.fragment.redPacket.wallet.fragment.RechargeFragment;

import org.junit.After;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import testing.Screens;
import testing.ServerTest;

@Config(qualifiers = "w360dp-h900dp")
public class WalletTest extends ServerTest {
    @After
    public void resetStandIns() {
        // The test user and the paid flag are static and would otherwise carry into later tests.
        AbsThirdLogin.setTestUser(null, null);
        AbsPay.setPaidForTest(false);
    }

    /** From the user centre, "我的钱包": the coins tab once the balance came. */
    private Activity openWallet(String coins) {
        MineFragment.startFragment(app, true);
        Screens.openStarted();
        Screens.tap("我的钱包");
        Activity wallet = Screens.openStarted();
        // Returns only after the coin text equals the expected balance, which arrives from the
        // server.
        await(() -> coins.equals(((TextView) wallet.findViewById(R.id.coin_textV)).getText().toString()));
        return wallet;
    }

    /**
     * Finds the user's wallet among the server's wallets, or returns null when none matches.
     */
    private JsonObject wallet(long userId) {
        for (JsonElement e : server.data.getAsJsonArray("wallets")) {
            if (e.getAsJsonObject().get("user_id").getAsLong() == userId) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    @Test
    public void withdrawChecksTheAmountThenLowersTheBalance() {
        signIn(1);
        server.data.getAsJsonObject("withdraw_setting").addProperty("withdrawMinAmount", 2000);
        openWallet("12000");
        Screens.tap("提现");
        Activity[] started = new Activity[1];
        // The array gives the lambda somewhere to store the page while it waits until openStarted
        // returns one.
        await(() -> (started[0] = Screens.openStarted()) != null);
        Activity withdraw = started[0];
        EditText coinEdt = withdraw.findViewById(R.id.coin_edt);
        TextView ratio = withdraw.findViewById(R.id.ratio_textV);
        assertNotNull(Screens.find("当前金币：12000个，兑换比例为1000:1   全部提现"));
        // The text is set again on each try until the ratio text appears, because the page may
        // still be loading when the first try runs.
        await(() -> {
            coinEdt.setText("1000");
            return ratio.getText().length() > 0;
        });
        // 1000 is below the minimum of 2000 set above, so the button stays disabled.
        assertEquals("至少2000个金币才能提现", ratio.getText().toString());
        assertFalse(withdraw.findViewById(R.id.sure_btn).isEnabled());
        coinEdt.setText("60000");
        assertEquals("每次最高提现50000个金币", ratio.getText().toString());
        assertFalse(withdraw.findViewById(R.id.sure_btn).isEnabled());
        coinEdt.setText("2500");
        assertEquals("只能提现1000金币整数倍", ratio.getText().toString());
        assertFalse(withdraw.findViewById(R.id.sure_btn).isEnabled());
        // A 20-digit amount is too large for a long, and the button stays disabled.
        coinEdt.setText("99999999999999999999");
        assertFalse(withdraw.findViewById(R.id.sure_btn).isEnabled());

        coinEdt.setText("3000");
        // 3000 coins at 1000:1 make 3.00 yuan; the fee is 0.30, leaving 2.70.
        assertEquals("共提现3.00元, 其中手续费0.30元, 到账2.70元", ratio.getText().toString());
        assertTrue(withdraw.findViewById(R.id.sure_btn).isEnabled());
        Screens.tap("确认提现");
        await(() -> Screens.find("提现申请提交成功") != null);
        // 12000 minus the 3000 withdrawn leaves 9000 on the server.
        assertEquals(9000, wallet(1).get("coins").getAsLong());
    }

    @Test
    public void withdrawNeedsWechatAndBindsItThroughTheThirdPartyLogin() {
        signIn(2);
        // User 2 has 500 coins and no WeChat binding.
        openWallet("500");
        Screens.tap("提现");
        assertNotNull(Screens.find("需要绑定微信才能提现，是否现在绑定"));
        Screens.tap("是");
        // Without a test user, the authorization fails.
        assertEquals("获取微信授权失败", ShadowToast.getTextOfLatestToast());

        AbsThirdLogin.setTestUser("wx-2", "小李");
        Screens.tap("提现");
        Screens.tap("是");
        await(() -> "绑定微信成功".equals(ShadowToast.getTextOfLatestToast()));
        // The signed-in user now holds a type 1 author whose nickname is the first value given to
        // setTestUser.
        Account.AuthorThrid author = AppUserManager.getInstance().getUser().getAthorList().get(0);
        assertEquals(1, author.getType());
        assertEquals("wx-2", author.getNickName());
        // The new binding is the second entry on the server and belongs to user 2.
        JsonObject bound = server.data.getAsJsonArray("user_authors").get(1).getAsJsonObject();
        assertEquals(2, bound.get("user_id").getAsLong());
        assertEquals(1, bound.get("type").getAsInt());

        // bound now: the server's rules decide, and 500 coins are too few
        Screens.tap("提现");
        // With WeChat bound, the server's minimum of 1000 coins refuses a balance of 500.
        await(() -> "金币不足1000个，暂不能提现".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void rechargeCancelsTheUnpaidOrderCreatesTheChosenOneAndReportsItUnpaid() {
        signIn(1);
        // Seeds an unpaid order of money 100 for user 1, which the recharge must cancel.
        JsonObject unpaid = new JsonObject();
        unpaid.addProperty("id", 1);
        unpaid.addProperty("orderSn", "R100001");
        unpaid.addProperty("user_id", 1);
        unpaid.addProperty("money", 100);
        unpaid.addProperty("status", "NOT_PAID");
        server.data.getAsJsonArray("recharge_orders").add(unpaid);
        WhiteTopBarActRouter.routeAct(app, RechargeFragment.class.getName(), "充值");
        Screens.openStarted();
        // The 6000-coin option is shown with its price of 6.00元 and a custom amount entry.
        await(() -> Screens.find("6000") != null);
        assertNotNull(Screens.find("6.00元"));
        assertNotNull(Screens.find("自定义"));

        Screens.tap("6000");
        Screens.tap("立即充值");
        // Waits for both the new order and the toast that follows the payment attempt.
        await(() -> server.data.getAsJsonArray("recharge_orders").size() == 2 && ShadowToast.getTextOfLatestToast() != null);
        assertEquals("CANCELLED", unpaid.get("status").getAsString());
        JsonObject order = server.data.getAsJsonArray("recharge_orders").get(1).getAsJsonObject();
        // The 6000-coin choice is stored as money 600.
        assertEquals(600, order.get("money").getAsLong());
        assertEquals("NOT_PAID", order.get("status").getAsString());
        // AbsPay is set to not paid, so the order stays NOT_PAID and the app reports the payment
        // as unfinished.
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast());
    }
}
