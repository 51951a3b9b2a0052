/*
 * A null-or-zero-length check; a string of only spaces counts as not empty.
 */
package com.prisaro.mcopsdk.common.util;

public class StringUtils {

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }
}
