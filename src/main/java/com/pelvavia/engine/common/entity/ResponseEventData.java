/*
 * BaseEventHandler reads this from a reply's data: a non-null error sends the reply down the error
 * path, and result is parsed afterwards.
 */
package com.pelvavia.engine.common.entity;

/**
 * The data of a reply frame: the result as JSON text, or an error.
 */
public class ResponseEventData {
    private String result;
    private ResponseError error;

    public String getResult() {
        return result;
    }

    public ResponseError getError() {
        return error;
    }
}
