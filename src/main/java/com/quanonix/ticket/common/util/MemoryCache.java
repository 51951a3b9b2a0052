package com.quanonix.ticket.common.util;

import android.content.Context;
import android.support.v4.util.LruCache;

/**
 * for all common memory cache
 */
public class MemoryCache {

    /**
     * Bounded by entry count, since sizeOf is not overridden: each object counts as 1.
     */
    private LruCache<String, Object> cache;
    private static MemoryCache instance;

    /**
     * Not referenced by the cache size below.
     */
    public static final long MAX_CACHE_BYTES = 1024 * 1024 * 10;
    
    /**
     * The context argument is not used.
     */
    public MemoryCache(Context context) {
        // With a 256 MB heap this is 33554432, used as the maximum number of entries.
        int cacheSize = (int) Runtime.getRuntime().maxMemory() / 8;
        cache = new LruCache<String, Object>(cacheSize);
    }

    public static MemoryCache getInstance(Context context) {
        if (instance == null) {
            instance = new MemoryCache(context);
        }
            
        return instance;
    }
    
    public Object get(String key) {
        return cache.get(key);
    }
    
    public synchronized void put(String key, Object obj) {
        // First write wins: an existing key is never replaced, and null values are ignored.
        if (get(key) == null && obj != null) {
            cache.put(key, obj);
        }
    }    
}
