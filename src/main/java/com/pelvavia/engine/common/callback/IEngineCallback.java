/*
 * Declares onError, which BaseEventHandler and the media download use for server and engine
 * failures.
 */
package com.pelvavia.engine.common.callback;

import com.pelvavia.engine.common.entity.ResponseError;

/**
 * The failure half of every engine callback.
 */
public interface IEngineCallback {
    void onError(ResponseError error);
}
