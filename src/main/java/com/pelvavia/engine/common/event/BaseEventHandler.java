/*
 * Base for per-request reply handlers. Connection.request registers one under the request's id and
 * sets its engine, and Connection.handleMessage calls handle with the original request and its
 * reply. handle checks the reply for an error, asks the subclass for the result and passes it to
 * the callback.
 */
package com.pelvavia.engine.common.event;

import com.google.gson.Gson;
import com.pelvavia.engine.Engine;
import com.pelvavia.engine.common.callback.EngineCallback;
import com.pelvavia.engine.common.entity.RawEvent;
import com.pelvavia.engine.common.entity.ResponseError;
import com.pelvavia.engine.common.entity.ResponseEventData;

/**
 * Turns the reply to one request into the caller's result: an error reply goes to onError, any
 * other to genCallbackDataWithCache and then the EngineCallback.
 */
public abstract class BaseEventHandler<T> implements IEventHandler<T> {
    protected Engine engine;
    /**
     * Optional; when it is null, both results and errors are dropped silently.
     */
    private EngineCallback<T> callback;

    public abstract T genCallbackData(BaseEvent request, RawEvent response);

    /**
     * A hook between handle and genCallbackData that subclasses can override; here it just
     * delegates.
     */
    public T genCallbackDataWithCache(BaseEvent request, RawEvent response) {
        return genCallbackData(request, response);
    }

    public void setCallback(EngineCallback<T> callback) {
        this.callback = callback;
    }

    @Override
    public void setEngine(Engine engine) {
        this.engine = engine;
    }

    @Override
    public void onResponse(T data, RawEvent event) {
        if (callback != null) {
            callback.onSuccess(data);
        }
    }

    @Override
    public void onError(ResponseError error) {
        if (callback != null) {
            callback.onError(error);
        }
    }

    public void handle(BaseEvent request, RawEvent response) {
        // A missing or JSON-null data member gives a null reply, which is reported as error -1
        // naming the frame.
        ResponseEventData reply = new Gson().fromJson(response.getData(), ResponseEventData.class);
        if (reply == null || reply.getError() != null) {
            onError(reply == null ? new ResponseError(-1, "empty reply to " + response.getName()) : reply.getError());
            return;
        }
        T data;
        // A parse failure in the subclass, such as Gson's JsonSyntaxException, becomes error -1
        // with the exception text instead of propagating out of handle.
        try {
            data = genCallbackDataWithCache(request, response);
        } catch (RuntimeException e) {
            onError(new ResponseError(-1, e.toString()));
            return;
        }
        onResponse(data, response);
    }
}
