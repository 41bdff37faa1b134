/*
 * Models a conversation: what it is with, its unread count and its last message, whose creation
 * time becomes updatedAt, the key for sorting newest first. The static makeId gives the same id on
 * both sides of a chat, so the cache and the server can key rows by it. The transient manager is
 * never serialised or cached, so whoever hands a conversation out must set it before resetUnread
 * is called.
 */
package com.pelvavia.engine.chat.conversation;

import com.pelvavia.engine.chat.ChatManager;
import com.pelvavia.engine.chat.ChatType;
import com.pelvavia.engine.chat.message.ChatMessage;
import com.pelvavia.engine.common.callback.EngineCallback;

/**
 * A conversation with one user (targetId = the user) or a group (targetId = the group).
 */
public class ChatConversation {
    private String conversationId;
    private ChatType chatType;
    private String targetId;
    private int unread;
    private ChatMessage lastMessage;
    private long updatedAt;
    /**
     * Transient, so JSON and the cache never carry it; it is null until setManager is called.
     */
    private transient ChatManager manager;

    public ChatConversation(String conversationId, ChatType chatType, String targetId) {
        this.conversationId = conversationId;
        this.chatType = chatType;
        this.targetId = targetId;
    }

    /**
     * The id both sides and the server agree on: single:a:b (user ids in order) or group:id.
     */
    public static String makeId(ChatType chatType, String userId, String targetId) {
        if (chatType == ChatType.GROUP) {
            return "group:" + targetId;
        }
        // Lexicographic order makes both users build the same id. For example, users "bob" and
        // "alice" both get "single:alice:bob"; the same user twice gives "single:a:a".
        return userId.compareTo(targetId) <= 0 ? "single:" + userId + ":" + targetId : "single:" + targetId + ":" + userId;
    }

    public String getConversationId() {
        return conversationId;
    }

    public ChatType getChatType() {
        return chatType;
    }

    public String getTargetId() {
        return targetId;
    }

    public int getUnread() {
        return unread;
    }

    public void setUnread(int unread) {
        this.unread = unread;
    }

    public ChatMessage getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(ChatMessage lastMessage) {
        this.lastMessage = lastMessage;
        // lastMessage must not be null. Its creation time becomes the sort key used by the cache's
        // newest-first list.
        this.updatedAt = lastMessage.getCreatedAt();
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public void setManager(ChatManager manager) {
        this.manager = manager;
    }

    /**
     * Zeroes the unread count in the cache and on the server; callback may be null.
     */
    public void resetUnread(EngineCallback<String> callback) {
        // Fails if no manager has been set on this conversation.
        manager.resetUnread(this, callback);
    }
}
