package com.quanonix.ticket.common.util;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.util.LruCache;

/**
 * for all common memory cache
 */
public class MemoryCache {

    /**
     * Bounded in bytes: a bitmap drawable counts its bitmap's bytes, any other object 1.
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
        // With a 256 MB heap this is 33554432 bytes.
        int cacheSize = (int) Runtime.getRuntime().maxMemory() / 8;
        cache = new LruCache<String, Object>(cacheSize) {
            @Override
            protected int sizeOf(String key, Object value) {
                return value instanceof BitmapDrawable ? ((BitmapDrawable) value).getBitmap().getByteCount() : 1;
            }
        };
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
