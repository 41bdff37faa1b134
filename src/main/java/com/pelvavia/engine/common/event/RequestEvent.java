/*
 * A request whose data is a JsonObject, built member by member with put, which returns this so
 * calls can be chained.
 */
package com.pelvavia.engine.common.event;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

/**
 * A request frame whose data is a plain JSON object.
 */
public class RequestEvent extends BaseEvent<JsonObject> {

    public RequestEvent(String name) {
        super(name);
        setData(new JsonObject());
    }

    /**
     * Numbers and booleans become JSON primitives, a JsonElement goes in as it is, and anything
     * else becomes its String.valueOf text. Putting a key again replaces the earlier value.
     */
    public RequestEvent put(String key, Object value) {
        JsonElement element;
        if (value instanceof JsonElement) {
            element = (JsonElement) value;
        } else if (value instanceof Number) {
            element = new JsonPrimitive((Number) value);
        } else if (value instanceof Boolean) {
            element = new JsonPrimitive((Boolean) value);
        } else {
            element = new JsonPrimitive(String.valueOf(value));
        }
        data.add(key, element);
        return this;
    }
}
