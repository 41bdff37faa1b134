/*
 * Wraps a ChatMessage as the "message:send" request and serializes it with ChatMessage's Gson, so
 * content subclass fields and the lowercase type names are written.
 */
package com.pelvavia.engine.chat.message;

import com.google.gson.Gson;
import com.pelvavia.engine.common.event.BaseEvent;

/**
 * The request that sends one message; the reply carries it back with its server id.
 */
public class ChatMessageSendEvent extends BaseEvent<ChatMessage> {

    public ChatMessageSendEvent(ChatMessage message) {
        super("message:send");
        setData(message);
    }

    @Override
    public Gson getSerializer() {
        return ChatMessage.getSerializer();
    }
}
