/*
 * Carries a server-side event of a group conversation, namely which kind it was and a text to
 * show. eventType and text have no setters and arrive only through deserialization.
 */
package com.pelvavia.engine.chat.message;

/**
 * What the server writes into a group's conversation when it is created or members join or leave.
 */
public class ChatMessageEventContent extends ChatMessageContent {

    /**
     * Inside this class this TYPE hides ChatMessage.TYPE, which is why the constructor names
     * ChatMessage.TYPE in full.
     */
    public enum TYPE {
        CREATE("create"), JOIN("join"), REMOVE("remove"), QUIT("quit");

        private final String name;

        TYPE(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public static TYPE getType(String name) {
            for (TYPE type : values()) {
                if (type.name.equals(name)) {
                    return type;
                }
            }
            return null;
        }
    }

    private TYPE eventType;
    private String text;

    public ChatMessageEventContent() {
        setType(ChatMessage.TYPE.EVENT);
    }

    public TYPE getEventType() {
        return eventType;
    }

    /**
     * A readable line such as "bob joined the group".
     */
    public String getText() {
        return text;
    }
}
