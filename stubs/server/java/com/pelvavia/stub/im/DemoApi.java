/*
 * Stand-in for the demo app's HTTP server: accounts with passwords and tokens, the demo's group
 * names, and the engine's media file store. Data in memory.
 */
package com.pelvavia.stub.im;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.Part;

/**
 * Routes Jetty requests by path: GET /files/<name> returns stored bytes, POST /files/upload stores
 * multipart parts, and POST /api/engineDemo/<action> runs an account or group action. Every entry
 * method is synchronized, so all maps and the shared lastId counter change under one lock.
 * Register, login and changePassword need no token; the other actions and upload need a token that
 * login put in tokens. Nothing outlives the object.
 */
final class DemoApi {
    private static final String API = "/api/engineDemo/";
    private static final String FILES = "/files/";

    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    private final Map<String, String> passwords = new HashMap<>();
    /** token -> user name */
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, JsonObject> groups = new LinkedHashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    /**
     * One counter numbers users, groups and uploaded files alike, so ids never repeat across them:
     * a register followed by an upload gives user id 1 and a file named 2-<name>.
     */
    private int lastId;

    synchronized boolean isToken(String token, String username) {
        return username != null && username.equals(tokens.get(token));
    }

    synchronized boolean exists(String username) {
        return users.containsKey(username);
    }

    synchronized void serve(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
        String path = request.getRequestURI();
        if (path.startsWith(FILES) && "GET".equals(request.getMethod())) {
            byte[] bytes = files.get(path.substring(FILES.length()));
            if (bytes == null) {
                answer(response, 404, "no such file");
                return;
            }
            response.setContentType("application/octet-stream");
            response.setContentLength(bytes.length);
            response.getOutputStream().write(bytes);
            return;
        }
        if (!"POST".equals(request.getMethod())) {
            answer(response, 404, "not found");
            return;
        }
        if (path.equals(FILES + "upload")) {
            upload(request, response);
        } else if (path.startsWith(API)) {
            api(path.substring(API.length()), request, response);
        } else {
            answer(response, 404, "not found");
        }
    }

    private void api(String action, HttpServletRequest request, HttpServletResponse response) throws IOException {
        String username = request.getParameter("username");
        String password = request.getParameter("password");
        switch (action) {
            case "register":
                if (blank(username) || blank(password)) {
                    answer(response, 400, "用户名和密码不能为空");
                } else if (users.containsKey(username)) {
                    answer(response, 400, "用户名已存在");
                } else {
                    JsonObject user = new JsonObject();
                    user.addProperty("id", String.valueOf(++lastId));
                    user.addProperty("createdAt", Instant.now().toString());
                    user.addProperty("username", username);
                    users.put(username, user);
                    passwords.put(username, password);
                    json(response, user);
                }
                return;
            case "login":
                // An unknown username gets null from passwords, so the equals check fails and
                // login answers 401 before reaching users.get.
                if (password == null || !password.equals(passwords.get(username))) {
                    answer(response, 401, "用户名或密码错误");
                } else {
                    String token = UUID.randomUUID().toString();
                    tokens.put(token, username);
                    JsonObject user = users.get(username).deepCopy();
                    user.addProperty("token", token);
                    json(response, user);
                }
                return;
            case "changePassword":
                String newPassword = request.getParameter("newPassword");
                String oldPassword = request.getParameter("oldPassword");
                if (oldPassword == null || !oldPassword.equals(passwords.get(username))) {
                    answer(response, 401, "原密码错误");
                } else if (blank(newPassword)) {
                    answer(response, 400, "用户名和密码不能为空");
                } else {
                    passwords.put(username, newPassword);
                    json(response, users.get(username));
                }
                return;
            default:
        }
        if (!tokens.containsKey(request.getParameter("token"))) {
            answer(response, 401, "请先登录");
            return;
        }
        JsonArray list = new JsonArray();
        switch (action) {
            case "searchUser":
                for (JsonObject user : users.values()) {
                    if (user.get("username").getAsString().contains(username == null ? "" : username)) {
                        list.add(user);
                    }
                }
                json(response, list);
                return;
            case "createChatGroup":
                JsonObject group = new JsonObject();
                group.addProperty("id", String.valueOf(++lastId));
                group.addProperty("createdAt", Instant.now().toString());
                group.addProperty("groupId", request.getParameter("groupId"));
                group.addProperty("name", request.getParameter("name"));
                group.addProperty("description", request.getParameter("description"));
                groups.put(request.getParameter("groupId"), group);
                json(response, group);
                return;
            case "getChatGroups":
                // loopj writes a list as groupIds[] repeated, or numbered groupIds[][0], groupIds[][1]...
                for (Enumeration<String> names = request.getParameterNames(); names.hasMoreElements(); ) {
                    String name = names.nextElement();
                    // Only parameters whose names begin with groupIds are read, and ids with no
                    // stored group are skipped.
                    for (String groupId : name.startsWith("groupIds") ? request.getParameterValues(name) : new String[0]) {
                        if (groups.containsKey(groupId)) {
                            list.add(groups.get(groupId));
                        }
                    }
                }
                json(response, list);
                return;
            default:
                answer(response, 404, "not found");
        }
    }

    /** Multipart "file" (and a picture's "thumb"): stored; answers their urls. */
    private void upload(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
        if (!tokens.containsKey(request.getParameter("token"))) {
            answer(response, 401, "请先登录");
            return;
        }
        String base = "http://" + request.getHeader("Host") + FILES;
        JsonObject urls = new JsonObject();
        for (String field : new String[]{"file", "thumb"}) {
            Part part = request.getPart(field);
            if (part == null) {
                continue;
            }
            String name = ++lastId + "-" + String.valueOf(part.getSubmittedFileName()).replaceAll("[^A-Za-z0-9._-]", "_");
            files.put(name, read(part.getInputStream()));
            urls.addProperty(field.equals("file") ? "url" : "thumbUrl", base + name);
        }
        if (!urls.has("url")) {
            answer(response, 400, "no file");
            return;
        }
        json(response, urls);
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static boolean blank(String value) {
        return value == null || value.trim().isEmpty();
    }

    private static void json(HttpServletResponse response, Object json) throws IOException {
        response.setContentType("application/json; charset=UTF-8");
        response.getOutputStream().write(json.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void answer(HttpServletResponse response, int status, String text) throws IOException {
        response.setStatus(status);
        response.setContentType("text/plain; charset=UTF-8");
        response.getOutputStream().write(text.getBytes(StandardCharsets.UTF_8));
    }
}
