// Stand-in for the game's servers (not rebuilt): one small HTTP server on 127.0.0.1 that answers
// the paths the code posts to - the account center (/ac/lgPlt, /ac/getOpenid, /ac/check), the
// billing server (/single_uc/verifySession, /single_uc/ordernew) and the game server (/v1/...).
// Every answer is computed from the request: tokens and ids are derived from what was sent,
// is_new_user is 1 the first time an access token is seen, and the game server echoes the body it
// got under "data" with status 1. An empty access token, t_id or sid gets status 0. refuse makes a
// path answer a given status with no "data"; fail makes it answer 404 with an empty body.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.Map;
import java.util.Scanner;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

public class ServerStandIn {
    private final HttpServer server;
    private final Set<String> seenTokens = ConcurrentHashMap.newKeySet();
    private final Map<String, Integer> refused = new ConcurrentHashMap<>();
    private final Set<String> failing = ConcurrentHashMap.newKeySet();
    private final Map<String, JSONObject> requests = new ConcurrentHashMap<>();
    private final AtomicInteger orders = new AtomicInteger();

    public ServerStandIn() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                String reply;
                try {
                    Scanner scanner = new Scanner(exchange.getRequestBody(), "UTF-8").useDelimiter("\\A");
                    JSONObject body = new JSONObject(scanner.hasNext() ? scanner.next() : "{}");
                    reply = answer(exchange.getRequestURI().getPath(), body);
                } catch (JSONException e) {
                    reply = null;
                }
                byte[] bytes = (reply == null ? "" : reply).getBytes("UTF-8");
                exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                exchange.sendResponseHeaders(reply == null ? 404 : 200, bytes.length);
                OutputStream out = exchange.getResponseBody();
                out.write(bytes);
                out.close();
            }
        });
        server.start();
    }

    /** The scheme and host to give HttpClientSupport.SERVER_PROPERTY. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** From now on, path answers status with no "data". */
    public void refuse(String path, int status) {
        refused.put(path, status);
    }

    /** From now on, path answers 404 with an empty body. */
    public void fail(String path) {
        failing.add(path);
    }

    /** The last body posted to path, or null. */
    public JSONObject lastRequest(String path) {
        return requests.get(path);
    }

    public void stop() {
        server.stop(0);
    }

    private String answer(String path, JSONObject body) throws JSONException {
        requests.put(path, body);
        if (failing.contains(path)) {
            return null;
        }
        JSONObject reply = new JSONObject();
        if (refused.containsKey(path)) {
            return reply.put("status", refused.get(path)).put("msg", "refused").toString();
        }
        JSONObject data = new JSONObject();
        String key = null;
        switch (path) {
            case "/ac/lgPlt":
            case "/ac/getOpenid":
                key = body.optString("access_token");
                data.put("token", "tk" + hash(key)).put("t_id", "t" + hash(key));
                data.put("is_new_user", !key.isEmpty() && seenTokens.add(key) ? 1 : 0);
                break;
            case "/ac/check":
                key = body.optString("t_id");
                data.put("token", "ck" + hash(key));
                break;
            case "/single_uc/verifySession":
                key = new JSONObject(body.optString("uc", "{}")).optString("sid");
                data.put("data", new JSONObject().put("accountId", "uc" + hash(key)));
                break;
            case "/single_uc/ordernew":
                data.put("order_id", "order" + orders.incrementAndGet());
                break;
            default:
                if (!path.startsWith("/v1/")) {
                    return null;
                }
                data = new JSONObject(body.toString());
                String token = body.optString("token");
                if (path.equals("/v1/user/login") && !token.isEmpty()) {
                    data.put("account", new JSONObject().put("id", "a" + hash(token)).put("username", "user" + hash(token)));
                    data.put("user", new JSONObject().put("uid", "u" + hash(token)).put("server_id", "" + (1 + Math.abs(token.hashCode() % 9))));
                }
        }
        if ("".equals(key)) {
            return reply.put("status", 0).put("msg", "empty " + path).toString();
        }
        return reply.put("status", 1).put("data", data).toString();
    }

    private static String hash(String text) {
        return Integer.toHexString(text.hashCode());
    }
}
