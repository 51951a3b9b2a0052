/*
 * Declares what a request's caller hears: one call before sending, one after the cache lookup,
 * then success or failure.
 */
package com.prisaro.movie.shawshank;

/**
 * The result of one ShawshankRequest, on the UI thread.
 */
public interface ShawshankListener<T> {

    void onPreExecute();

    /**
     * After the cache was looked up, for a request with a cache property; on a hit result.model
     * holds the cached model.
     */
    void hitCache(boolean hit, ShawshankResponse<T> result);

    void onSuccess(ShawshankResponse<T> result);

    void onFail(ShawshankResponse<T> result);
}
