/*
 * Keeps one SQLite database per logged-in user, named from the user id, with a conversation table
 * and a message table keyed by conversation id and message id. One static lock covers every
 * instance: open takes it and close releases it, so the whole open-to-close stretch runs alone and
 * close must be called on the thread that opened. Rows are written with replace-on-conflict, so a
 * write with an existing key overwrites the whole row. Conversations are read back through a fixed
 * column list, and their sort time comes from the last message's creation time.
 */
package com.pelvavia.engine.chat.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.gson.Gson;
import com.pelvavia.engine.Engine;
import com.pelvavia.engine.chat.ChatType;
import com.pelvavia.engine.chat.conversation.ChatConversation;
import com.pelvavia.engine.chat.message.ChatMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The local cache of the logged-in user's conversations and messages: one SQLite database per user.
 * Between open and close the calling thread has it to itself.
 */
public class ChatConversationDataSource {
    /**
     * Reentrant, so a thread that already holds it can open a second data source; each open must
     * be matched by a close.
     */
    private static final ReentrantLock LOCK = new ReentrantLock();
    /**
     * The order must match the cursor indices 0 to 4 in query(). updated_at is written but never
     * read back.
     */
    private static final String COLUMNS = "conversation_id, chat_type, target_id, unread, last_message";

    private final Context context;
    private final Engine engine;
    private final Gson gson = ChatMessage.getSerializer();
    private SQLiteOpenHelper helper;
    private SQLiteDatabase db;

    public ChatConversationDataSource(Context context, Engine engine) {
        this.context = context;
        this.engine = engine;
    }

    public void open() {
        LOCK.lock();
        try {
            // A logged-in chat user is required, since the file name comes from its user id.
            helper = new Helper(context, "pelvavia_" + engine.getChatManager().getChatUser().getUserId() + ".db");
            db = helper.getWritableDatabase();
        } catch (RuntimeException e) {
            // If opening fails, the lock is released before rethrowing, because the caller's
            // finally close never runs in that case.
            LOCK.unlock();
            throw e;
        }
    }

    public void close() {
        try {
            // The lock is released even when helper.close throws.
            helper.close();
        } finally {
            LOCK.unlock();
        }
    }

    /**
     * Stores the message and makes it its conversation's last message (the conversation is
     * created when new; its target is the group, or in a single chat the other user, seen from userId).
     */
    public void upsertMessage(String userId, ChatMessage message) {
        ContentValues values = new ContentValues();
        values.put("conversation_id", message.getConversationId());
        values.put("message_id", message.getMessageId());
        values.put("body", gson.toJson(message));
        // A message with the same conversation and message id replaces the stored copy.
        db.insertWithOnConflict("message", null, values, SQLiteDatabase.CONFLICT_REPLACE);

        ChatConversation conversation = getConversation(message.getConversationId());
        if (conversation == null) {
            // For example, user "bob" receiving from "alice" or sending to "alice" gets target
            // "alice" either way. In a group the target is always the "to" id.
            String target = message.getChatType() == ChatType.GROUP || userId.equals(message.getFrom())
                    ? message.getTo() : message.getFrom();
            conversation = new ChatConversation(message.getConversationId(), message.getChatType(), target);
        }
        // Uses <=, so a redelivered message with the same id still refreshes the last message. An
        // older message never replaces a newer one.
        if (conversation.getLastMessage() == null || conversation.getLastMessage().getMessageId() <= message.getMessageId()) {
            conversation.setLastMessage(message);
        }
        // The unread count is carried over from the existing row; a new conversation starts at 0.
        upsertConversation(conversation);
    }

    public void upsertConversation(ChatConversation conversation) {
        ContentValues values = new ContentValues();
        values.put("conversation_id", conversation.getConversationId());
        values.put("chat_type", conversation.getChatType().getName());
        values.put("target_id", conversation.getTargetId());
        values.put("unread", conversation.getUnread());
        values.put("last_message", conversation.getLastMessage() == null ? null : gson.toJson(conversation.getLastMessage()));
        values.put("updated_at", conversation.getUpdatedAt());
        db.insertWithOnConflict("conversation", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * The server's list replaces the cached one.
     */
    public void replaceConversations(List<ChatConversation> conversations) {
        // Clearing and refilling happen in one transaction, so a failure midway rolls back and the
        // old list stays.
        db.beginTransaction();
        try {
            db.delete("conversation", null, null);
            for (ChatConversation conversation : conversations) {
                upsertConversation(conversation);
            }
            db.setTransactionSuccessful();
        } finally {
            // Without setTransactionSuccessful being reached, endTransaction rolls back.
            db.endTransaction();
        }
    }

    public ChatConversation getConversation(String conversationId) {
        List<ChatConversation> found = query("SELECT " + COLUMNS + " FROM conversation WHERE conversation_id = ?",
                new String[]{conversationId});
        return found.isEmpty() ? null : found.get(0);
    }

    /**
     * Newest first.
     */
    public List<ChatConversation> getConversations() {
        return query("SELECT " + COLUMNS + " FROM conversation ORDER BY updated_at DESC", null);
    }

    public void setUnread(String conversationId, int unread) {
        ContentValues values = new ContentValues();
        values.put("unread", unread);
        db.update("conversation", values, "conversation_id = ?", new String[]{conversationId});
    }

    public void deleteConversation(String conversationId) {
        db.delete("conversation", "conversation_id = ?", new String[]{conversationId});
        // Messages of the conversation are removed along with its row.
        db.delete("message", "conversation_id = ?", new String[]{conversationId});
    }

    private List<ChatConversation> query(String sql, String[] args) {
        List<ChatConversation> conversations = new ArrayList<ChatConversation>();
        Cursor cursor = db.rawQuery(sql, args);
        try {
            while (cursor.moveToNext()) {
                ChatConversation conversation = new ChatConversation(cursor.getString(0),
                        ChatType.getType(cursor.getString(1)), cursor.getString(2));
                conversation.setUnread(cursor.getInt(3));
                if (!cursor.isNull(4)) {
                    // A null last_message leaves updatedAt at 0.
                    conversation.setLastMessage(gson.fromJson(cursor.getString(4), ChatMessage.class));
                }
                conversations.add(conversation);
            }
        } finally {
            cursor.close();
        }
        return conversations;
    }

    private static class Helper extends SQLiteOpenHelper {
        Helper(Context context, String name) {
            // Version 1. onUpgrade does nothing, so a schema change would need a new version and
            // code there.
            super(context, name, null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE conversation (conversation_id TEXT PRIMARY KEY, chat_type TEXT, target_id TEXT,"
                    + " unread INTEGER, last_message TEXT, updated_at INTEGER)");
            db.execSQL("CREATE TABLE message (conversation_id TEXT, message_id INTEGER, body TEXT,"
                    + " PRIMARY KEY (conversation_id, message_id))");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
