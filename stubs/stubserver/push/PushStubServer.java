package stubserver.push;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;

/**
 * Small working replacement for the Oblazo push SDK's servers: the device API,
 * the in-app API and the inbox API, in memory, on 127.0.0.1. It holds the applications (by app
 * key: configuration, topic catalogue, in-app campaigns) and the inbox notifications (by external
 * id) given as seed data; it registers devices and keeps their topics, and records the events.
 * Every answer has the SDK's envelope {"statusCode", "message", "data"} with the same HTTP status.
 * Base URLs: http://127.0.0.1:PORT/device-api/v1, /inapp-api/v1 and /inbox-api/v1.
 */
public class PushStubServer {

    private final HttpServer server;
    private final JSONObject applications;
    private final JSONObject inbox;
    private final Map<String, JSONObject> devices = new HashMap<>();
    private final Map<String, Set<String>> deviceTopics = new HashMap<>();
    private final Map<String, String> lastAccess = new HashMap<>();
    private final List<JSONObject> events = new ArrayList<>();

    /**
     * @param data {"applications": {appKey: {"configuration": {..}, "topics": {code: name},
     *             "campaigns": {tag: inApp}}}, "inbox": {externalId: [notification, ..]}}
     */
    public PushStubServer(JSONObject data, int port) throws IOException, JSONException {
        applications = data.getJSONObject("applications");
        inbox = data.has("inbox") ? data.getJSONObject("inbox") : new JSONObject();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String deviceApiUrl() {
        return base() + "/device-api/v1";
    }

    public String inAppApiUrl() {
        return base() + "/inapp-api/v1";
    }

    public String inboxApiUrl() {
        return base() + "/inbox-api/v1";
    }

    private String base() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public synchronized JSONObject device(String deviceId) {
        return devices.get(deviceId);
    }

    /** Events recorded so far, each {"type": "push"|"visit"|..|"inApp", "body": {..}}. */
    public synchronized List<JSONObject> events() {
        return new ArrayList<>(events);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String[] answer;
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            byte[] raw = readAll(exchange.getRequestBody());
            JSONObject body = raw.length > 0 ? new JSONObject(new String(raw, StandardCharsets.UTF_8)) : new JSONObject();
            JSONObject app = applications.optJSONObject(String.valueOf(query.get("appKey")));
            if (app == null) {
                answer = error(401, "appKey not valid");
            } else if (path.startsWith("/device-api/v1/")) {
                answer = device(exchange.getRequestMethod(), path.substring(14), query, body, app);
            } else if (path.startsWith("/inapp-api/v1/")) {
                answer = inApp(exchange.getRequestMethod(), path.substring(13), query, body, app);
            } else if (path.startsWith("/inbox-api/v1/")) {
                answer = inbox(exchange.getRequestMethod(), path.substring(13), query, body);
            } else {
                answer = error(404, "not found");
            }
        } catch (JSONException e) {
            answer = error(400, e.getMessage());
        }
        byte[] out = answer[1].getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(Integer.parseInt(answer[0]), out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private String[] device(String method, String path, Map<String, String> query, JSONObject body, JSONObject app) throws JSONException {
        if (path.equals("/application/all") && method.equals("GET")) {
            return ok(new JSONObject().put("configuration", app.getJSONObject("configuration")));
        }
        if (path.startsWith("/event/") && method.equals("POST")) {
            if (!devices.containsKey(body.optString("deviceId"))) {
                return error(404, "device not found");
            }
            events.add(new JSONObject().put("type", path.substring(7)).put("body", body));
            return ok(new JSONObject());
        }
        if (path.equals("/device") && method.equals("POST")) {
            String deviceId = UUID.randomUUID().toString().replace("-", "");
            JSONObject device = new JSONObject(body.toString()).put("deviceId", deviceId).put("enabled", true);
            devices.put(deviceId, device);
            deviceTopics.put(deviceId, new LinkedHashSet<String>());
            return ok(device);
        }
        JSONObject device = devices.get(query.get("deviceId"));
        if (device == null) {
            return error(404, "device not found");
        }
        Set<String> topics = deviceTopics.get(device.getString("deviceId"));
        if (path.equals("/device")) {
            if (method.equals("PUT")) {
                for (String key : keys(body)) {
                    device.put(key, body.get(key));
                }
            }
            return ok(device);
        }
        if (path.equals("/device/topics")) {
            JSONObject catalogue = app.getJSONObject("topics");
            JSONArray codes = body.optJSONArray("topics");
            for (int i = 0; codes != null && i < codes.length(); i++) {
                if (!catalogue.has(codes.getString(i))) {
                    return error(400, "topic not found: " + codes.getString(i));
                }
            }
            for (int i = 0; codes != null && i < codes.length(); i++) {
                if (method.equals("POST")) {
                    topics.add(codes.getString(i));
                } else if (method.equals("DELETE")) {
                    topics.remove(codes.getString(i));
                }
            }
            JSONArray list = new JSONArray();
            for (String code : topics) {
                list.put(new JSONObject().put("code", code).put("name", catalogue.getString(code)));
            }
            return ok(list);
        }
        return error(404, "not found");
    }

    private String[] inApp(String method, String path, Map<String, String> query, JSONObject body, JSONObject app) throws JSONException {
        if (path.equals("/event/inApp") && method.equals("POST")) {
            if (!devices.containsKey(body.optString("deviceId"))) {
                return error(404, "device not found");
            }
            events.add(new JSONObject().put("type", "inApp").put("body", body));
            return ok(new JSONObject());
        }
        if (path.startsWith("/campaign/") && method.equals("GET")) {
            if (!devices.containsKey(query.get("deviceId"))) {
                return error(404, "device not found");
            }
            JSONObject campaigns = app.optJSONObject("campaigns");
            JSONObject campaign = campaigns != null ? campaigns.optJSONObject(path.substring(10)) : null;
            // No campaign with that tag: an empty data object
            return ok(campaign != null ? campaign : new JSONObject());
        }
        return error(404, "not found");
    }

    private String[] inbox(String method, String path, Map<String, String> query, JSONObject body) throws JSONException {
        // The webhook auth carries no externalId: it answers a new token
        if (path.equals("/auth/webhook") && method.equals("POST")) {
            return ok(new JSONObject().put("token", UUID.randomUUID().toString()));
        }
        String externalId = query.get("externalId");
        JSONArray notifications = inbox.optJSONArray(String.valueOf(externalId));
        if (notifications == null) {
            return error(404, "externalId not found");
        }
        if (path.equals("/counters") && method.equals("GET")) {
            String access = lastAccess.containsKey(externalId) ? lastAccess.get(externalId) : "1970-01-01T00:00:00.000Z";
            Map<String, Integer> counts = new HashMap<>();
            int unread = 0;
            for (int i = 0; i < notifications.length(); i++) {
                JSONObject n = notifications.getJSONObject(i);
                Integer count = counts.get(n.getString("status"));
                counts.put(n.getString("status"), count == null ? 1 : count + 1);
                if (!n.getString("status").equals("deleted") && n.getString("sentAt").compareTo(access) >= 0) {
                    unread++;
                }
            }
            JSONObject data = new JSONObject();
            for (String status : Arrays.asList("sent", "click", "deleted")) {
                data.put(status, counts.containsKey(status) ? counts.get(status) : 0);
            }
            return ok(data.put("unread", new JSONObject().put("count", unread).put("lastAccess", access)));
        }
        if (path.equals("/notification") && method.equals("GET")) {
            List<String> statuses = query.containsKey("status") ? Arrays.asList(query.get("status").split(",")) : Arrays.asList("sent", "click");
            List<JSONObject> found = new ArrayList<>();
            for (int i = 0; i < notifications.length(); i++) {
                JSONObject n = notifications.getJSONObject(i);
                String sentAt = n.getString("sentAt");
                if (statuses.contains(n.getString("status"))
                        && (!query.containsKey("dateFrom") || sentAt.compareTo(query.get("dateFrom")) >= 0)
                        && (!query.containsKey("dateTo") || sentAt.compareTo(query.get("dateTo")) <= 0)) {
                    found.add(n);
                }
            }
            found.sort((a, b) -> b.optString("sentAt").compareTo(a.optString("sentAt")));
            int page = query.containsKey("page") ? Integer.parseInt(query.get("page")) : 0;
            int pageSize = query.containsKey("pageSize") ? Integer.parseInt(query.get("pageSize")) : 10;
            JSONArray pageList = new JSONArray();
            for (int i = page * pageSize; i < Math.min(found.size(), (page + 1) * pageSize); i++) {
                pageList.put(found.get(i));
            }
            // The previous access goes back, and this one is kept for the next
            String access = lastAccess.containsKey(externalId) ? lastAccess.get(externalId) : "1970-01-01T00:00:00.000Z";
            lastAccess.put(externalId, now());
            return ok(new JSONObject().put("lastAccess", access).put("count", found.size()).put("pageSize", pageSize)
                    .put("numPage", page).put("notifications", pageList));
        }
        List<Integer> sendingIds = new ArrayList<>();
        if (path.startsWith("/notification/")) {
            sendingIds.add(Integer.parseInt(path.substring(14)));
        } else if (path.equals("/notification") && method.equals("PUT")) {
            JSONArray ids = body.getJSONArray("sendingIds");
            for (int i = 0; i < ids.length(); i++) {
                sendingIds.add(ids.getInt(i));
            }
        } else {
            return error(404, "not found");
        }
        String status = body.optString("status", null);
        if (method.equals("PUT") && !Arrays.asList("sent", "click", "deleted").contains(status)) {
            return error(400, "status not valid: " + status);
        }
        JSONObject last = null;
        for (int sendingId : sendingIds) {
            last = null;
            for (int i = 0; i < notifications.length() && last == null; i++) {
                if (notifications.getJSONObject(i).getInt("sendingId") == sendingId) {
                    last = notifications.getJSONObject(i);
                }
            }
            if (last == null) {
                return error(404, "notification not found: " + sendingId);
            }
        }
        for (int sendingId : sendingIds) {
            for (int i = 0; method.equals("PUT") && i < notifications.length(); i++) {
                if (notifications.getJSONObject(i).getInt("sendingId") == sendingId) {
                    notifications.getJSONObject(i).put("status", status);
                }
            }
        }
        return ok(path.startsWith("/notification/") ? last : new JSONObject());
    }

    private static String[] ok(Object data) throws JSONException {
        return new String[]{"200", new JSONObject().put("statusCode", 200).put("message", "OK").put("data", data).toString()};
    }

    private static String[] error(int code, String message) {
        try {
            return new String[]{String.valueOf(code), new JSONObject().put("statusCode", code).put("message", message).toString()};
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static List<String> keys(JSONObject json) {
        List<String> keys = new ArrayList<>();
        json.keys().forEachRemaining(keys::add);
        return keys;
    }

    private static String now() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date());
    }

    private static Map<String, String> query(String raw) throws JSONException {
        Map<String, String> query = new LinkedHashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return query;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    /**
     * Runs the server on its own: args = seed data file (JSON) and port.
     */
    public static void main(String[] args) throws Exception {
        PushStubServer server = new PushStubServer(new JSONObject(new String(Files.readAllBytes(Paths.get(args[0])), StandardCharsets.UTF_8)),
                Integer.parseInt(args[1]));
        System.out.println("device API " + server.deviceApiUrl() + ", in-app API " + server.inAppApiUrl() + ", inbox API " + server.inboxApiUrl());
    }
}
