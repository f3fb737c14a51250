/*
 * Stand-in for the backend's paths of the CMS detail controls (part of the server stand-in, see
 * StubServer): a content's related contents, contents' components, and following users. State: the
 * "contents" array and the "follows" array of data.json ({user_id, follow_user_id}), and where each
 * content's next related contents start.
 */
package server;

import static server.StubServer.byId;
import static server.StubServer.error;
import static server.StubServer.json;
import static server.StubServer.ok;
import static server.StubServer.requireUser;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

class CmsDetailRoutes {
    static void register(StubServer s) {
        JsonArray contents = s.data.getAsJsonArray("contents");
        JsonArray follows = s.data.getAsJsonArray("follows");

        // type=video: the other video contents; otherwise all other contents. Three at a time: each
        // call for a content and type answers the next three of them, wrapping round.
        Map<String, Integer> correlatesFrom = new ConcurrentHashMap<>();
        s.route("GET", "/public/contents/(\\d+)/correlates", call -> {
            long id = call.pathLong(1);
            if (byId(contents, id) == null) {
                return error(404, "内容不存在");
            }
            boolean video = "video".equals(call.url.queryParameter("type"));
            JsonArray related = new JsonArray();
            for (JsonElement e : contents) {
                JsonObject content = e.getAsJsonObject();
                if (content.get("id").getAsLong() != id && (!video || "video".equals(content.get("type").getAsString()))) {
                    related.add(content);
                }
            }
            String key = id + "/" + video;
            int from = correlatesFrom.getOrDefault(key, 0);
            JsonArray list = new JsonArray();
            for (int i = 0; i < Math.min(3, related.size()); i++) {
                list.add(related.get((from + i) % related.size()));
            }
            correlatesFrom.put(key, related.size() == 0 ? 0 : (from + 3) % related.size());
            return json(list);
        });

        // The asked-for contents (content_ids), in that order, with what they hold.
        s.route("POST", "/public/components", call -> {
            JsonArray list = new JsonArray();
            for (JsonElement id : call.jsonBody().getAsJsonArray("content_ids")) {
                JsonObject content = byId(contents, id.getAsLong());
                if (content != null) {
                    list.add(content);
                }
            }
            JsonObject body = new JsonObject();
            body.add("list", list);
            return json(body);
        });

        s.route("POST", "/public/users/current/follows/(\\d+)", call -> {
            long userId = requireUser(call).get("id").getAsLong();
            long followId = call.pathLong(1);
            if (followId == userId) {
                return error(400, "不能关注自己");
            }
            if (indexOf(follows, userId, followId) < 0) {
                JsonObject follow = new JsonObject();
                follow.addProperty("user_id", userId);
                follow.addProperty("follow_user_id", followId);
                follows.add(follow);
            }
            return ok();
        });

        s.route("DELETE", "/public/users/current/follows/(\\d+)", call -> {
            int index = indexOf(follows, requireUser(call).get("id").getAsLong(), call.pathLong(1));
            if (index >= 0) {
                follows.remove(index);
            }
            return ok();
        });
    }

    static int indexOf(JsonArray follows, long userId, long followId) {
        for (int i = 0; i < follows.size(); i++) {
            JsonObject follow = follows.get(i).getAsJsonObject();
            if (follow.get("user_id").getAsLong() == userId && follow.get("follow_user_id").getAsLong() == followId) {
                return i;
            }
        }
        return -1;
    }
}
