/*
 * Pairs a user id with a presence value. The class has no setters, so the fields are filled from
 * outside this code.
 */
package com.pelvavia.engine.chat;

/**
 * Whether a user is online.
 */
public class ChatUserPresence {

    public enum Presence {
        ONLINE("online"), OFFLINE("offline");

        private final String name;

        Presence(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        /**
         * Matches the lowercase name, for example "online" gives ONLINE. Any other name, or null,
         * gives null.
         */
        public static Presence getPresence(String name) {
            for (Presence presence : values()) {
                if (presence.name.equals(name)) {
                    return presence;
                }
            }
            return null;
        }
    }

    private String userId;
    private Presence presence;

    public String getUserId() {
        return userId;
    }

    public Presence getPresence() {
        return presence;
    }
}
