/*
 * Delegates the emptiness check to StringUtils2.isEmpty with no handling of its own, so null and
 * blank strings are treated however StringUtils2 treats them.
 */
package com.quanonix.ticket.common.util;

/**
 * String checks, as StringUtils2 makes them.
 */
public class StringUtils {

    public static boolean isEmpty(String string) {
        return StringUtils2.isEmpty(string);
    }
}
