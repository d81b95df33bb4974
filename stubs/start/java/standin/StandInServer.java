/*
 * Stand-in for the iPlace controller and the cloud account service (servers that can't be had
 * here), for trying the app by hand (see README). One HTTP server on 127.0.0.1 serves both:
 * the iPlace REST API (interfaces/RestIplace) at /api/v1/... and /images/..., and the cloud API
 * (interfaces/ServiceCloud) under /capi/. Its data is stubs/start/demo-home.json; it keeps its own
 * state while it runs: the tokens it handed out, task status, element values and read
 * notifications and the smartphone's notification-allowed status. An iPlace's local address in
 * the account data is this server itself. A second port on 127.0.0.1 stands for the iPlaces'
 * cloud tunnel: it serves the same API with the same tokens, each answer a little later, as a relay.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.UUID;

public class StandInServer {

    private static final long RELAY_DELAY_MS = 100;

    private final Path folder;
    private final JsonObject data;
    private final HttpServer http;
    private final HttpServer tunnel;
    private String cloudToken;
    private final Map<String, String> iplaceTokens = new HashMap<>();
    // When each row last changed, so a sync with stamps gets only what changed since.
    private final Map<JsonObject, Long> changedAt = new IdentityHashMap<>();

    public StandInServer(Path folder) throws IOException {
        this.folder = folder;
        this.data = new JsonParser().parse(new String(Files.readAllBytes(folder.resolve("demo-home.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::handle);
        http.start();
        tunnel = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        tunnel.createContext("/", exchange -> {
            try {
                Thread.sleep(RELAY_DELAY_MS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            handle(exchange);
        });
        tunnel.start();
        for (JsonElement iplace : data.getAsJsonArray("iplaces")) {
            iplace.getAsJsonObject().addProperty("port", getPort());
        }
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public String getUrl() {
        return "http://127.0.0.1:" + getPort();
    }

    public String getTunnelUrl() {
        return "http://127.0.0.1:" + tunnel.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        tunnel.stop(0);
    }

    private static class Answer {
        final int code;
        final String type;
        final byte[] body;

        Answer(int code, String type, byte[] body) {
            this.code = code;
            this.type = type;
            this.body = body;
        }
    }

    private static Answer json(Object body) {
        return new Answer(200, "application/json", new Gson().toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static Answer status(int code) {
        return new Answer(code, "text/plain", new byte[0]);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        Answer answer;
        try {
            answer = route(exchange.getRequestMethod(), exchange.getRequestURI().getPath(), query(exchange.getRequestURI().getRawQuery()),
                    exchange.getRequestHeaders().getFirst("Authorization"), read(exchange.getRequestBody()));
        } catch (RuntimeException e) {
            answer = status(400);
        }
        exchange.getResponseHeaders().set("Content-Type", answer.type);
        exchange.sendResponseHeaders(answer.code, answer.body.length == 0 ? -1 : answer.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer.body);
        }
    }

    private Answer route(String method, String path, Map<String, String> query, String authorization, String body) throws IOException {
        String[] parts = path.substring(1).split("/");
        if (path.startsWith("/capi/")) return cloud(method, parts, authorization, body);
        if (path.equals("/api/v1/ping")) return status(200);
        if (path.equals("/api/v1/login") && method.equals("POST")) return login(new JsonParser().parse(body).getAsJsonObject());
        if (path.startsWith("/images/notifications/")) {
            if (!("Bearer " + cloudToken).equals(authorization)) return status(401);
            Path image = folder.resolve(parts[parts.length - 1]).normalize();
            return image.getParent().equals(folder) && Files.isRegularFile(image) ? new Answer(200, "image/png", Files.readAllBytes(image)) : status(404);
        }
        JsonObject iplace = null;
        for (Map.Entry<String, String> token : iplaceTokens.entrySet()) {
            if (token.getValue().equals(authorization)) iplace = iplace(token.getKey());
        }
        if (iplace == null) return status(401);
        return iplaceApi(iplace, method, path, parts, query, body);
    }

    private Answer cloud(String method, String[] parts, String authorization, String body) {
        JsonObject account = data.getAsJsonObject("account");
        if (parts[1].equals("login")) {
            JsonObject user = new JsonParser().parse(body).getAsJsonObject();
            if (!user.get("username").equals(account.get("username")) || !user.get("password").equals(account.get("password"))) return status(401);
            cloudToken = UUID.randomUUID().toString();
            JsonObject answer = new JsonObject();
            answer.addProperty("token", cloudToken);
            return json(answer);
        }
        if (parts[1].equals("cloud_user_iplace")) {
            if (!("Bearer " + cloudToken).equals(authorization)) return status(401);
            JsonArray infos = new JsonArray();
            for (JsonElement element : data.getAsJsonArray("iplaces")) {
                JsonObject iplace = element.getAsJsonObject();
                JsonObject description = new JsonObject();
                description.add("idiPlace", iplace.get("idiPlace"));
                description.add("iPlaceName", iplace.get("iPlaceName"));
                description.addProperty("ipAddress", "127.0.0.1");
                description.add("port", iplace.get("port"));
                JsonObject info = new JsonObject();
                info.add("iPlace", description);
                info.add("localUser", iplace.get("localUser"));
                info.add("localPassword", iplace.get("localPassword"));
                infos.add(info);
            }
            return json(infos);
        }
        // iplace/{id}/gadget/favorite
        JsonObject iplace = iplace(parts[2]);
        if (iplace == null) return status(404);
        if (method.equals("PUT")) {
            iplace.add("favorites", new JsonParser().parse(body).getAsJsonObject().entrySet().iterator().next().getValue());
            return status(200);
        }
        return json(iplace.get("favorites"));
    }

    private Answer login(JsonObject user) {
        JsonObject iplace = iplace(user.get("iPlaceId").getAsString());
        if (iplace == null || !user.get("username").equals(iplace.get("localUser")) || !user.get("password").equals(iplace.get("localPassword"))) {
            return status(401);
        }
        String jwt = UUID.randomUUID().toString();
        iplaceTokens.put(iplace.get("idiPlace").getAsString(), jwt);
        JsonObject answer = new JsonObject();
        answer.addProperty("jwt", jwt);
        answer.add("latitude", iplace.get("latitude"));
        answer.add("longitude", iplace.get("longitude"));
        answer.add("ipetrolData", iplace.get("ipetrolData"));
        return json(answer);
    }

    private Answer iplaceApi(JsonObject iplace, String method, String path, String[] parts, Map<String, String> query, String body) {
        String id = iplace.get("idiPlace").getAsString();
        JsonObject lists = iplace.getAsJsonObject("data");
        if (path.equals("/api/v1/iplacedata")) {
            JsonObject answer = new JsonObject();
            answer.addProperty("iPlaceId", id);
            long since = query.containsKey("updated") ? Long.parseLong(query.get("updated")) : -1;
            if (since < 0) answer.addProperty("sync", System.currentTimeMillis());
            for (Map.Entry<String, JsonElement> list : lists.entrySet()) {
                JsonArray rows = new JsonArray();
                for (JsonElement row : list.getValue().getAsJsonArray()) {
                    if (since < 0 || changedSince(lists, list.getKey(), row.getAsJsonObject(), since)) rows.add(withIplace(row, id));
                }
                answer.add(list.getKey(), rows);
            }
            return json(answer);
        }
        if (path.equals("/api/v1/ipetroldata")) {
            JsonObject answer = new JsonObject();
            answer.addProperty("mode", "force");
            for (Map.Entry<String, JsonElement> list : iplace.getAsJsonObject("ipetrol").entrySet()) {
                JsonArray rows = new JsonArray();
                for (JsonElement row : list.getValue().getAsJsonArray()) rows.add(withIplace(row, id));
                answer.add(list.getKey(), rows);
            }
            return json(answer);
        }
        if (path.equals("/api/v1/notification")) {
            int fromId = Integer.parseInt(query.getOrDefault("fromId", "0"));
            JsonArray answer = new JsonArray();
            for (JsonElement notification : iplace.getAsJsonArray("notifications")) {
                JsonObject row = withIplace(notification, id);
                row.add("idiPlace", row.remove("iPlaceId"));
                if (row.get("idNotification").getAsInt() > fromId) answer.add(row);
            }
            return json(answer);
        }
        if (path.equals("/api/v1/notification/ack")) {
            for (JsonElement ack : new JsonParser().parse(body).getAsJsonObject().getAsJsonArray("idsNotificationLog")) {
                for (JsonElement notification : iplace.getAsJsonArray("notifications")) {
                    if (notification.getAsJsonObject().get("idNotification").equals(ack)) notification.getAsJsonObject().addProperty("read", true);
                }
            }
            return status(200);
        }
        if (path.equals("/api/v1/element") && method.equals("GET")) {
            JsonArray answer = new JsonArray();
            for (JsonElement element : lists.getAsJsonArray("elements")) {
                if (("," + query.getOrDefault("gadgetIds", "") + ",").contains("," + element.getAsJsonObject().get("gadgetId") + ",")) answer.add(withIplace(element, id));
            }
            return json(answer);
        }
        if (path.matches("/api/v1/task/\\d+/status") && method.equals("PUT")) {
            return change(find(lists, "tasks", "taskId", parts[3]), "activated", new JsonParser().parse(body));
        }
        if (path.matches("/api/v1/element/[^/]+/value") && method.equals("PUT")) {
            return change(find(lists, "elements", "elementId", parts[3]), "value", new JsonParser().parse(body).getAsJsonObject().get("value"));
        }
        if (path.matches("/api/v1/element/[^/]+/historic")) {
            JsonObject element = find(lists, "elements", "elementId", parts[3]);
            if (element == null) return status(404);
            JsonArray points = new JsonArray();
            JsonObject point = new JsonObject();
            point.addProperty("date", System.currentTimeMillis());
            point.add("value", element.get("value"));
            points.add(point);
            return json(points);
        }
        if (path.matches("/api/v1/rule/\\d+/execution")) {
            return find(lists, "rules", "ruleId", parts[3]) != null ? status(200) : status(404);
        }
        if (path.equals("/api/v1/smartphone/notification-allowed") && method.equals("PUT")) {
            iplace.add("notificationAllowed", new JsonParser().parse(body));
            return status(200);
        }
        if (path.equals("/api/v1/smartphone")) return status(200);
        return status(404);
    }

    // A changed task is sent again with its triggers and rules, which the app stores under it.
    private boolean changedSince(JsonObject lists, String list, JsonObject row, long since) {
        if (list.equals("taskTriggers") || list.equals("taskRules")) row = find(lists, "tasks", "taskId", row.get("taskId").getAsString());
        return changedAt.getOrDefault(row, 0L) > since;
    }

    private Answer change(JsonObject row, String field, JsonElement value) {
        if (row == null) return status(404);
        row.add(field, value);
        changedAt.put(row, System.currentTimeMillis());
        return status(200);
    }

    private JsonObject iplace(String id) {
        for (JsonElement iplace : data.getAsJsonArray("iplaces")) {
            if (iplace.getAsJsonObject().get("idiPlace").getAsString().equals(id)) return iplace.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject find(JsonObject lists, String list, String key, String value) {
        for (JsonElement row : lists.getAsJsonArray(list)) {
            if (row.getAsJsonObject().get(key).getAsString().equals(value)) return row.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject withIplace(JsonElement row, String id) {
        JsonObject copy = row.getAsJsonObject().deepCopy();
        copy.addProperty("iPlaceId", id);
        return copy;
    }

    private static Map<String, String> query(String rawQuery) throws IOException {
        Map<String, String> query = new HashMap<>();
        if (rawQuery == null) return query;
        for (String pair : rawQuery.split("&")) {
            String[] keyValue = pair.split("=", 2);
            query.put(URLDecoder.decode(keyValue[0], "UTF-8"), keyValue.length > 1 ? URLDecoder.decode(keyValue[1], "UTF-8") : "");
        }
        return query;
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
