package com.quanonix.ticket.common.component;

/**
 * A component the factory builds afresh on each request; it holds no state.
 */
public class CommonComponent {
}
