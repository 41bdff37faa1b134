/*
 * Wraps one member's user id, which is set only by deserialization.
 */
package com.pelvavia.engine.chat.group;

public class ChatGroupUser {
    private String userId;

    public String getUserId() {
        return userId;
    }
}
