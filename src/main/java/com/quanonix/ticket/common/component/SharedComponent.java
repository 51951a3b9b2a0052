/*
 * The one instance is built eagerly when the class loads, and getInstance always returns it.
 */
package com.quanonix.ticket.common.component;

/**
 * The component all callers of the factory share: one instance for the process.
 */
public class SharedComponent {

    private static final SharedComponent instance = new SharedComponent();

    public static SharedComponent getInstance() {
        return instance;
    }
}
