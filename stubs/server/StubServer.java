/*
 * Stand-in for the app's backend, which can't be had here: one small server for the whole app
 * (REST, and the live room's message socket), served by OkHttp's mockwebserver on this
 * machine. Its state is in memory, seeded from server/data.json; each route computes its answer
 * from that state and the request. Routes are registered by one class a part of the app
 * (CmsRoutes, ...). Start it with main (port as the first argument) or from a test with start(0).
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public class StubServer {
    public interface Handler {
        MockResponse handle(Call call) throws Exception;
    }

    /** One request as a route sees it. */
    public static class Call {
        public final RecordedRequest request;
        public final HttpUrl url;
        public final Matcher path;
        /** The user whose token came with the request, or null. */
        public final JsonObject user;
        public final String body;

        Call(RecordedRequest request, Matcher path, JsonObject user) {
            this.request = request;
            this.url = request.getRequestUrl();
            this.path = path;
            this.user = user;
            this.body = request.getBody().readUtf8();
        }

        public long pathLong(int group) {
            return Long.parseLong(path.group(group));
        }

        public int queryInt(String name, int fallback) {
            String value = url.queryParameter(name);
            return value == null ? fallback : Integer.parseInt(value);
        }

        public JsonObject jsonBody() {
            return JsonParser.parseString(body).getAsJsonObject();
        }
    }

    private static class Route {
        final String method;
        final Pattern path;
        final Handler handler;

        Route(String method, Pattern path, Handler handler) {
            this.method = method;
            this.path = path;
            this.handler = handler;
        }
    }

    public static final Gson GSON = new Gson();
    private final MockWebServer web = new MockWebServer();
    private final List<Route> routes = new ArrayList<>();
    /** The in-memory state: the seed data, changed by the requests. */
    public final JsonObject data;

    public StubServer() {
        data = JsonParser.parseReader(new InputStreamReader(
                StubServer.class.getResourceAsStream("data.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        // Each part of the app registers its routes here.
        UserRoutes.register(this);
        CmsRoutes.register(this);
        CmsDetailRoutes.register(this);
        LiveRoutes.register(this);
        web.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return StubServer.this.dispatch(request);
            }
        });
    }

    public static StubServer start(int port) throws IOException {
        StubServer server = new StubServer();
        server.web.start(InetAddress.getLoopbackAddress(), port);
        return server;
    }

    /** The server's URL, e.g. http://127.0.0.1:8321 (what the app's settings point at). */
    public String url() {
        String url = web.url("/").toString();
        return url.substring(0, url.length() - 1);
    }

    public void shutdown() throws IOException {
        web.shutdown();
    }

    /** Routes METHOD requests whose path (without the query) matches pathRegex to handler. */
    public void route(String method, String pathRegex, Handler handler) {
        routes.add(new Route(method, Pattern.compile(pathRegex), handler));
    }

    private synchronized MockResponse dispatch(RecordedRequest request) {
        String path = request.getRequestUrl().encodedPath();
        for (Route route : routes) {
            Matcher m = route.path.matcher(path);
            if (route.method.equals(request.getMethod()) && m.matches()) {
                try {
                    return route.handler.handle(new Call(request, m, userOf(request.getHeader("token"))));
                } catch (Unauthorized e) {
                    return error(401, "请先登录");
                } catch (Exception e) {
                    return error(500, String.valueOf(e));
                }
            }
        }
        return error(404, "no route for " + request.getMethod() + " " + path);
    }

    private JsonObject userOf(String token) {
        if (token == null) {
            return null;
        }
        for (JsonElement user : data.getAsJsonArray("users")) {
            if (token.equals(user.getAsJsonObject().get("token").getAsString())) {
                return user.getAsJsonObject();
            }
        }
        return null;
    }

    /** The element of array whose "id" is id, or null. */
    public static JsonObject byId(JsonArray array, long id) {
        for (JsonElement e : array) {
            if (e.getAsJsonObject().get("id").getAsLong() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The next free id in array. */
    public static long nextId(JsonArray array) {
        long max = 0;
        for (JsonElement e : array) {
            max = Math.max(max, e.getAsJsonObject().get("id").getAsLong());
        }
        return max + 1;
    }

    public static MockResponse json(Object body) {
        String text = body instanceof JsonElement ? body.toString() : GSON.toJson(body);
        return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(text);
    }

    /** An answer for a request whose body the app doesn't read. */
    public static MockResponse ok() {
        return json(new JsonObject());
    }

    public static MockResponse error(int code, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("message", message);
        return json(body).setResponseCode(code);
    }

    /** 401 unless a signed-in user made the call. */
    public static JsonObject requireUser(Call call) throws Unauthorized {
        if (call.user == null) {
            throw new Unauthorized();
        }
        return call.user;
    }

    public static class Unauthorized extends Exception {
    }

    public static void main(String[] args) throws Exception {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8321);
        System.out.println("server stand-in at " + server.url());
        Thread.currentThread().join();
    }
}
