/*
 * Package-private class with no members; it defines no behavior.
 */
package com.quanonix.ticket.common.image;

class ImageHelper {
}
