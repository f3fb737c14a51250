/*
 * The server stand-in's live-shop paths: show detail (media paths answered under this server's
 * URL), entering a room, playbacks, chat history and posting (a posted message is pushed to the
 * room's socket), likes, shares, the follow state, and the room's message socket
 * (live/rooms/<room>/socket, a WebSocket upgrade) that pushes the room's messages as JSON with a
 * "type". The extras: lottery joins by condition, gifts (paid from the user's coin wallet of
 * UserRoutes and pushed to the room), the booster ranking, commodities, the interactions.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;

public class LiveRoutes {
    private static final Map<StubServer, LiveRoutes> registered = new WeakHashMap<>();
    private final StubServer server;
    /** The open sockets of each room. */
    private final Map<String, List<WebSocket>> sockets = new HashMap<>();

    private LiveRoutes(StubServer server) {
        this.server = server;
    }

    static void register(StubServer s) {
        LiveRoutes live = new LiveRoutes(s);
        registered.put(s, live);
        s.route("GET", "/live/shows/(\\d+)", call -> StubServer.json(live.detail(call, live.show(call.pathLong(1)))));
        s.route("GET", "/live/shows/(\\d+)/playbacks", call -> {
            JsonObject show = live.show(call.pathLong(1));
            JsonArray playbacks = show.has("playbacks") ? show.getAsJsonArray("playbacks").deepCopy() : new JsonArray();
            for (JsonElement playback : playbacks) {
                for (JsonElement file : playback.getAsJsonObject().getAsJsonArray("files")) {
                    live.absolute(call, file.getAsJsonObject(), "fileUrl");
                }
            }
            return StubServer.json(playbacks);
        });
        s.route("POST", "/live/shows/(\\d+)/enter", call -> live.enter(call, live.show(call.pathLong(1))));
        s.route("GET", "/live/rooms/([^/]+)/shows/(\\d+)/messages", call -> {
            JsonArray newestFirst = new JsonArray();
            List<JsonElement> all = live.messages(call.path.group(1));
            for (int i = all.size() - 1; i >= 0 && newestFirst.size() < call.queryInt("max", 100); i--) {
                newestFirst.add(all.get(i));
            }
            return StubServer.json(newestFirst);
        });
        s.route("POST", "/live/rooms/([^/]+)/shows/(\\d+)/messages", call -> {
            JsonObject user = StubServer.requireUser(call);
            String content = call.jsonBody().get("message").getAsString();
            if (content.trim().isEmpty()) {
                return StubServer.error(400, "消息不能为空");
            }
            JsonObject message = live.message("user_chat", user);
            message.addProperty("content", content);
            message.addProperty("room_id", call.path.group(1));
            s.data.getAsJsonArray("live_messages").add(message);
            live.push(call.path.group(1), message);
            return StubServer.ok();
        });
        s.route("POST", "/live/shows/(\\d+)/like", call -> {
            StubServer.requireUser(call);
            JsonObject show = live.show(call.pathLong(1));
            show.addProperty("like_count", show.get("like_count").getAsInt() + 1);
            JsonObject answer = new JsonObject();
            answer.add("like_count", show.get("like_count"));
            return StubServer.json(answer);
        });
        s.route("POST", "/live/rooms/([^/]+)/share", call -> {
            JsonObject show = live.showOfRoom(call.path.group(1));
            show.addProperty("share_count", show.get("share_count").getAsInt() + 1);
            return StubServer.ok();
        });
        s.route("GET", "/live/rooms/([^/]+)/shows/(\\d+)/(commodities|lotteries|questionnaires|qas|votes|signups)", call -> {
            JsonObject show = live.show(call.pathLong(2));
            String key = call.path.group(3);
            JsonArray list = show.has(key) ? show.getAsJsonArray(key).deepCopy() : new JsonArray();
            if (key.equals("commodities")) {
                for (JsonElement commodity : list) {
                    live.absolute(call, commodity.getAsJsonObject().getAsJsonObject("data"), "url");
                }
            }
            return StubServer.json(list);
        });
        s.route("POST", "/live/rooms/([^/]+)/shows/(\\d+)/lotteries/(\\d+)/join", call -> live.joinLottery(call, StubServer.requireUser(call)));
        s.route("GET", "/live/gifts", call -> {
            JsonArray gifts = s.data.getAsJsonArray("live_gifts").deepCopy();
            for (JsonElement gift : gifts) {
                live.absolute(call, gift.getAsJsonObject(), "animationResourceUrl");
            }
            return StubServer.json(gifts);
        });
        s.route("GET", "/live/coins", call -> StubServer.json(UserRoutes.wallet(s.data, StubServer.requireUser(call))));
        s.route("POST", "/live/rooms/([^/]+)/shows/(\\d+)/gifts", call -> {
            JsonObject user = StubServer.requireUser(call);
            JsonObject gift = StubServer.byId(s.data.getAsJsonArray("live_gifts"), call.jsonBody().get("gift_id").getAsLong());
            JsonObject wallet = UserRoutes.wallet(s.data, user);
            int coins = wallet.get("coins").getAsInt() - gift.get("price").getAsInt();
            if (coins < 0) {
                return StubServer.error(400, "余额不足");
            }
            wallet.addProperty("coins", coins);
            JsonObject message = live.message("gift", user);
            message.add("giftId", gift.get("id"));
            live.push(call.path.group(1), message);
            return StubServer.json(wallet);
        });
        s.route("GET", "/live/rooms/([^/]+)/shows/(\\d+)/invitations", call -> live.invitations(call.user, call.pathLong(2)));
        // a gift's animation: an empty Lottie composition of one second
        s.route("GET", "/media/gifts/.*\\.json", call -> StubServer.json(JsonParser.parseString(
                "{\"v\": \"5.5.2\", \"fr\": 30, \"ip\": 0, \"op\": 30, \"w\": 200, \"h\": 200, \"layers\": []}")));
        s.route("GET", "/live/rooms/([^/]+)/socket", call -> live.socket(call.path.group(1)));
        // the room's interaction (vote, questionnaire, sign-up, QA) of the id, as a list
        s.route("GET", "/interaction/rooms/([^/]+)/activities/(\\d+)", call -> {
            long showId = live.showOfRoom(call.path.group(1)).get("id").getAsLong();
            JsonArray list = new JsonArray();
            for (JsonElement i : s.data.getAsJsonArray("interactions")) {
                JsonObject interaction = i.getAsJsonObject();
                if (interaction.get("id").getAsLong() == call.pathLong(2) && interaction.get("show_id").getAsLong() == showId) {
                    list.add(interaction);
                }
            }
            return StubServer.json(list);
        });
        s.route("GET", "/general/followed", call -> {
            JsonObject answer = new JsonObject();
            if (call.user != null) {
                for (String id : call.url.queryParameter("user_ids").split(",")) {
                    JsonObject followed = new JsonObject();
                    followed.addProperty("followed", live.follow(call.user, Long.parseLong(id)) != null);
                    answer.add(id, followed);
                }
            }
            return StubServer.json(answer);
        });
        s.route("POST", "/general/users/(\\d+)/follow", call -> {
            JsonObject user = StubServer.requireUser(call);
            long followed = call.pathLong(1);
            JsonObject follow = live.follow(user, followed);
            JsonArray follows = s.data.getAsJsonArray("follows");
            if (Boolean.parseBoolean(call.url.queryParameter("followed"))) {
                if (follow == null) {
                    follow = new JsonObject();
                    follow.add("user_id", user.get("id"));
                    follow.addProperty("follow_user_id", followed);
                    follows.add(follow);
                }
            } else if (follow != null) {
                follows.remove(follow);
            }
            return StubServer.ok();
        });
    }

    /** The live rooms of server. */
    public static LiveRoutes of(StubServer server) {
        return registered.get(server);
    }

    private JsonObject show(long id) {
        JsonObject show = StubServer.byId(server.data.getAsJsonArray("live_shows"), id);
        if (show == null) {
            throw new IllegalArgumentException("no show " + id);
        }
        return show;
    }

    private JsonObject showOfRoom(String roomId) {
        for (JsonElement show : server.data.getAsJsonArray("live_shows")) {
            if (show.getAsJsonObject().get("room_id").getAsString().equals(roomId)) {
                return show.getAsJsonObject();
            }
        }
        throw new IllegalArgumentException("no room " + roomId);
    }

    /** The show as the app reads it: media paths under this server's URL. */
    private JsonObject detail(StubServer.Call call, JsonObject show) {
        JsonObject detail = show.deepCopy();
        detail.remove("playbacks");
        absolute(call, detail, "forenotice_picture_url");
        if (detail.has("view_streams")) {
            for (JsonElement stream : detail.getAsJsonArray("view_streams")) {
                absolute(call, stream.getAsJsonObject(), "play_address");
            }
        }
        if (detail.has("advance_config") && detail.getAsJsonObject("advance_config").has("fans_groups")) {
            for (JsonElement group : detail.getAsJsonObject("advance_config").getAsJsonArray("fans_groups")) {
                absolute(call, group.getAsJsonObject(), "picture_url");
            }
        }
        return detail;
    }

    private void absolute(StubServer.Call call, JsonObject object, String key) {
        if (object.has(key) && object.get(key).getAsString().startsWith("/")) {
            String base = call.url.scheme() + "://" + call.url.host() + ":" + call.url.port();
            object.addProperty(key, base + object.get(key).getAsString());
        }
    }

    /** Entering counts a visitor and tells the room who came. */
    private MockResponse enter(StubServer.Call call, JsonObject show) {
        show.addProperty("current_visitor_count", show.get("current_visitor_count").getAsInt() + 1);
        String roomId = show.get("room_id").getAsString();
        push(roomId, message("user_enter", call.user));
        JsonObject room = new JsonObject();
        room.addProperty("roomId", roomId);
        JsonArray streams = new JsonArray();
        if (show.has("view_streams")) {
            for (JsonElement stream : detail(call, show).getAsJsonArray("view_streams")) {
                JsonObject output = new JsonObject();
                output.add("playAddress", stream.getAsJsonObject().get("play_address"));
                streams.add(output);
            }
        }
        room.add("outputStreams", streams);
        return StubServer.json(room);
    }

    /** Joins when every condition holds (follow the owner, chat in the room, invite a friend). */
    private MockResponse joinLottery(StubServer.Call call, JsonObject user) {
        JsonObject show = show(call.pathLong(2));
        long lotteryId = call.pathLong(3);
        JsonObject lottery = null;
        for (JsonElement l : show.getAsJsonArray("lotteries")) {
            if (l.getAsJsonObject().get("lottery_id").getAsLong() == lotteryId) {
                lottery = l.getAsJsonObject();
            }
        }
        long userId = user.get("id").getAsLong();
        JsonObject answer = new JsonObject();
        for (JsonElement condition : lottery.getAsJsonArray("conditions")) {
            String c = condition.getAsString();
            boolean met = c.equals("follow") ? follow(user, show.get("owner_id").getAsLong()) != null
                    : c.equals("chat") ? messages(show.get("room_id").getAsString()).stream().anyMatch(m -> m.getAsJsonObject().get("userId").getAsLong() == userId)
                    : invitation(show.get("id").getAsLong(), userId) != null;
            if (!met) {
                answer.addProperty("state", 3);
                answer.addProperty("message", "未满足参与条件");
                return StubServer.json(answer);
            }
        }
        JsonArray joins = server.data.getAsJsonArray("live_lottery_joins");
        JsonObject join = new JsonObject();
        join.addProperty("lottery_id", lotteryId);
        join.addProperty("user_id", userId);
        boolean joined = joins.contains(join);
        if (!joined) {
            joins.add(join);
        }
        answer.addProperty("state", joined ? 1 : 2);
        answer.addProperty("message", joined ? "已参与" : "参与成功");
        return StubServer.json(answer);
    }

    private JsonObject invitation(long showId, long userId) {
        for (JsonElement i : server.data.getAsJsonArray("live_invitations")) {
            JsonObject invitation = i.getAsJsonObject();
            if (invitation.get("show_id").getAsLong() == showId && invitation.get("user_id").getAsLong() == userId
                    && invitation.get("invite_count").getAsInt() > 0) {
                return invitation;
            }
        }
        return null;
    }

    /** The show's booster ranking (most invitations first), the total, and the caller's own entry and rank. */
    private MockResponse invitations(JsonObject user, long showId) {
        List<JsonObject> ranks = new ArrayList<>();
        int total = 0;
        for (JsonElement i : server.data.getAsJsonArray("live_invitations")) {
            if (i.getAsJsonObject().get("show_id").getAsLong() == showId) {
                ranks.add(i.getAsJsonObject());
                total += i.getAsJsonObject().get("invite_count").getAsInt();
            }
        }
        ranks.sort((a, b) -> b.get("invite_count").getAsInt() - a.get("invite_count").getAsInt());
        JsonObject answer = new JsonObject();
        answer.addProperty("total", total);
        JsonArray list = new JsonArray();
        for (JsonObject rank : ranks) {
            list.add(rank);
            if (user != null && rank.get("user_id").getAsLong() == user.get("id").getAsLong()) {
                answer.add("mine", rank);
                answer.addProperty("mine_rank", list.size());
            }
        }
        answer.add("ranks", list);
        return StubServer.json(answer);
    }

    private JsonObject message(String type, JsonObject user) {
        JsonObject message = new JsonObject();
        message.addProperty("type", type);
        message.addProperty("userId", user == null ? 0 : user.get("id").getAsLong());
        message.addProperty("userNickname", user == null ? "" : user.get("nickname").getAsString());
        return message;
    }

    private List<JsonElement> messages(String roomId) {
        List<JsonElement> list = new ArrayList<>();
        for (JsonElement message : server.data.getAsJsonArray("live_messages")) {
            if (message.getAsJsonObject().get("room_id").getAsString().equals(roomId)) {
                list.add(message);
            }
        }
        return list;
    }

    private JsonObject follow(JsonObject user, long followedId) {
        for (JsonElement follow : server.data.getAsJsonArray("follows")) {
            JsonObject f = follow.getAsJsonObject();
            if (f.get("user_id").getAsLong() == user.get("id").getAsLong() && f.get("follow_user_id").getAsLong() == followedId) {
                return f;
            }
        }
        return null;
    }

    private MockResponse socket(String roomId) {
        return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                synchronized (sockets) {
                    sockets.computeIfAbsent(roomId, r -> new ArrayList<>()).add(webSocket);
                }
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                webSocket.close(code, null);
                closed(webSocket);
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                closed(webSocket);
            }

            private void closed(WebSocket webSocket) {
                synchronized (sockets) {
                    sockets.get(roomId).remove(webSocket);
                }
            }
        });
    }

    /** Sends message to every socket open in the room (e.g. a live start pushed by the anchor's console). */
    public void push(String roomId, JsonObject message) {
        List<WebSocket> open;
        synchronized (sockets) {
            open = new ArrayList<>(sockets.getOrDefault(roomId, new ArrayList<>()));
        }
        for (WebSocket socket : open) {
            socket.send(message.toString());
        }
    }

    /** How many sockets are open in the room. */
    public int openSockets(String roomId) {
        synchronized (sockets) {
            return sockets.getOrDefault(roomId, new ArrayList<>()).size();
        }
    }
}
