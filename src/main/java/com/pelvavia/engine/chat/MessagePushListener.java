/*
 * Connects the connection's "message" event to ChatManager.onMessagePush, which caches the pushed
 * message and announces it.
 */
package com.pelvavia.engine.chat;

import com.google.gson.JsonElement;
import com.pelvavia.engine.common.Listener;

/**
 * The server's "message" push: {message, conversation} of a message for this user.
 */
class MessagePushListener implements Listener {
    private final ChatManager manager;

    MessagePushListener(ChatManager manager) {
        this.manager = manager;
    }

    @Override
    public void call(Object... args) {
        // The first argument must be a JSON object. Anything else fails the cast or
        // getAsJsonObject.
        manager.onMessagePush(((JsonElement) args[0]).getAsJsonObject());
    }
}
