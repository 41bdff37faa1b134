/*
 * Stand-in for the push platform's servers (not available): the HTTP API behind the push SDK's
 * APIManager and the TPS connector its tps/Connection polls, keeping the data for real (in memory):
 * devices and their tokens, tags, alias, user variables, triggers, reported events and clicks, rich
 * media pages, and the messages sent to each device until it acknowledges them.
 * PushServer.start() (idempotent) binds the API on 127.0.0.1:8081, reached as URL
 * (www.demo-server.example resolves to this machine through stubs/hosts), and the connector on a free
 * port of the same host; stop() ends both. Known app: the demo app's keys of pushconfig.properties.
 */
package com.pelvavia.stub.push;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Deque;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PushServer {
    public static final String URL = "http://www.demo-server.example:8081";
    /** Rich media pages; the SDK only opens URLs whose host has three word labels. */
    public static final String MEDIA_URL = "http://media.push.example:8081/pages/";
    static final String HOST = "www.demo-server.example";
    private static final int PORT = 8081;

    /** app id -> { app key, SDK secret } */
    private static final Map<String, String[]> APPS = new HashMap<>();
    private static final Map<String, Device> devices = new ConcurrentHashMap<>();
    private static final List<JSONObject> triggers = new CopyOnWriteArrayList<>();
    private static final List<JSONObject> events = new CopyOnWriteArrayList<>();
    private static final List<JSONObject> clicks = new CopyOnWriteArrayList<>();
    private static final List<String> pages = new CopyOnWriteArrayList<>();
    private static final AtomicInteger nids = new AtomicInteger();
    private static HttpServer http;
    private static PushConnector connector;

    static {
        APPS.put("demo-app", new String[] { "demo-app-key", "demo-sdk-secret" });
    }

    /** A registered device of an app. */
    public static final class Device {
        public final String appId;
        public final String udid;
        public final String token = UUID.randomUUID().toString().replace("-", "");
        public volatile String service;
        public volatile String regId;
        public volatile String alias;
        public final Set<String> tags = ConcurrentHashMap.newKeySet();
        public final Map<String, String> userVars = new ConcurrentHashMap<>();
        public final AtomicInteger logins = new AtomicInteger();
        public final AtomicInteger heartbeats = new AtomicInteger();
        /** nids of the messages the device acknowledged, in order */
        public final List<String> acked = new CopyOnWriteArrayList<>();
        private final Deque<JSONObject> pending = new ArrayDeque<>();
        private final Deque<JSONObject> inFlight = new ArrayDeque<>();
        private PushConnector.Link link;

        Device(String appId, String udid) {
            this.appId = appId;
            this.udid = udid;
        }

        public synchronized boolean isOnline() {
            return link != null;
        }

        synchronized void attach(PushConnector.Link newLink) {
            if (link != null) {
                link.close();
            }
            link = newLink;
            requeue();
            flush();
        }

        synchronized void detach(PushConnector.Link oldLink) {
            if (link == oldLink) {
                link = null;
                requeue();
            }
        }

        synchronized void ack() throws JSONException {
            JSONObject message = inFlight.poll();
            if (message != null) {
                acked.add(message.getJSONObject("content").getString("com_pushyun_nid"));
            }
        }

        synchronized void send(JSONObject message) {
            pending.add(message);
            flush();
        }

        /** The connector tells the device it is no longer known (ack 104). */
        synchronized void sendAck(int code) throws IOException, JSONException {
            if (link != null) {
                link.chunk(new JSONObject().put("ack", code));
            }
        }

        synchronized void drop() {
            if (link != null) {
                link.close();
            }
        }

        private void requeue() {
            while (!inFlight.isEmpty()) {
                pending.addFirst(inFlight.pollLast());
            }
        }

        private void flush() {
            while (link != null && !pending.isEmpty()) {
                JSONObject message = pending.poll();
                try {
                    link.chunk(new JSONObject().put("ack", 0).put("msgs", new JSONArray().put(message)));
                    inFlight.add(message);
                } catch (IOException | JSONException e) {
                    pending.addFirst(message);
                    link.close();
                    link = null;
                }
            }
        }
    }

    public static synchronized void start() throws IOException {
        if (http != null) {
            return;
        }
        connector = new PushConnector();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT), 0);
        http.createContext("/", PushServer::handle);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "push-server");
            t.setDaemon(true);
            return t;
        }));
        http.start();
    }

    public static synchronized void stop() {
        if (http != null) {
            http.stop(0);
            connector.close();
            http = null;
            connector = null;
        }
    }

    /** Forgets every device, trigger, report and page. */
    public static void reset() {
        for (Device device : devices.values()) {
            device.drop();
        }
        devices.clear();
        triggers.clear();
        events.clear();
        clicks.clear();
        pages.clear();
    }

    public static Device device(String token) {
        return token == null ? null : devices.get(token);
    }

    /** Sends a message (its content fields) to a registered device; returns its nid. */
    public static String sendMessage(String token, Map<String, String> content) throws JSONException {
        Device device = devices.get(token);
        String nid = "n" + nids.incrementAndGet();
        JSONObject fields = new JSONObject(content).put("com_pushyun_nid", nid);
        device.send(new JSONObject().put("appKey", APPS.get(device.appId)[0]).put("content", fields));
        return nid;
    }

    /** Forgets a device; an open connection is told so (ack 104). */
    public static void invalidate(String token) throws IOException, JSONException {
        devices.remove(token).sendAck(104);
    }

    /** Closes a device's connection without a last chunk, as a connector that goes away. */
    public static void dropConnection(String token) {
        devices.get(token).drop();
    }

    /** Stores a trigger (the GET_TRIGGER form: id, geoFences, trigger) for an app's devices. */
    public static void addTrigger(String appId, JSONObject trigger) throws JSONException {
        triggers.add(new JSONObject(trigger.toString()).put("appId", appId));
    }

    public static List<JSONObject> events() {
        return events;
    }

    public static List<JSONObject> clicks() {
        return clicks;
    }

    /** Publishes a rich media page; returns its URL. */
    public static String publishPage(String html) {
        synchronized (pages) {
            pages.add(html);
            return MEDIA_URL + (pages.size() - 1);
        }
    }

    static String connectorAddress() {
        return HOST + ":" + connector.port();
    }

    /** The TPS poll's sign: MD5 of the sorted k=v pairs (all but sign) and the SDK secret of its first app. */
    static boolean isSigned(Map<String, String> params) {
        String[] app = appByKey(params.getOrDefault("appKeys", "").split(",")[0]);
        TreeMap<String, String> signed = new TreeMap<>(params);
        String sign = signed.remove("sign");
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> param : signed.entrySet()) {
            text.append(text.length() > 0 ? "&" : "").append(param.getKey()).append('=').append(param.getValue());
        }
        return app != null && md5(text + app[1]).equals(sign);
    }

    private static String[] appByKey(String appKey) {
        for (String[] app : APPS.values()) {
            if (app[0].equals(appKey)) {
                return app;
            }
        }
        return null;
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        try {
            if (path.startsWith("/pages/")) {
                int page = Integer.parseInt(path.substring("/pages/".length()));
                reply(exchange, page < pages.size() ? 200 : 404, "text/html; charset=utf-8",
                        page < pages.size() ? pages.get(page) : "<html><body>Not found</body></html>");
                return;
            }
            String appId = appOf(exchange);
            if (appId == null) {
                reply(exchange, 401, new JSONObject().put("error", "unknown app"));
                return;
            }
            JSONObject in = new JSONObject(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8));
            if (path.equals("/api/push/login")) {
                reply(exchange, 200, login(appId, in));
                return;
            }
            if (path.equals("/api/push/connector")) {
                reply(exchange, 200, selectConnector(in));
                return;
            }
            Device device = devices.get(in.optString("token"));
            if (device == null || !device.appId.equals(appId)) {
                reply(exchange, 403, new JSONObject().put("error", "unknown device"));
                return;
            }
            switch (path) {
            case "/api/push/userVars":
                JSONObject vars = in.getJSONObject("userVars");
                for (Iterator<String> keys = vars.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    device.userVars.put(key, vars.getString(key));
                }
                reply(exchange, 200, new JSONObject().put("userVars", new JSONObject(device.userVars)));
                break;
            case "/api/push/tags/add":
            case "/api/push/tags/delete":
                JSONArray tags = in.getJSONArray("tags");
                for (int i = 0; i < tags.length(); i++) {
                    if (path.endsWith("add")) {
                        device.tags.add(tags.getString(i));
                    } else {
                        device.tags.remove(tags.getString(i));
                    }
                }
                reply(exchange, 200, new JSONObject().put("tags", new JSONArray(device.tags)));
                break;
            case "/api/push/alias":
                device.alias = in.getString("alias");
                reply(exchange, 200, new JSONObject().put("alias", device.alias));
                break;
            case "/api/push/triggers":
                JSONArray list = new JSONArray();
                for (JSONObject trigger : triggers) {
                    if (trigger.getString("appId").equals(appId)) {
                        JSONObject copy = new JSONObject(trigger.toString());
                        copy.remove("appId");
                        list.put(copy);
                    }
                }
                reply(exchange, 200, list);
                break;
            case "/api/push/events":
                events.add(in);
                reply(exchange, 200, new JSONObject());
                break;
            case "/api/push/clicks":
                clicks.add(in);
                reply(exchange, 200, new JSONObject());
                break;
            default:
                reply(exchange, 404, new JSONObject().put("error", "no such call"));
            }
        } catch (Exception e) {
            reply(exchange, 500, "text/plain; charset=utf-8", String.valueOf(e));
        }
    }

    private static synchronized JSONObject login(String appId, JSONObject in) throws JSONException {
        String udid = in.getString("udid");
        Device device = null;
        for (Device known : devices.values()) {
            if (known.appId.equals(appId) && known.udid.equals(udid)) {
                device = known;
            }
        }
        if (device == null) {
            device = new Device(appId, udid);
            devices.put(device.token, device);
        }
        device.service = in.optString("service");
        device.regId = in.optString("regId", null);
        device.logins.incrementAndGet();
        return new JSONObject().put("token", device.token).put("userVars", new JSONObject(device.userVars));
    }

    /** The connector for the given apps; none (ack 301) for no known app or when it was reported unavailable. */
    private static JSONObject selectConnector(JSONObject in) throws JSONException {
        boolean known = false;
        for (String appKey : in.optString("appKeys").split(",")) {
            known |= appByKey(appKey) != null;
        }
        String address = connectorAddress();
        if (!known || in.optString("unavailable").contains(address)) {
            return new JSONObject().put("ack", 301);
        }
        return new JSONObject().put("ack", 0).put("addrs", new JSONArray().put(address));
    }

    /** The app of the request's Basic credentials (app id, app key), or null. */
    private static String appOf(HttpExchange exchange) {
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        if (auth == null || !auth.startsWith("Basic ")) {
            return null;
        }
        String[] idKey = new String(Base64.getDecoder().decode(auth.substring(6).trim()), StandardCharsets.UTF_8)
                .split(":", 2);
        String[] app = APPS.get(idKey[0]);
        return app != null && idKey.length == 2 && app[0].equals(idKey[1]) ? idKey[0] : null;
    }

    private static void reply(HttpExchange exchange, int code, Object json) throws IOException {
        reply(exchange, code, "application/json; charset=utf-8", json.toString());
    }

    private static void reply(HttpExchange exchange, int code, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            bytes.write(buffer, 0, n);
        }
        return bytes.toByteArray();
    }

    static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private PushServer() {
    }
}
