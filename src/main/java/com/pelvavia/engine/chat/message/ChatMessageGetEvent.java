/*
 * Builds the "message:get" request with three named members in its JSON data. To page back after
 * receiving ids 40 down to 21, pass cursor 20 to get the ids from 20 down.
 */
package com.pelvavia.engine.chat.message;

import com.pelvavia.engine.common.event.RequestEvent;

/**
 * The request for one page of a conversation's history, newest first: cursor <= 0 starts at the
 * newest message, else at the messages whose id is at most cursor.
 */
public class ChatMessageGetEvent extends RequestEvent {

    public ChatMessageGetEvent(String conversationId, long cursor, int limit) {
        super("message:get");
        put("conversationId", conversationId);
        put("cursor", cursor);
        put("limit", limit);
    }
}
