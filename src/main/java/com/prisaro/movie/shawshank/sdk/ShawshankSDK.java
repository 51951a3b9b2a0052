/*
 * Holds, in static fields, the app-wide settings every Shawshank reads: context, channel code,
 * debug and login callbacks, JSON converter and cache store. init fills them all at once. Each
 * getter returns null until init has run, and a second init replaces every setting.
 */
package com.prisaro.movie.shawshank.sdk;

import android.content.Context;

import com.prisaro.movie.shawshank.ShawshankCacheWrapper;
import com.prisaro.movie.shawshank.convert.JsonConverter;

/**
 * What every Shawshank shares, set once when the app starts.
 */
public class ShawshankSDK {

    private static Context context;
    private static String ttid;
    private static ShawshankSDKDebugCallback debugCallback;
    private static ShawshankSDKLoginCallback loginCallback;
    private static JsonConverter jsonConverter;
    private static ShawshankCacheWrapper cacheWrapper;

    /**
     * @param ttid         the channel code sent with every request
     * @param cacheWrapper null keeps replies in the app's cache directory
     */
    public static void init(Context context, String ttid, ShawshankSDKDebugCallback debugCallback,
                            ShawshankSDKLoginCallback loginCallback, JsonConverter jsonConverter,
                            ShawshankCacheWrapper cacheWrapper) {
        // The application context is kept rather than the one passed in, so a passed activity is
        // not held for the app's life.
        ShawshankSDK.context = context.getApplicationContext();
        ShawshankSDK.ttid = ttid;
        ShawshankSDK.debugCallback = debugCallback;
        ShawshankSDK.loginCallback = loginCallback;
        ShawshankSDK.jsonConverter = jsonConverter;
        // The default store is built from the application context just kept, so it lives under the
        // app's cache directory.
        ShawshankSDK.cacheWrapper = cacheWrapper != null ? cacheWrapper : new ShawshankCacheWrapper(ShawshankSDK.context);
    }

    public static Context getContext() {
        return context;
    }

    public static String getTtid() {
        return ttid;
    }

    public static ShawshankSDKDebugCallback getDebugCallback() {
        return debugCallback;
    }

    /**
     * Null when the app gave no login callback; ShawshankRequestWrapper then reports that no login
     * follows.
     */
    public static ShawshankSDKLoginCallback getLoginCallback() {
        return loginCallback;
    }

    public static JsonConverter getJsonConverter() {
        return jsonConverter;
    }

    public static ShawshankCacheWrapper getCacheWrapper() {
        return cacheWrapper;
    }
}
