/*
 * Handles the server's reply to a chat-message send. The reply is parsed into a ChatMessage, and
 * its message id, file URLs and location POI are merged into the message the caller sent. That
 * message is then stamped with the current user and, if caching is on, written to the local
 * conversation store. genCallbackDataWithCache relies on genCallbackData for the parsing, and both
 * hand the call to $change instead when it is set.
 */
package com.pelvavia.engine.chat.message;

import com.android.tools.fd.runtime.IncrementalChange;
import com.google.gson.Gson;
import com.pelvavia.engine.Engine;
import com.pelvavia.engine.chat.db.ChatConversationDataSource;
import com.pelvavia.engine.common.entity.RawEvent;
import com.pelvavia.engine.common.entity.ResponseEventData;
import com.pelvavia.engine.common.event.BaseEvent;
import com.pelvavia.engine.common.event.BaseEventHandler;

public class ChatMessageSendEventHandler extends BaseEventHandler<ChatMessage> {
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;

    @Override
    public ChatMessage genCallbackDataWithCache(BaseEvent request, RawEvent response) {
        IncrementalChange localIncrementalChange = $change;
        String userId;
        ChatMessage serverMessage;
        ChatMessage sentMessage;
        if ( localIncrementalChange != null )
        {
            // When $change is non-null, the whole local body is skipped and the object returned by
            // its dispatch call is used as the result.
            sentMessage = (com.pelvavia.engine.chat.message.ChatMessage)localIncrementalChange._access$dispatch("genCallbackDataWithCache.(Lcom/pelvavia/engine/common/event/BaseEvent;Lcom/pelvavia/engine/common/entity/RawEvent;)Lcom/pelvavia/engine/chat/message/ChatMessage;", new Object[] { this, request, response } );
        }
        else
        {
            userId = engine.getChatManager().getChatUser().getUserId();
            // The server reply is parsed first, so its id and media fields are ready to merge into
            // the outgoing message below.
            serverMessage = genCallbackData(request, response);

            // The request is cast to ChatMessageSendEvent, so any other BaseEvent type throws
            // ClassCastException here. The message it carries is the object that is changed and
            // returned, so the caller sees the server's values on its own instance.
            sentMessage = ((ChatMessageSendEvent) request).getData();
            ChatMessageContent serverContent = serverMessage.getContent();

            if ( serverContent != null )
            {
                ChatMessageFileEntity serverFile = serverContent.getFile();
                ChatMessageLocationEntity serverLocation = serverContent.getLocation();
                // Only when the server returned a file or a location is the matching sent part
                // written to; a part the server left null keeps its sent values.
                ChatMessageFileEntity sentFile = sentMessage.getContent().getFile();
                ChatMessageLocationEntity sentLocation = sentMessage.getContent().getLocation();
                // copy the server-assigned file urls and location poi onto the sent message
                if ( serverFile != null )
                {
                    sentFile.setUrl(serverFile.getUrl());
                    sentFile.setThumbUrl(serverFile.getThumbUrl());
                }
                if ( serverLocation != null )
                {
                    sentLocation.setPoi(serverLocation.getPoi());
                }
            }
            sentMessage.setFrom(userId);
            // The sent message takes the id from the server reply, replacing any id it carried
            // before.
            sentMessage.setMessageId(serverMessage.getMessageId());

            if (engine.getChatManager().isCacheEnabled()) {
                // A new data source is opened for each cached message, the message is upserted
                // under the current user id, and the source is closed again.
                ChatConversationDataSource dataSource = new ChatConversationDataSource(Engine.getContext(), engine);
                dataSource.open();
                dataSource.upsertMessage(userId, sentMessage);
                dataSource.close();
            }
        }
        return sentMessage;
    }

    @Override
    public ChatMessage genCallbackData(BaseEvent request, RawEvent response) {
        IncrementalChange localIncrementalChange = $change;
        ChatMessage message;
        if ( localIncrementalChange != null )
        {
            message = (ChatMessage)localIncrementalChange._access$dispatch("genCallbackData.(Lcom/pelvavia/engine/common/event/BaseEvent;Lcom/pelvavia/engine/common/entity/RawEvent;)Lcom/pelvavia/engine/chat/message/ChatMessage;", new Object[]{this, request, response});
        }
        else
        {
            // Parsing takes two steps: the raw data is decoded into ResponseEventData with a plain
            // Gson, then its result is decoded with ChatMessage's own serializer.
            ResponseEventData responseEntity = new Gson().fromJson(
                    response.getData(),
                    ResponseEventData.class
            );
            return ChatMessage.getSerializer().fromJson(responseEntity.getResult(), ChatMessage.class);
        }
        return message;
    }
}
