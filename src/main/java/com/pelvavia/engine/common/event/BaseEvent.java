/*
 * Holds a named event with an id, channel and typed payload, and writes it as JSON with Gson. The
 * name constructor seeds serializeFields with the four base names. serialize asks getSerializer
 * for a Gson, which whitelists fields only when that list is longer than four names.
 */
package com.pelvavia.engine.common.event;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseEvent<T> {
    public static final long serialVersionUID = 0L;

    public String channel;

    public long id;
    public String name;
    public T data;
    /**
     * Transient, so Gson never writes the list itself.
     */
    public transient List<String> serializeFields;

    public BaseEvent() {

    }

    public BaseEvent(String name) {
        this.name = name;

        // Subclasses can append their own field names to this list.
        serializeFields = new ArrayList<String>();
        serializeFields.add("id");
        serializeFields.add("channel");
        serializeFields.add("name");
        serializeFields.add("data");
    }

    public void setId(long id) {
        this.id = id;
    }
    public long getId() {
        return id;
    }

    public void setData(T data) {
        this.data = data;
    }
    public void setName(String name) {
        this.name = name;
    }
    public String getName() {
        return this.name;
    }
    public T getData() {
        return this.data;
    }

    public GsonBuilder getSerializerWithExclusionStrategy() {
        return new GsonBuilder()
            // Exclude specific field.
            .setExclusionStrategies(new ExclusionStrategy() {

                @Override
                public boolean shouldSkipField(FieldAttributes field) {
                    // Only fields listed in serializeFields are serialized.
                    return !(serializeFields.indexOf(field.getName()) >= 0);
                }

                @Override
                public boolean shouldSkipClass(Class<?> clazz) {
                    return false;
                }

            });
    }
    public Gson getSerializer() {
        Gson gson;

        // With only the four defaults, a plain Gson writes every non-transient field, subclass
        // fields included. Adding a fifth name, e.g. "extra", switches to the whitelist, so only
        // id, channel, name, data and extra are written.
        if (serializeFields.size() > 4) {
            gson = getSerializerWithExclusionStrategy()
                .create();
        } else {
            gson = new Gson();
        }

        return gson;
    }

    public String serialize() {
        return getSerializer().toJson(this);
    }

}
