/*
 * Freshness periods for kept replies; the order list stays fresh for 5 × 60 × 1000 = 300000 ms,
 * five minutes.
 */
package com.quanonix.ticket.common.util;

/**
 * How long a kept reply stays fresh, in milliseconds, by kind of data.
 */
public class CacheType {

    public static final long ORDER_LIST = 5 * 60 * 1000L;
}
