/*
 * The success half of an engine result; failures arrive through the inherited onError.
 */
package com.pelvavia.engine.common.callback;

/**
 * Result of an engine call. It may be called on any thread.
 */
public interface EngineCallback<T> extends IEngineCallback {
    void onSuccess(T data);
}
