/*
 * Pairs the user id with the token sent in the login event; both are immutable once built.
 */
package com.pelvavia.engine.chat;

/**
 * The logged-in user: the demo server's user name and the token it gave.
 */
public class ChatUser {
    private final String userId;
    private final String token;

    /**
     * Built in ChatManager.login and stored as the current user only once the login reply arrives.
     */
    public ChatUser(String userId, String token) {
        this.userId = userId;
        this.token = token;
    }

    public String getUserId() {
        return userId;
    }

    public String getToken() {
        return token;
    }
}
