/*
 * Holds what every content kind shares: its type, a file for media, a location for a shared place
 * and a free-form extra object. Subclasses set type in their constructors, so it is written out
 * and read back as the same class.
 */
package com.pelvavia.engine.chat.message;

import com.google.gson.JsonObject;

/**
 * The body of a message; its type decides which subclass it is read as.
 */
public class ChatMessageContent {
    private ChatMessage.TYPE type;
    private ChatMessageFileEntity file;
    private ChatMessageLocationEntity location;
    private JsonObject extra;

    public ChatMessage.TYPE getType() {
        return type;
    }

    public void setType(ChatMessage.TYPE type) {
        this.type = type;
    }

    public ChatMessageFileEntity getFile() {
        return file;
    }

    public void setFile(ChatMessageFileEntity file) {
        this.file = file;
    }

    public ChatMessageLocationEntity getLocation() {
        return location;
    }

    /**
     * Protected, so it is set by subclasses such as ChatMessageLocationContent or by code in this
     * package.
     */
    protected void setLocation(ChatMessageLocationEntity location) {
        this.location = location;
    }

    public JsonObject getExtra() {
        return extra;
    }

    public void setExtra(JsonObject extra) {
        this.extra = extra;
    }
}
