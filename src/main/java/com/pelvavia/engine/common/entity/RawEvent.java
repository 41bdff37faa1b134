/*
 * One decoded server frame; data stays an unparsed JsonElement, so each handler or listener reads
 * it as its own type.
 */
package com.pelvavia.engine.common.entity;

import com.google.gson.JsonElement;

/**
 * A frame from the server, {id, channel, name, data}. A reply carries the id of its request;
 * a pushed event has id 0.
 */
public class RawEvent {
    /**
     * Connection routes any id above 0 to a waiting request, and its own request ids start at 1.
     */
    private long id;
    private String channel;
    private String name;
    private JsonElement data;

    public long getId() {
        return id;
    }

    public String getChannel() {
        return channel;
    }

    public String getName() {
        return name;
    }

    public JsonElement getData() {
        return data;
    }
}
