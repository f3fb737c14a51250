/*
 * The server stand-in's live-shop paths: show detail (media paths answered under this server's
 * URL), entering a room, playbacks, chat history and posting (a posted message is pushed to the
 * room's socket), likes, shares, the follow state, and the room's message socket
 * (live/rooms/<room>/socket, a WebSocket upgrade) that pushes the room's messages as JSON with a
 * "type".
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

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
            return StubServer.json(show.has(key) ? show.get(key) : new JsonArray());
        });
        s.route("GET", "/live/rooms/([^/]+)/socket", call -> live.socket(call.path.group(1)));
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
            JsonArray follows = s.data.getAsJsonArray("live_follows");
            if (Boolean.parseBoolean(call.url.queryParameter("followed"))) {
                if (follow == null) {
                    follow = new JsonObject();
                    follow.add("user_id", user.get("id"));
                    follow.addProperty("followed_id", followed);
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
        for (JsonElement follow : server.data.getAsJsonArray("live_follows")) {
            JsonObject f = follow.getAsJsonObject();
            if (f.get("user_id").getAsLong() == user.get("id").getAsLong() && f.get("followed_id").getAsLong() == followedId) {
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
