/*
 * Names the two kinds of chat and maps each to the lowercase name used in conversation ids, in
 * cached rows and in JSON.
 */
package com.pelvavia.engine.chat;

public enum ChatType {
    SINGLE("single"), GROUP("group");

    private final String name;

    ChatType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns null for an unknown name and for null, since equals(null) is false.
     */
    public static ChatType getType(String name) {
        for (ChatType type : values()) {
            if (type.name.equals(name)) {
                return type;
            }
        }
        return null;
    }
}
