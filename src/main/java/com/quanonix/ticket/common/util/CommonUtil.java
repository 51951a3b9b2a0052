/*
 * Hands back whatever CommonHelper.getInstance returns, under a second name.
 */
package com.quanonix.ticket.common.util;

/**
 * Another name for the CommonHelper instance.
 */
public class CommonUtil {

    public static CommonHelper getInstance() {
        return CommonHelper.getInstance();
    }
}
