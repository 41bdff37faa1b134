/*
 * Checks the JSON envelope that BaseEvent.serialize writes: id, name and data at the top level, no
 * channel key when the channel is null, and no serializeFields key. TextEvent gives its name
 * through the BaseEvent constructor.
 */
package com.pelvavia.engine.common.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class BaseEventTest {

    /**
     * A minimal subclass whose constructor argument becomes the envelope's "name".
     */
    static class TextEvent extends BaseEvent<Map<String, String>> {
        TextEvent() {
            super("message:send");
        }
    }

    @Test
    public void serializeWritesTheEnvelopeAndLeavesOutANullChannel() {
        TextEvent event = new TextEvent();
        event.setId(7);
        event.setData(Collections.singletonMap("text", "hi"));

        JsonObject frame = JsonParser.parseString(event.serialize()).getAsJsonObject();

        assertEquals(7, frame.get("id").getAsLong());
        assertEquals("message:send", frame.get("name").getAsString());
        assertEquals("hi", frame.getAsJsonObject("data").get("text").getAsString());
        assertFalse(frame.has("channel"));
        // No key named serializeFields appears in the written frame.
        assertFalse(frame.has("serializeFields"));
    }
}
