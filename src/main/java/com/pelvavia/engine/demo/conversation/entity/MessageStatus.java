/*
 * Maps each send state to the int stored in a message's extra; getStatus reverses this with a
 * linear scan and returns null for an unknown int.
 */
package com.pelvavia.engine.demo.conversation.entity;

/**
 * Send state of a message, kept as an int under "status" in the content's extra.
 */
public enum MessageStatus {
    /**
     * Declaration order differs from the stored ints (INPROGRESS is 0), so ordinal() must never be
     * used as the stored value.
     */
    SUCCESS(1), FAIL(2), INPROGRESS(0);

    private final int value;

    MessageStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static MessageStatus getStatus(int value) {
        for (MessageStatus status : values()) {
            if (status.value == value) {
                return status;
            }
        }
        return null;
    }
}
