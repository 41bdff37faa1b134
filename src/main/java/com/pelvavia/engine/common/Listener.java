/*
 * Invoked by Connection.trigger; a listener that throws is logged and skipped.
 */
package com.pelvavia.engine.common;

/**
 * Receives an engine event (Engine.on): the arguments the event carries.
 */
public interface Listener {
    void call(Object... args);
}
