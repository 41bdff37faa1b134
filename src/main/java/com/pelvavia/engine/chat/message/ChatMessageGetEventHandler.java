/*
 * Converts a raw response event into the callback's list of chat messages: the raw data is first
 * unwrapped into a response envelope with plain Gson, and its result is then read with the message
 * serializer.
 */
package com.pelvavia.engine.chat.message;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.pelvavia.engine.common.entity.RawEvent;
import com.pelvavia.engine.common.entity.ResponseEventData;
import com.pelvavia.engine.common.event.BaseEvent;
import com.pelvavia.engine.common.event.BaseEventHandler;

import java.util.List;

public class ChatMessageGetEventHandler extends BaseEventHandler<List<ChatMessage>> {

    public static final long serialVersionUID = 0L;

    @SuppressWarnings("serial")
    @Override
    public List<ChatMessage> genCallbackData(BaseEvent request, RawEvent response) {
        ResponseEventData data = new Gson().fromJson(response.getData(), ResponseEventData.class);
        // The anonymous TypeToken subclass keeps the List element type at runtime, so items are
        // built as ChatMessage objects; that subclass is also why the serial warning is
        // suppressed.
        return ChatMessage.getSerializer().fromJson(data.getResult(), new TypeToken<List<ChatMessage>>() {}.getType());
    }

}
