/*
 * Stand-in for the IM server's engine.io side: answers the engine's frames {id, name, data} with
 * {id, name, data: {result: <JSON text>} or {error: {code, message}}} and pushes events with id 0.
 * Users, conversations (with unread counts), messages and groups are kept in memory.
 */
package com.pelvavia.stub.im;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import io.socket.engineio.parser.Packet;
import io.socket.engineio.server.EngineIoSocket;

/**
 * Each frame arrives through onFrame, which holds this object's lock, rejects a socket that is not
 * logged in unless the request is user:login, and turns answer's result or a Fault into the reply;
 * ImServer's servlet also locks on this object. user:login binds a socket to a user in userOf and
 * socketsOf and lists that user's conversations newest first. Messages and group events both go
 * through deliver, which numbers a message within its conversation, updates each recipient's
 * conversation and unread count, and pushes it to the recipients' open sockets.
 */
final class ImService {
    private final DemoApi accounts;
    private final Map<EngineIoSocket, String> userOf = new HashMap<>();
    private final Map<String, Set<EngineIoSocket>> socketsOf = new HashMap<>();
    /** conversation id -> its messages, ids 1, 2, 3… */
    private final Map<String, List<JsonObject>> messages = new HashMap<>();
    /** user -> conversation id -> conversation */
    private final Map<String, Map<String, JsonObject>> conversations = new HashMap<>();
    private final Map<String, JsonObject> groups = new LinkedHashMap<>();
    private final Map<String, Set<String>> members = new HashMap<>();
    private int lastGroup;

    ImService(DemoApi accounts) {
        this.accounts = accounts;
    }

    void attach(EngineIoSocket socket) {
        socket.on("message", args -> onFrame(socket, String.valueOf(args[0])));
        socket.on("close", args -> detach(socket));
    }

    private synchronized void detach(EngineIoSocket socket) {
        String user = userOf.remove(socket);
        if (user != null) {
            socketsOf.get(user).remove(socket);
        }
    }

    private synchronized void onFrame(EngineIoSocket socket, String text) {
        JsonObject frame = JsonParser.parseString(text).getAsJsonObject();
        String name = frame.get("name").getAsString();
        JsonObject data = frame.has("data") && frame.get("data").isJsonObject() ? frame.getAsJsonObject("data") : new JsonObject();
        JsonObject reply = new JsonObject();
        String user = userOf.get(socket);
        try {
            if (user == null && !name.equals("user:login")) {
                throw new Fault(401, "not logged in");
            }
            JsonElement result = answer(socket, user, name, data);
            // A primitive result such as ok is sent as its plain string and anything else as its
            // JSON text, so the result is always a string.
            reply.addProperty("result", result.isJsonPrimitive() ? result.getAsString() : result.toString());
        } catch (Fault fault) {
            JsonObject error = new JsonObject();
            error.addProperty("code", fault.code);
            error.addProperty("message", fault.getMessage());
            reply.add("error", error);
        }
        send(socket, frame.get("id").getAsLong(), name, reply);
        if (name.equals("user:login") && reply.has("result")) {
            // The hello push is sent only after the login reply, so the client receives the reply
            // first.
            send(socket, 0, "hello", data.get("userId"));
        }
    }

    private JsonElement answer(EngineIoSocket socket, String me, String name, JsonObject data) {
        switch (name) {
            case "user:login": {
                String userId = string(data, "userId");
                if (!accounts.isToken(string(data, "token"), userId)) {
                    throw new Fault(401, "invalid token");
                }
                detach(socket);
                userOf.put(socket, userId);
                socketsOf.computeIfAbsent(userId, k -> new HashSet<>()).add(socket);
                List<JsonObject> list = new ArrayList<>(conversationsOf(userId).values());
                list.sort((a, b) -> Long.compare(b.get("updatedAt").getAsLong(), a.get("updatedAt").getAsLong()));
                JsonArray array = new JsonArray();
                list.forEach(array::add);
                return array;
            }
            case "message:send":
                return send(me, data);
            case "message:get": {
                String conversationId = string(data, "conversationId");
                checkAccess(me, conversationId);
                long cursor = data.get("cursor").getAsLong();
                int limit = data.get("limit").getAsInt();
                List<JsonObject> all = messages.getOrDefault(conversationId, Collections.emptyList());
                JsonArray page = new JsonArray();
                // Walks back from the newest message, keeping those whose messageId is at or below
                // cursor, or every message when cursor is 0 or less. With 5 messages, cursor 3 and
                // limit 2, the page holds ids 3 and 2, newest first.
                for (int i = all.size() - 1; i >= 0 && page.size() < limit; i--) {
                    if (cursor <= 0 || all.get(i).get("messageId").getAsLong() <= cursor) {
                        page.add(all.get(i));
                    }
                }
                return page;
            }
            case "conversation:read": {
                JsonObject conversation = conversationsOf(me).get(string(data, "conversationId"));
                if (conversation != null) {
                    conversation.addProperty("unread", 0);
                }
                return ok();
            }
            case "conversation:delete":
                conversationsOf(me).remove(string(data, "conversationId"));
                return ok();
            case "group:create": {
                String groupId = "g" + ++lastGroup;
                JsonObject group = new JsonObject();
                group.addProperty("groupId", groupId);
                group.addProperty("isPublic", data.get("isPublic").getAsBoolean());
                group.addProperty("userCanInvite", data.get("userCanInvite").getAsBoolean());
                group.addProperty("owner", me);
                groups.put(groupId, group);
                members.put(groupId, new LinkedHashSet<>(Collections.singleton(me)));
                event(groupId, me, "create", me + " created the group");
                return group;
            }
            case "group:mine": {
                JsonArray mine = new JsonArray();
                groups.forEach((id, group) -> {
                    if (members.get(id).contains(me)) {
                        mine.add(group);
                    }
                });
                return mine;
            }
            default:
        }
        String groupId = string(data, "groupId");
        JsonObject group = groups.get(groupId);
        if (group == null) {
            throw new Fault(404, "no such group");
        }
        Set<String> users = members.get(groupId);
        boolean owner = group.get("owner").getAsString().equals(me);
        // Non-members may call group:info and group:users on a public group; every other group
        // request needs membership.
        if (!users.contains(me) && !(group.get("isPublic").getAsBoolean() && name.matches("group:(info|users)"))) {
            throw new Fault(403, "not a member of the group");
        }
        switch (name) {
            case "group:info": {
                JsonArray one = new JsonArray();
                one.add(group);
                return one;
            }
            case "group:users": {
                JsonArray list = new JsonArray();
                for (String user : users) {
                    JsonObject member = new JsonObject();
                    member.addProperty("userId", user);
                    list.add(member);
                }
                return list;
            }
            case "group:add": {
                if (!owner && !group.get("userCanInvite").getAsBoolean()) {
                    throw new Fault(403, "only the owner may invite");
                }
                List<String> added = new ArrayList<>();
                for (JsonElement user : data.getAsJsonArray("userIds")) {
                    if (!accounts.exists(user.getAsString())) {
                        throw new Fault(404, "no such user: " + user.getAsString());
                    }
                    if (!users.contains(user.getAsString())) {
                        added.add(user.getAsString());
                    }
                }
                users.addAll(added);
                if (!added.isEmpty()) {
                    event(groupId, me, "join", String.join(", ", added) + " joined the group");
                }
                return ok();
            }
            case "group:remove": {
                String user = string(data, "userId");
                if (!owner) {
                    throw new Fault(403, "only the owner may remove members");
                }
                if (user.equals(me) || !users.remove(user)) {
                    throw new Fault(400, "not a member the owner can remove: " + user);
                }
                event(groupId, me, "remove", user + " was removed from the group");
                return ok();
            }
            case "group:quit":
                if (owner) {
                    throw new Fault(400, "the owner deletes the group rather than quit it");
                }
                users.remove(me);
                conversationsOf(me).remove("group:" + groupId);
                event(groupId, me, "quit", me + " left the group");
                return ok();
            case "group:delete":
                if (!owner) {
                    throw new Fault(403, "only the owner may delete the group");
                }
                for (String user : users) {
                    conversationsOf(user).remove("group:" + groupId);
                }
                groups.remove(groupId);
                members.remove(groupId);
                messages.remove("group:" + groupId);
                return ok();
            default:
                throw new Fault(404, "unknown request " + name);
        }
    }

    /** A message from me: numbered, stored, and delivered to the conversation's other members. */
    private JsonObject send(String me, JsonObject message) {
        String to = string(message, "to");
        String chatType = string(message, "chatType");
        List<String> recipients = new ArrayList<>();
        String conversationId;
        if ("group".equals(chatType)) {
            if (!members.containsKey(to) || !members.get(to).contains(me)) {
                throw new Fault(403, "not a member of the group");
            }
            conversationId = "group:" + to;
            recipients.addAll(members.get(to));
        } else {
            if (!accounts.exists(to)) {
                throw new Fault(404, "no such user: " + to);
            }
            // The two user names are ordered so that both directions share one id: alice to bob
            // and bob to alice both give single:alice:bob.
            conversationId = me.compareTo(to) <= 0 ? "single:" + me + ":" + to : "single:" + to + ":" + me;
            recipients.add(me);
            recipients.add(to);
        }
        JsonObject content = message.getAsJsonObject("content");
        if (content == null) {
            throw new Fault(400, "a message needs a content");
        }
        JsonObject file = content.getAsJsonObject("file");
        if (file != null) {
            // local paths of the sender's device
            file.remove("filePath");
            file.remove("thumbnailPath");
        }
        JsonObject location = content.getAsJsonObject("location");
        if (location != null) {
            location.addProperty("poi", String.format(Locale.ROOT, "%.5f, %.5f",
                    location.get("latitude").getAsDouble(), location.get("longitude").getAsDouble()));
        }
        message.addProperty("from", me);
        message.addProperty("conversationId", conversationId);
        return deliver(message, recipients, me, false);
    }

    /** A line about the group in its conversation, from the member who did it, to every member. */
    private void event(String groupId, String me, String type, String text) {
        JsonObject content = new JsonObject();
        content.addProperty("type", "event");
        content.addProperty("eventType", type);
        content.addProperty("text", text);
        JsonObject message = new JsonObject();
        message.addProperty("conversationId", "group:" + groupId);
        message.addProperty("chatType", "group");
        message.addProperty("from", me);
        message.addProperty("to", groupId);
        message.add("content", content);
        deliver(message, members.get(groupId), me, true);
    }

    private JsonObject deliver(JsonObject message, Collection<String> recipients, String sender, boolean toSenderToo) {
        String conversationId = message.get("conversationId").getAsString();
        List<JsonObject> stored = messages.computeIfAbsent(conversationId, k -> new ArrayList<>());
        // Ids count from 1 within each conversation, so a message's messageId is its list position
        // plus one.
        message.addProperty("messageId", stored.size() + 1);
        message.addProperty("createdAt", System.currentTimeMillis());
        stored.add(message);
        boolean group = conversationId.startsWith("group:");
        for (String user : recipients) {
            JsonObject conversation = conversationsOf(user).computeIfAbsent(conversationId, k -> {
                JsonObject created = new JsonObject();
                created.addProperty("conversationId", conversationId);
                created.addProperty("chatType", group ? "group" : "single");
                // In a single chat, the sender's copy targets the recipient and the recipient's
                // copy targets the sender; group copies target the group id.
                created.addProperty("targetId", group || user.equals(sender) ? string(message, "to") : sender);
                created.addProperty("unread", 0);
                return created;
            });
            conversation.add("lastMessage", message);
            conversation.add("updatedAt", message.get("createdAt"));
            if (!user.equals(sender)) {
                conversation.addProperty("unread", conversation.get("unread").getAsInt() + 1);
            }
            if (!user.equals(sender) || toSenderToo) {
                JsonObject push = new JsonObject();
                push.add("message", message);
                push.add("conversation", conversation);
                for (EngineIoSocket socket : socketsOf.getOrDefault(user, Collections.emptySet())) {
                    send(socket, 0, "message", push);
                }
            }
        }
        return message;
    }

    /** Single conversations are open to their two users, group ones to the members. */
    private void checkAccess(String me, String conversationId) {
        boolean allowed;
        if (conversationId.startsWith("group:")) {
            allowed = members.getOrDefault(conversationId.substring(6), Collections.emptySet()).contains(me);
        } else {
            String[] parts = conversationId.split(":");
            allowed = parts.length == 3 && (parts[1].equals(me) || parts[2].equals(me));
        }
        if (!allowed) {
            throw new Fault(403, "not in the conversation " + conversationId);
        }
    }

    private Map<String, JsonObject> conversationsOf(String user) {
        return conversations.computeIfAbsent(user, k -> new LinkedHashMap<>());
    }

    /** Pushes an event frame {id 0, channel, name, data} to every socket of a logged-in user. */
    synchronized void broadcast(String name, String channel, JsonElement data) {
        for (EngineIoSocket socket : userOf.keySet()) {
            send(socket, 0, channel, name, data);
        }
    }

    private static void send(EngineIoSocket socket, long id, String name, JsonElement data) {
        send(socket, id, null, name, data);
    }

    private static void send(EngineIoSocket socket, long id, String channel, String name, JsonElement data) {
        JsonObject frame = new JsonObject();
        frame.addProperty("id", id);
        frame.addProperty("channel", channel);
        frame.addProperty("name", name);
        frame.add("data", data);
        socket.send(new Packet<>(Packet.MESSAGE, frame.toString()));
    }

    private static String string(JsonObject data, String key) {
        JsonElement value = data.get(key);
        if (value == null || value.isJsonNull()) {
            throw new Fault(400, key + " is missing");
        }
        return value.getAsString();
    }

    private static JsonElement ok() {
        return new JsonPrimitive("ok");
    }

    static final class Fault extends RuntimeException {
        final int code;

        Fault(int code, String message) {
            super(message);
            this.code = code;
        }
    }
}
