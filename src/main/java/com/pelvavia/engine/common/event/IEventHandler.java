/*
 * Declares an engine callback that receives typed data together with its RawEvent, and is given
 * the Engine through setEngine.
 */
package com.pelvavia.engine.common.event;

import com.pelvavia.engine.Engine;
import com.pelvavia.engine.common.callback.IEngineCallback;
import com.pelvavia.engine.common.entity.RawEvent;

public interface IEventHandler<T> extends IEngineCallback {
    public void onResponse(T data, RawEvent event);
    public void setEngine(Engine engine);
}
