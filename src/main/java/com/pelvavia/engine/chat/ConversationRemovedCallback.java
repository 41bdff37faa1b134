/*
 * Wraps the caller's callback on delete and quit requests so that a successful server reply
 * removes the conversation locally before the caller hears of it.
 */
package com.pelvavia.engine.chat;

import com.pelvavia.engine.chat.conversation.ChatConversation;
import com.pelvavia.engine.common.callback.EngineCallback;
import com.pelvavia.engine.common.entity.ResponseError;

/**
 * Once the server has removed a conversation (or the group behind it), the cache drops it too.
 */
class ConversationRemovedCallback implements EngineCallback<String> {
    private final ChatManager manager;
    private final ChatConversation conversation;
    private final EngineCallback<String> callback;

    ConversationRemovedCallback(ChatManager manager, ChatConversation conversation, EngineCallback<String> callback) {
        this.manager = manager;
        this.conversation = conversation;
        this.callback = callback;
    }

    @Override
    public void onSuccess(String data) {
        // The cache is updated and "conversation:change" fires before the caller's onSuccess, so
        // the caller already sees the updated state.
        manager.removeLocal(conversation);
        callback.onSuccess(data);
    }

    @Override
    public void onError(ResponseError error) {
        // A failed request leaves the cache untouched. The wrapped callback is called directly
        // here, so it must not be null.
        callback.onError(error);
    }
}
