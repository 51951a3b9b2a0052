/*
 * Creates one ReflectiveDispatcher over the given target at construction and keeps it for the
 * binder's whole life.
 */
package com.quanonix.ticket.common.callbackDiscreteness;

/**
 * Binds a target's Callback methods to message ids and calls them for a message.
 */
public class CallbackBinder {

    private final ReflectiveDispatcher<Object> dispatcher;

    public CallbackBinder(Object target) {
        dispatcher = new ReflectiveDispatcher<>(target);
    }
}
