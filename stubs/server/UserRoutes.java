/*
 * Part of the backend stand-in (see StubServer): the user centre's paths. The public settings,
 * the signed-in user, the user's platforms, unread messages and shops, third-party authors, and
 * the coin wallet (balance, recharge packages and orders, withdraw rules and withdraws) and the
 * live rooms' red packets, all computed from the state in data.json's keys settings,
 * user_platforms, messages, shops, user_authors, wallets, recharge_items, recharge_orders,
 * withdraw_setting, withdraws, red_packets, red_packet_opens and user_mobiles.
 */
package server;

import static server.StubServer.error;
import static server.StubServer.json;
import static server.StubServer.nextId;
import static server.StubServer.requireUser;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import okhttp3.mockwebserver.MockResponse;

class UserRoutes {
    static void register(StubServer s) {
        registerRedPackets(s);
        JsonObject data = s.data;
        s.route("GET", "/public/settings", call -> json(data.get("settings")));
        s.route("GET", "/public/users/current", call -> {
            JsonObject user = requireUser(call).deepCopy();
            user.remove("token");
            return json(user);
        });
        s.route("GET", "/public/users/current/platforms", call -> {
            JsonObject entry = ofUser(data.getAsJsonArray("user_platforms"), requireUser(call));
            JsonObject answer = new JsonObject();
            answer.add("platforms", entry == null ? new JsonArray() : entry.get("platforms"));
            return json(answer);
        });
        // cms=false leaves out the CMS platform's messages; without cms all are counted.
        s.route("GET", "/public/users/current/messages/unread-count", call -> {
            long userId = id(requireUser(call));
            String cms = call.url.queryParameter("cms");
            long count = 0;
            for (JsonElement e : data.getAsJsonArray("messages")) {
                JsonObject m = e.getAsJsonObject();
                if (m.get("user_id").getAsLong() == userId && !m.get("read").getAsBoolean()
                        && (cms == null || m.get("cms").getAsBoolean() == Boolean.parseBoolean(cms))) {
                    count++;
                }
            }
            return json(count);
        });
        s.route("GET", "/public/users/current/shops", call -> {
            long userId = id(requireUser(call));
            JsonArray shops = new JsonArray();
            for (JsonElement e : data.getAsJsonArray("shops")) {
                if (e.getAsJsonObject().get("owner_id").getAsLong() == userId) {
                    shops.add(e);
                }
            }
            return json(shops);
        });
        // Binds a third-party author: the app's type (0 WeChat, 1 Weibo, 2 QQ) is kept as type + 1.
        s.route("POST", "/public/users/current/authors", call -> {
            JsonObject body = call.jsonBody();
            JsonObject author = new JsonObject();
            author.addProperty("user_id", id(requireUser(call)));
            author.addProperty("type", body.get("type").getAsInt() + 1);
            author.addProperty("nickName", body.get("uid").getAsString());
            data.getAsJsonArray("user_authors").add(author);
            return text(body.get("uid").getAsString());
        });

        s.route("GET", "/trade/public/users/current/account-summary", call -> json(wallet(data, requireUser(call))));
        s.route("GET", "/public/recharge-items", call -> json(data.get("recharge_items")));
        s.route("GET", "/public/users/current/recharge-orders/not-paid", call -> {
            JsonObject order = notPaidOrder(data, requireUser(call));
            JsonObject answer = new JsonObject();
            answer.addProperty("hasNotPayOrder", order != null);
            answer.addProperty("orderSn", order == null ? null : order.get("orderSn").getAsString());
            return json(answer);
        });
        s.route("POST", "/public/users/current/recharge-orders/cancel", call -> {
            JsonObject order = order(data, requireUser(call), call.jsonBody().get("orderSn").getAsString());
            if (order == null || !"NOT_PAID".equals(order.get("status").getAsString())) {
                return error(404, "订单不存在");
            }
            order.addProperty("status", "CANCELLED");
            return text("CANCELLED");
        });
        // money is in fen; 1 fen buys 10 coins. The order stays unpaid until paid.
        s.route("POST", "/public/users/current/recharge-orders", call -> {
            JsonObject body = call.jsonBody();
            long money = body.get("money").getAsLong();
            if (money <= 0) {
                return error(400, "充值金额错误");
            }
            JsonArray orders = data.getAsJsonArray("recharge_orders");
            JsonObject order = new JsonObject();
            long id = nextId(orders);
            order.addProperty("id", id);
            order.addProperty("orderSn", "R" + (100000 + id));
            order.addProperty("user_id", id(requireUser(call)));
            order.addProperty("money", money);
            order.addProperty("coins", money * 10);
            order.addProperty("platform", body.get("platform").getAsInt());
            order.addProperty("status", "NOT_PAID");
            orders.add(order);
            return text(order.get("orderSn").getAsString());
        });
        // The pay parameters of an unpaid order of the user.
        s.route("POST", "/public/users/current/wechat-app-pay", call -> {
            JsonObject order = order(data, requireUser(call), call.jsonBody().get("order_sn").getAsString());
            if (order == null || !"NOT_PAID".equals(order.get("status").getAsString())) {
                return error(400, "订单不可支付");
            }
            JsonObject pay = new JsonObject();
            pay.addProperty("prepayid", "wx" + order.get("orderSn").getAsString());
            pay.addProperty("total_fee", order.get("money").getAsLong());
            return json(pay);
        });
        // Withdraws need a bound WeChat author (type 1) and a balance of at least the minimum.
        s.route("GET", "/public/users/current/withdraw-setting", call -> {
            JsonObject user = requireUser(call);
            JsonObject setting = data.getAsJsonObject("withdraw_setting").deepCopy();
            String reason = withdrawRefusal(data, user, setting.get("withdrawMinAmount").getAsLong());
            setting.addProperty("canWithdraw", reason == null);
            setting.addProperty("reason", reason);
            return json(setting);
        });
        s.route("POST", "/public/users/current/withdraws", call -> {
            JsonObject user = requireUser(call);
            JsonObject setting = data.getAsJsonObject("withdraw_setting");
            long coins = call.jsonBody().get("coins").getAsLong();
            JsonObject wallet = wallet(data, user);
            String reason = withdrawRefusal(data, user, setting.get("withdrawMinAmount").getAsLong());
            if (reason == null && (coins < setting.get("withdrawMinAmount").getAsLong()
                    || coins > setting.get("withdrawMaxAmount").getAsLong() || coins % 1000 != 0)) {
                reason = "提现金额不符合规则";
            }
            if (reason == null && coins > wallet.get("coins").getAsLong()) {
                reason = "金币不足";
            }
            if (reason != null) {
                return error(400, reason);
            }
            wallet.addProperty("coins", wallet.get("coins").getAsLong() - coins);
            JsonArray withdraws = data.getAsJsonArray("withdraws");
            JsonObject withdraw = new JsonObject();
            withdraw.addProperty("id", nextId(withdraws));
            withdraw.addProperty("user_id", id(user));
            withdraw.addProperty("coins", coins);
            withdraw.addProperty("status", "PENDING");
            withdraws.add(withdraw);
            return text("PENDING");
        });
    }

    static void registerRedPackets(StubServer s) {
        JsonObject data = s.data;
        s.route("GET", "/public/lives/(\\d+)/red-packets", call -> {
            JsonArray infos = new JsonArray();
            for (JsonElement e : data.getAsJsonArray("red_packets")) {
                if (e.getAsJsonObject().get("live_id").getAsLong() == call.pathLong(1)) {
                    infos.add(info(data, e.getAsJsonObject()));
                }
            }
            return json(infos);
        });
        // The first open by a user gets an equal share of the coins, while shares are left; a
        // packet's limit (BIZ, APP, NOT_READY, MOBILE without a bound mobile) or another user's
        // exclusive packet is refused with LIMITED_*.
        s.route("POST", "/public/red-packets/(\\d+)/open", call -> {
            JsonObject user = requireUser(call);
            JsonObject packet = StubServer.byId(data.getAsJsonArray("red_packets"), call.pathLong(1));
            if (packet == null) {
                return error(404, "红包不存在");
            }
            JsonArray opens = data.getAsJsonArray("red_packet_opens");
            int opened = 0;
            boolean mine = false;
            for (JsonElement e : opens) {
                JsonObject open = e.getAsJsonObject();
                if (open.get("packet_id").getAsLong() == packet.get("id").getAsLong()) {
                    opened++;
                    mine |= open.get("user_id").getAsLong() == id(user);
                }
            }
            String limit = packet.has("limit") ? packet.get("limit").getAsString() : null;
            String result;
            if (limit != null && !(limit.equals("MOBILE") && ofUser(data.getAsJsonArray("user_mobiles"), user) != null)) {
                result = "LIMITED_" + limit;
            } else if (packet.has("receiver_id") && packet.get("receiver_id").getAsLong() != id(user)) {
                result = "LIMITED_RECEIVER";
            } else if (mine) {
                result = "RECEIVED";
            } else if (opened >= packet.get("count").getAsInt()) {
                result = "FINISHED";
            } else {
                long coins = packet.get("coins").getAsLong() / packet.get("count").getAsInt();
                JsonObject wallet = wallet(data, user);
                wallet.addProperty("coins", wallet.get("coins").getAsLong() + coins);
                JsonObject open = new JsonObject();
                open.addProperty("packet_id", packet.get("id").getAsLong());
                open.addProperty("user_id", id(user));
                open.addProperty("coins", coins);
                opens.add(open);
                result = "SUCCESS";
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("result", result);
            answer.add("info", info(data, packet));
            return json(answer);
        });
    }

    /** A packet as the app sees it: sender, wish, exclusive. */
    private static JsonObject info(JsonObject data, JsonObject packet) {
        JsonObject info = new JsonObject();
        info.addProperty("id", packet.get("id").getAsLong());
        JsonObject creator = StubServer.byId(data.getAsJsonArray("users"), packet.get("creator_id").getAsLong()).deepCopy();
        creator.remove("token");
        info.add("creator", creator);
        info.add("coverWish", packet.get("coverWish"));
        info.addProperty("exclusive", packet.has("receiver_id"));
        return info;
    }

    static long id(JsonObject user) {
        return user.get("id").getAsLong();
    }

    static MockResponse text(String body) {
        return new MockResponse().setHeader("Content-Type", "text/plain; charset=utf-8").setBody(body);
    }

    /** The entry of array whose user_id is the user's, or null. */
    static JsonObject ofUser(JsonArray array, JsonObject user) {
        for (JsonElement e : array) {
            if (e.getAsJsonObject().get("user_id").getAsLong() == id(user)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The user's coin wallet, made empty on first use. */
    static JsonObject wallet(JsonObject data, JsonObject user) {
        JsonObject wallet = ofUser(data.getAsJsonArray("wallets"), user);
        if (wallet == null) {
            wallet = new JsonObject();
            wallet.addProperty("user_id", id(user));
            wallet.addProperty("coins", 0);
            data.getAsJsonArray("wallets").add(wallet);
        }
        return wallet;
    }

    private static JsonObject notPaidOrder(JsonObject data, JsonObject user) {
        for (JsonElement e : data.getAsJsonArray("recharge_orders")) {
            JsonObject order = e.getAsJsonObject();
            if (order.get("user_id").getAsLong() == id(user) && "NOT_PAID".equals(order.get("status").getAsString())) {
                return order;
            }
        }
        return null;
    }

    private static JsonObject order(JsonObject data, JsonObject user, String orderSn) {
        for (JsonElement e : data.getAsJsonArray("recharge_orders")) {
            JsonObject order = e.getAsJsonObject();
            if (order.get("user_id").getAsLong() == id(user) && orderSn.equals(order.get("orderSn").getAsString())) {
                return order;
            }
        }
        return null;
    }

    private static String withdrawRefusal(JsonObject data, JsonObject user, long minCoins) {
        boolean wechat = false;
        for (JsonElement e : data.getAsJsonArray("user_authors")) {
            JsonObject author = e.getAsJsonObject();
            wechat |= author.get("user_id").getAsLong() == id(user) && author.get("type").getAsInt() == 1;
        }
        if (!wechat) {
            return "请先绑定微信";
        }
        return wallet(data, user).get("coins").getAsLong() < minCoins ? "金币不足" + minCoins + "个，暂不能提现" : null;
    }
}
