/*
 * Pairs an error code with a message. The engine uses -1 for a missing reply, a result it could
 * not parse, a closed connection and a failed download setup.
 */
package com.pelvavia.engine.common.entity;

/**
 * An error the server answered, or one the engine met on the way (code -1).
 */
public class ResponseError {
    private int code;
    private String message;

    public ResponseError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "ResponseError{code=" + code + ", message=" + message + "}";
    }
}
