/*
 * Stand-in for the Xiaomi MiPush client SDK (not served by any registry): a message Xiaomi's servers
 * push to the app (content, description, pass-through flag).
 */
package com.xiaomi.mipush.sdk;

import java.io.Serializable;

/**
 * Holds only content, description and pass-through, whereas the real message also carries message
 * id, title, topic, alias and extras.
 */
public class MiPushMessage implements Serializable {
    private static final long serialVersionUID = 1L;
    private final String content;
    private final String description;
    private final int passThrough;

    public MiPushMessage(String content, String description, int passThrough) {
        this.content = content;
        this.description = description;
        this.passThrough = passThrough;
    }

    public String getContent() {
        return content;
    }

    public String getDescription() {
        return description;
    }

    public int getPassThrough() {
        return passThrough;
    }

    @Override
    public String toString() {
        return "MiPushMessage{content=" + content + ", description=" + description + ", passThrough=" + passThrough + "}";
    }
}
