/*
 * A reply handler for requests whose result is a single value of a known type, such as a
 * ChatMessage or a plain String.
 */
package com.pelvavia.engine.common.event;

import com.google.gson.Gson;
import com.pelvavia.engine.chat.message.ChatMessage;
import com.pelvavia.engine.common.callback.EngineCallback;
import com.pelvavia.engine.common.entity.RawEvent;
import com.pelvavia.engine.common.entity.ResponseEventData;

import java.lang.reflect.Type;

/**
 * Hands the reply's result to the callback: as it is for a String, else read as the given type.
 */
public class ResultEventHandler<T> extends BaseEventHandler<T> {
    private final Type type;

    public ResultEventHandler(Type type, EngineCallback<T> callback) {
        this.type = type;
        setCallback(callback);
    }

    @SuppressWarnings("unchecked")
    @Override
    public T genCallbackData(BaseEvent request, RawEvent response) {
        // handle has already ruled out an empty or error reply, so the data parses to a
        // ResponseEventData here.
        String result = new Gson().fromJson(response.getData(), ResponseEventData.class).getResult();
        if (type == String.class) {
            return (T) result;
        }
        // ChatMessage's Gson is used so that content subclasses and the lowercase enum names are
        // read correctly.
        return ChatMessage.getSerializer().fromJson(result, type);
    }
}
