/*
 * Handles the reply to "user:login", both from an explicit login and from the silent re-login on a
 * new socket. The reply's result is a JSON list of conversations; it replaces the cached list, and
 * the callback data is the user the handler was built with.
 */
package com.pelvavia.engine.chat;

import com.google.gson.Gson;
import com.pelvavia.engine.chat.conversation.ChatConversation;
import com.pelvavia.engine.chat.db.ChatConversationDataSource;
import com.pelvavia.engine.chat.message.ChatMessage;
import com.pelvavia.engine.common.callback.EngineCallback;
import com.pelvavia.engine.common.entity.RawEvent;
import com.pelvavia.engine.common.entity.ResponseEventData;
import com.pelvavia.engine.common.event.BaseEvent;
import com.pelvavia.engine.common.event.BaseEventHandler;

import java.util.List;

/**
 * The login reply carries the user's conversations: they replace the cached ones.
 */
class LoginEventHandler extends BaseEventHandler<ChatUser> {
    private final ChatManager manager;
    private final ChatUser user;

    LoginEventHandler(ChatManager manager, ChatUser user, EngineCallback<ChatUser> callback) {
        this.manager = manager;
        this.user = user;
        setCallback(callback);
    }

    @Override
    public ChatUser genCallbackData(BaseEvent request, RawEvent response) {
        // The reply carries nothing about the user, so the user built at login time is returned.
        return user;
    }

    @Override
    public ChatUser genCallbackDataWithCache(BaseEvent request, RawEvent response) {
        // The result field is itself a JSON string, so it is parsed a second time into the
        // conversation list.
        String result = new Gson().fromJson(response.getData(), ResponseEventData.class).getResult();
        List<ChatConversation> conversations = ChatMessage.getSerializer().fromJson(result, ChatManager.CONVERSATIONS);
        // This must come before openCache, because the data source builds its database name from
        // the manager's current user.
        manager.setChatUser(user);
        if (manager.isCacheEnabled()) {
            ChatConversationDataSource cache = manager.openCache();
            try {
                // Cached conversations missing from the server's list are dropped. Cached messages
                // are kept.
                cache.replaceConversations(conversations);
            } finally {
                cache.close();
            }
        }
        return genCallbackData(request, response);
    }
}
