/*
 * Gives the app its chat API and turns each call into a request event on the engine's connection,
 * paired with a handler that parses the reply and calls the caller's EngineCallback. The logged-in
 * ChatUser is set only when the login reply arrives (through LoginEventHandler), and much else
 * depends on it: the private request method logs in again on a fresh socket, and the per-user
 * SQLite cache is named from its user id. Cache access always follows openCache, then work, then
 * close in a finally block, because the data source holds a process-wide lock between open and
 * close. Local changes and server pushes are announced on the connection as "conversation:change"
 * and "message:<conversationId>" events. Media messages go through an HTTP upload first, and
 * UploadResponseHandler then sends the message.
 */
package com.pelvavia.engine.chat;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.pelvavia.engine.Engine;
import com.pelvavia.engine.chat.conversation.ChatConversation;
import com.pelvavia.engine.chat.db.ChatConversationDataSource;
import com.pelvavia.engine.chat.group.ChatGroup;
import com.pelvavia.engine.chat.group.ChatGroupUser;
import com.pelvavia.engine.chat.message.ChatMessage;
import com.pelvavia.engine.chat.message.ChatMessageContent;
import com.pelvavia.engine.chat.message.ChatMessageFileEntity;
import com.pelvavia.engine.chat.message.ChatMessageGetEvent;
import com.pelvavia.engine.chat.message.ChatMessageGetEventHandler;
import com.pelvavia.engine.chat.message.ChatMessageImageContent;
import com.pelvavia.engine.chat.message.ChatMessageMediaContent;
import com.pelvavia.engine.chat.message.ChatMessageSendEvent;
import com.pelvavia.engine.chat.message.ChatMessageSendEventHandler;
import com.pelvavia.engine.common.callback.EngineCallback;
import com.pelvavia.engine.common.callback.ProgressCallback;
import com.pelvavia.engine.common.entity.ResponseError;
import com.pelvavia.engine.common.event.BaseEvent;
import com.pelvavia.engine.common.event.BaseEventHandler;
import com.pelvavia.engine.common.event.RequestEvent;
import com.pelvavia.engine.common.event.ResultEventHandler;
import com.pelvavia.engine.connection.Connection;
import com.pelvavia.engine.utils.FileUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * The chat side of the engine: log in, conversations and their cache, messages, groups and the location.
 */
public class ChatManager {
    /**
     * Package-visible because LoginEventHandler uses it to parse the conversation list in the
     * login reply.
     */
    static final Type CONVERSATIONS = TypeToken.getParameterized(List.class, ChatConversation.class).getType();
    private static final Type GROUPS = TypeToken.getParameterized(List.class, ChatGroup.class).getType();
    private static final Type GROUP_USERS = TypeToken.getParameterized(List.class, ChatGroupUser.class).getType();
    /**
     * Passed to generateThumbnail as the width of the picture thumbnail.
     */
    private static final int THUMBNAIL_WIDTH = 200;

    private final Engine engine;
    /**
     * Volatile because reply handlers on other threads set it and logout clears it. Methods that
     * check it and then use it read it once into a local first.
     */
    private volatile ChatUser chatUser;
    /**
     * Always true here, so every cache branch below runs.
     */
    private final boolean cacheEnabled = true;

    public ChatManager(Engine engine) {
        this.engine = engine;
        engine.getConnection().on("message", new MessagePushListener(this));
    }

    public ChatUser getChatUser() {
        return chatUser;
    }

    void setChatUser(ChatUser chatUser) {
        this.chatUser = chatUser;
    }

    public boolean isCacheEnabled() {
        return cacheEnabled;
    }

    /**
     * Connects if needed, logs in with the demo server's token and syncs the user's conversations
     * into the cache.
     */
    public void login(String userId, String token, EngineCallback<ChatUser> callback) {
        // The token is set on the HTTP client before anything else, so uploads are authorised even
        // before the login reply has arrived.
        engine.getHttpsClient().setToken(token);
        engine.getConnection().connect();
        // This user is not stored yet. Until the reply sets it, getChatUser returns null,
        // getLocalConversations returns an empty list and request() does not log in again.
        ChatUser user = new ChatUser(userId, token);
        engine.getConnection().request(loginEvent(user), new LoginEventHandler(this, user, callback));
    }

    public void logout() {
        chatUser = null;
        engine.getConnection().close();
    }

    private static RequestEvent loginEvent(ChatUser user) {
        return new RequestEvent("user:login").put("userId", user.getUserId()).put("token", user.getToken());
    }

    /**
     * Sends a request; on a new socket the user logs in again first.
     */
    private void request(BaseEvent event, BaseEventHandler<?> handler) {
        Connection connection = engine.getConnection();
        // Read once so that a concurrent logout cannot null it between the check and loginEventth
        // use below.
        ChatUser user = chatUser;
        if (connection.connect() && user != null) {
            // The login is sent before the caller's event on the same connection. It has no
            // callback, so only its cache sync (the conversation list replacing the cached one)
            // has an effect.
            connection.request(loginEvent(user), new LoginEventHandler(this, user, null));
        }
        connection.request(event, handler);
    }

    ChatConversationDataSource openCache() {
        // The data source takes its database name from the current chat user, so this needs a
        // logged-in user. Every caller must close what it gets back, because close releases the
        // lock.
        ChatConversationDataSource dataSource = new ChatConversationDataSource(Engine.getContext(), engine);
        dataSource.open();
        return dataSource;
    }

    public ChatConversation getConversation(ChatType chatType, String targetId) {
        // Needs a logged-in user. For example, SINGLE with user "bob" and target "alice" gives
        // "single:alice:bob".
        String conversationId = ChatConversation.makeId(chatType, chatUser.getUserId(), targetId);
        ChatConversation conversation = null;
        if (cacheEnabled) {
            ChatConversationDataSource cache = openCache();
            try {
                conversation = cache.getConversation(conversationId);
            } finally {
                cache.close();
            }
        }
        if (conversation == null) {
            // With no cached row, the result is a new conversation with unread 0, no last message
            // and updatedAt 0.
            conversation = new ChatConversation(conversationId, chatType, targetId);
        }
        // The manager field is transient and never stored, so it is set on every conversation
        // handed out; resetUnread needs it.
        conversation.setManager(this);
        return conversation;
    }

    /**
     * From the cache, newest first.
     */
    public List<ChatConversation> getLocalConversations() {
        if (!cacheEnabled || chatUser == null) {
            return new ArrayList<ChatConversation>();
        }
        List<ChatConversation> conversations;
        ChatConversationDataSource cache = openCache();
        try {
            conversations = cache.getConversations();
        } finally {
            cache.close();
        }
        for (ChatConversation conversation : conversations) {
            conversation.setManager(this);
        }
        return conversations;
    }

    public void deleteConversation(ChatConversation conversation, EngineCallback<String> callback) {
        // ConversationRemovedCallback drops the cached copy only after the server reports success.
        // On failure the cache stays as it was.
        request(new RequestEvent("conversation:delete").put("conversationId", conversation.getConversationId()),
                new ResultEventHandler<String>(String.class, new ConversationRemovedCallback(this, conversation, callback)));
    }

    void removeLocal(ChatConversation conversation) {
        if (cacheEnabled) {
            ChatConversationDataSource cache = openCache();
            try {
                cache.deleteConversation(conversation.getConversationId());
            } finally {
                cache.close();
            }
        }
        // Listeners get the removed conversation itself, so they can take it out of their own
        // lists.
        engine.getConnection().trigger("conversation:change", conversation);
    }

    /**
     * ChatConversation.resetUnread: zero in the cache at once, then on the server.
     */
    public void resetUnread(ChatConversation conversation, EngineCallback<String> callback) {
        // The count is zeroed in memory and in the cache before the server answers. If the server
        // request fails, the count is not restored.
        conversation.setUnread(0);
        if (cacheEnabled) {
            ChatConversationDataSource cache = openCache();
            try {
                cache.setUnread(conversation.getConversationId(), 0);
            } finally {
                cache.close();
            }
        }
        engine.getConnection().trigger("conversation:change", conversation);
        request(new RequestEvent("conversation:read").put("conversationId", conversation.getConversationId()),
                new ResultEventHandler<String>(String.class, callback));
    }

    /**
     * A message pushed by the server: cached with its conversation, then the listeners hear of both.
     */
    void onMessagePush(JsonObject data) {
        // The message serializer is used for both objects, so the nested last message of the
        // conversation is read the same way as the cache reads it.
        Gson gson = ChatMessage.getSerializer();
        ChatMessage message = gson.fromJson(data.get("message"), ChatMessage.class);
        ChatConversation conversation = gson.fromJson(data.get("conversation"), ChatConversation.class);
        conversation.setManager(this);
        ChatUser user = chatUser;
        if (cacheEnabled && user != null) {
            ChatConversationDataSource cache = openCache();
            try {
                // The message goes in first, and upsertMessage writes its own conversation row.
                // The server's conversation row then replaces that row wholesale, so the server's
                // unread count is what stays cached.
                cache.upsertMessage(user.getUserId(), message);
                cache.upsertConversation(conversation);
            } finally {
                cache.close();
            }
        }
        engine.getConnection().trigger("conversation:change", conversation);
        // Each conversation has its own event name, so a screen can listen to just its
        // conversation.
        engine.getConnection().trigger("message:" + message.getConversationId(), message);
    }

    public void sendMessage(ChatMessage message, EngineCallback<ChatMessage> callback) {
        sendMessage(message, callback, null);
    }

    /**
     * A media message uploads its file first (progress 0..100); a picture also gets its size and
     * a thumbnail.
     */
    public void sendMessage(ChatMessage message, EngineCallback<ChatMessage> callback, ProgressCallback progress) {
        // From and conversation id are filled in before any upload, so callers only set the chat
        // type, the target and the content. This needs a logged-in user.
        message.setFrom(chatUser.getUserId());
        message.setConversationId(ChatConversation.makeId(message.getChatType(), chatUser.getUserId(), message.getTo()));
        ChatMessageContent content = message.getContent();
        ChatMessageFileEntity file = content.getFile();
        // Plain messages, media without a file, and files that already have a URL (uploaded
        // before) skip the upload and are sent at once.
        if (!(content instanceof ChatMessageMediaContent) || file == null || file.getUrl() != null) {
            send(message, callback);
            return;
        }
        RequestParams params = new RequestParams();
        try {
            if (content instanceof ChatMessageImageContent) {
                BitmapFactory.Options bounds = new BitmapFactory.Options();
                // With inJustDecodeBounds only the picture's size is read into outWidth and
                // outHeight; no pixels are decoded.
                bounds.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(file.getFilePath(), bounds);
                file.setWidth(bounds.outWidth);
                file.setHeight(bounds.outHeight);
                ((ChatMessageImageContent) content).generateThumbnail(THUMBNAIL_WIDTH);
                // The thumbnail is attached only when generating it left a file at the thumbnail
                // path. The upload still goes ahead without one.
                if (FileUtils.isFileExists(file.getThumbnailPath())) {
                    params.put("thumb", new File(file.getThumbnailPath()));
                }
            }
            params.put("file", new File(file.getFilePath()));
        } catch (FileNotFoundException e) {
            // RequestParams.put throws when the file is missing. The caller gets code -1 and no
            // request is made.
            callback.onError(new ResponseError(-1, e.toString()));
            return;
        }
        engine.getHttpsClient().post(engine.getServerUrl() + "/files/upload", params,
                new UploadResponseHandler(this, message, callback, progress), true);
    }

    /**
     * Sends without uploading. UploadResponseHandler calls this after it has filled in the URLs,
     * so the file is never uploaded twice.
     */
    void send(ChatMessage message, EngineCallback<ChatMessage> callback) {
        ChatMessageSendEventHandler handler = new ChatMessageSendEventHandler();
        handler.setCallback(callback);
        request(new ChatMessageSendEvent(message), handler);
    }

    /**
     * Newest first; cursor <= 0 starts at the newest message, else at messageId <= cursor.
     */
    public void getMessages(ChatConversation conversation, long cursor, int limit, EngineCallback<List<ChatMessage>> callback) {
        ChatMessageGetEventHandler handler = new ChatMessageGetEventHandler();
        handler.setCallback(callback);
        // The reply is parsed and delivered by ChatMessageGetEventHandler.
        request(new ChatMessageGetEvent(conversation.getConversationId(), cursor, limit), handler);
    }

    public void createGroup(boolean isPublic, boolean userCanInvite, EngineCallback<ChatGroup> callback) {
        request(new RequestEvent("group:create").put("isPublic", isPublic).put("userCanInvite", userCanInvite),
                new ResultEventHandler<ChatGroup>(ChatGroup.class, callback));
    }

    public void getGroups(EngineCallback<List<ChatGroup>> callback) {
        request(new RequestEvent("group:mine"), new ResultEventHandler<List<ChatGroup>>(GROUPS, callback));
    }

    public void getGroupInfo(String groupId, EngineCallback<List<ChatGroup>> callback) {
        request(new RequestEvent("group:info").put("groupId", groupId), new ResultEventHandler<List<ChatGroup>>(GROUPS, callback));
    }

    public void getGroupUsers(String groupId, EngineCallback<List<ChatGroupUser>> callback) {
        request(new RequestEvent("group:users").put("groupId", groupId),
                new ResultEventHandler<List<ChatGroupUser>>(GROUP_USERS, callback));
    }

    public void addGroupUsers(String groupId, List<String> userIds, EngineCallback<String> callback) {
        // The ids go into a JSON array in list order. An empty list sends an empty array.
        JsonArray users = new JsonArray();
        for (String userId : userIds) {
            users.add(userId);
        }
        request(new RequestEvent("group:add").put("groupId", groupId).put("userIds", users),
                new ResultEventHandler<String>(String.class, callback));
    }

    public void removeGroupUser(String groupId, String userId, EngineCallback<String> callback) {
        request(new RequestEvent("group:remove").put("groupId", groupId).put("userId", userId),
                new ResultEventHandler<String>(String.class, callback));
    }

    /**
     * The owner deletes the group; its conversation leaves the cache.
     */
    public void deleteGroup(String groupId, EngineCallback<String> callback) {
        // The conversation is built now, while the request is made (which needs a logged-in user),
        // and removed from the cache only when the server reports success.
        request(new RequestEvent("group:delete").put("groupId", groupId), new ResultEventHandler<String>(String.class,
                new ConversationRemovedCallback(this, getConversation(ChatType.GROUP, groupId), callback)));
    }

    /**
     * A member leaves the group; its conversation leaves the cache.
     */
    public void quitGroup(String groupId, EngineCallback<String> callback) {
        request(new RequestEvent("group:quit").put("groupId", groupId), new ResultEventHandler<String>(String.class,
                new ConversationRemovedCallback(this, getConversation(ChatType.GROUP, groupId), callback)));
    }

    /**
     * The current position from Android's LocationManager: the newest known fix, else the next one.
     */
    public void getLocation(EngineCallback<Location> callback) {
        LocationManager locationManager = (LocationManager) Engine.getContext().getSystemService(Context.LOCATION_SERVICE);
        try {
            // With true, only enabled providers are listed.
            List<String> providers = locationManager.getProviders(true);
            Location best = null;
            for (String provider : providers) {
                Location location = locationManager.getLastKnownLocation(provider);
                // Among the providers' last fixes the one with the latest time wins. For example,
                // fixes at times 1000 and 2500 give the 2500 one.
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            }
            if (best != null) {
                callback.onSuccess(best);
            } else if (providers.isEmpty()) {
                callback.onError(new ResponseError(-1, "no location provider is enabled"));
            } else {
                // Only the first enabled provider is asked. The answer is delivered on the main
                // thread, through LocationUpdateListener.
                locationManager.requestSingleUpdate(providers.get(0), new LocationUpdateListener(callback), Looper.getMainLooper());
            }
        } catch (SecurityException e) {
            callback.onError(new ResponseError(-1, e.toString()));
        }
    }
}
