/*
 * Wraps an Android Location's latitude and longitude as a location content; the location must not
 * be null, and poi stays unset.
 */
package com.pelvavia.engine.chat.message;

import android.location.Location;

public class ChatMessageLocationContent extends ChatMessageContent {

    public ChatMessageLocationContent(Location location) {
        setType(ChatMessage.TYPE.LOCATION);
        setLocation(new ChatMessageLocationEntity(location.getLatitude(), location.getLongitude()));
    }
}
