/*
 * Package-private class with no fields or methods, holding no behavior.
 */
package com.quanonix.ticket.common.event;

class NavigationHelper {
}
