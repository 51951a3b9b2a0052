/*
 * A plain settings object that a request carries to say whether and how its reply is cached; the
 * constructor is the only place that sets needRefresh and showExpiredCache.
 */
package com.prisaro.movie.shawshank;

/**
 * Caching for one request: the key its reply is kept under and how long it stays fresh.
 */
public class ShawshankCacheProperty {

    public String cacheKey;
    /**
     * Milliseconds a kept reply stays fresh.
     */
    public long cacheTime;
    private boolean needRefresh;
    private boolean showExpiredCache;
    /**
     * True skips the cache lookup; a successful reply is still kept.
     */
    public boolean notUseCache;

    /**
     * @param needRefresh      on a hit, also asks the network and delivers its result after the
     *                         cached one
     * @param showExpiredCache counts a reply older than cacheTime as a hit
     * @param useCache         false skips the cache lookup
     */
    public ShawshankCacheProperty(String cacheKey, long cacheTime, boolean needRefresh, boolean showExpiredCache,
                                  boolean useCache) {
        this.cacheKey = cacheKey;
        // For example, 60000 keeps a reply fresh for one minute.
        this.cacheTime = cacheTime;
        this.needRefresh = needRefresh;
        this.showExpiredCache = showExpiredCache;
        // Stored inverted: passing useCache false sets notUseCache true, and the public field can
        // still be changed later.
        this.notUseCache = !useCache;
    }

    public boolean isNeedRefresh() {
        return needRefresh;
    }

    public boolean isShowExpiredCache() {
        return showExpiredCache;
    }
}
