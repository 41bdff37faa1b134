/*
 * Holds one user as parsed from the demo server's search answer. There are no setters, so the
 * fields are filled by reflection through the Gson type token the search uses.
 */
package com.pelvavia.engine.demo.user.entity;

/**
 * A user of the demo server, as its searchUser answers it: {"id", "createdAt", "username"}.
 */
public class DemoUser {
    public static final long serialVersionUID = 0L;
    private String id;
    private String createdAt;
    private String username;

    public String getId() {
        return id;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getUsername() {
        return username;
    }

    /**
     * The name, as the user lists show it.
     */
    @Override
    public String toString() {
        // Returns null when username was never filled.
        return username;
    }
}
