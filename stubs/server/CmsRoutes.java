/*
 * Stand-in for the backend's CMS paths (part of the server stand-in, see StubServer): contents by
 * id, their comments (post, root comments paged with their newest replies, recommended comments,
 * like / cancel-attitude, delete own) and the party-building service's columns. State: the
 * "contents", "comments" and "party_columns" arrays of data.json; a comment is stored as
 * {id, content_id, ref_comment_id (0 for a root comment), user_id, text, liked_by: [user ids]}.
 */
package server;

import static server.StubServer.byId;
import static server.StubServer.error;
import static server.StubServer.json;
import static server.StubServer.nextId;
import static server.StubServer.ok;
import static server.StubServer.requireUser;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;

/**
 * Each handler reads and changes the shared arrays of the server's data directly, so a change made
 * by one call shows in every later answer. Comments are never stored with author or like fields:
 * view builds those on each answer from the users array and liked_by. newestFirst orders by id, so
 * newer means a larger id. Replies stay one level deep, because a reply to a reply is stored under
 * that reply's root. A content's answer is a deep copy whose attend field is true only when a
 * signed-in caller follows the content's author_id.
 */
class CmsRoutes {
    static void register(StubServer s) {
        JsonArray contents = s.data.getAsJsonArray("contents");
        JsonArray comments = s.data.getAsJsonArray("comments");

        s.route("GET", "/public/contents/(\\d+)", call -> {
            JsonObject content = byId(contents, call.pathLong(1));
            if (content == null) {
                return error(404, "内容不存在");
            }
            JsonObject answer = content.deepCopy();
            answer.addProperty("attend", call.user != null && CmsDetailRoutes.indexOf(s.data.getAsJsonArray("follows"),
                    call.user.get("id").getAsLong(), content.get("author_id").getAsLong()) >= 0);
            return json(answer);
        });

        s.route("GET", "/public/contents/(\\d+)/root-comments", call -> {
            long contentId = call.pathLong(1);
            if (byId(contents, contentId) == null) {
                return error(404, "内容不存在");
            }
            int page = call.queryInt("page", 1);
            int size = call.queryInt("size", 20);
            int subCount = call.queryInt("sub_comment_count", 0);
            List<JsonObject> roots = newestFirst(comments, contentId, 0);
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * size; i >= 0 && i < roots.size() && i < page * size; i++) {
                JsonObject root = view(roots.get(i), call.user, s);
                JsonArray subs = new JsonArray();
                for (JsonObject sub : newestFirst(comments, contentId, root.get("id").getAsLong())) {
                    if (subs.size() < subCount) {
                        subs.add(view(sub, call.user, s));
                    }
                }
                root.add("sub_comments", subs);
                list.add(root);
            }
            JsonObject body = new JsonObject();
            body.add("list", list);
            body.addProperty("total", roots.size());
            return json(body);
        });

        // The most liked root comments (at least one like), at most three.
        s.route("GET", "/public/contents/(\\d+)/recommend-comments", call -> {
            List<JsonObject> roots = newestFirst(comments, call.pathLong(1), 0);
            roots.removeIf(c -> likes(c).size() == 0);
            roots.sort(Comparator.comparingInt((JsonObject c) -> likes(c).size()).reversed());
            JsonArray list = new JsonArray();
            for (JsonObject c : roots.subList(0, Math.min(3, roots.size()))) {
                list.add(view(c, call.user, s));
            }
            return json(list);
        });

        s.route("POST", "/public/contents/(\\d+)/comments", call -> {
            JsonObject user = requireUser(call);
            long contentId = call.pathLong(1);
            JsonObject body = call.jsonBody();
            long ref = body.has("ref_comment_id") ? body.get("ref_comment_id").getAsLong() : 0;
            String text = body.has("text") && !body.get("text").isJsonNull() ? body.get("text").getAsString().trim() : "";
            if (byId(contents, contentId) == null) {
                return error(404, "内容不存在");
            }
            JsonObject refComment = ref == 0 ? null : byId(comments, ref);
            if (ref != 0 && (refComment == null || refComment.get("content_id").getAsLong() != contentId)) {
                return error(404, "评论不存在");
            }
            if (text.isEmpty()) {
                return error(400, "评论内容不能为空");
            }
            JsonObject comment = new JsonObject();
            comment.addProperty("id", nextId(comments));
            comment.addProperty("content_id", contentId);
            // A reply to a reply belongs to the same root comment.
            comment.addProperty("ref_comment_id", refComment == null || refComment.get("ref_comment_id").getAsLong() == 0
                    ? ref : refComment.get("ref_comment_id").getAsLong());
            comment.addProperty("user_id", user.get("id").getAsLong());
            comment.addProperty("text", text);
            comment.add("liked_by", new JsonArray());
            comments.add(comment);
            return json(view(comment, user, s));
        });

        s.route("POST", "/public/comments/(\\d+)/like", call -> {
            JsonObject user = requireUser(call);
            JsonObject comment = byId(comments, call.pathLong(1));
            if (comment == null) {
                return error(404, "评论不存在");
            }
            if (!likes(comment).contains(user.get("id"))) {
                likes(comment).add(user.get("id"));
            }
            return ok();
        });

        s.route("POST", "/public/comments/(\\d+)/cancel-attitude", call -> {
            JsonObject user = requireUser(call);
            JsonObject comment = byId(comments, call.pathLong(1));
            if (comment == null) {
                return error(404, "评论不存在");
            }
            likes(comment).remove(user.get("id"));
            return ok();
        });

        // Deleting a root comment takes its replies with it.
        s.route("DELETE", "/public/comments/(\\d+)", call -> {
            JsonObject user = requireUser(call);
            long id = call.pathLong(1);
            JsonObject comment = byId(comments, id);
            if (comment == null) {
                return error(404, "评论不存在");
            }
            if (comment.get("user_id").getAsLong() != user.get("id").getAsLong()) {
                return error(403, "只能删除自己的评论");
            }
            for (int i = comments.size() - 1; i >= 0; i--) {
                JsonObject c = comments.get(i).getAsJsonObject();
                if (c.get("id").getAsLong() == id || c.get("ref_comment_id").getAsLong() == id) {
                    comments.remove(i);
                }
            }
            return ok();
        });

        s.route("GET", "/public/column/(\\d+)", call -> {
            JsonObject column = byId(s.data.getAsJsonArray("party_columns"), call.pathLong(1));
            return column == null ? error(404, "栏目不存在") : json(column);
        });
    }

    private static JsonArray likes(JsonObject comment) {
        return comment.getAsJsonArray("liked_by");
    }

    /** The comments of a content under ref (0: the root comments), newest first. */
    private static List<JsonObject> newestFirst(JsonArray comments, long contentId, long ref) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : comments) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("content_id").getAsLong() == contentId && c.get("ref_comment_id").getAsLong() == ref) {
                found.add(c);
            }
        }
        found.sort(Comparator.comparingLong((JsonObject c) -> c.get("id").getAsLong()).reversed());
        return found;
    }

    /** A comment as the app gets it: its author, like count and whether the caller likes it. */
    private static JsonObject view(JsonObject comment, JsonObject caller, StubServer s) {
        JsonObject out = new JsonObject();
        for (String key : new String[]{"id", "content_id", "ref_comment_id", "text"}) {
            out.add(key, comment.get(key));
        }
        JsonObject author = byId(s.data.getAsJsonArray("users"), comment.get("user_id").getAsLong());
        JsonObject user = new JsonObject();
        for (String key : new String[]{"id", "nickname", "avatar"}) {
            user.add(key, author.get(key));
        }
        out.add("user", user);
        out.addProperty("like_count", likes(comment).size());
        out.addProperty("liked", caller != null && likes(comment).contains(caller.get("id")));
        return out;
    }
}
