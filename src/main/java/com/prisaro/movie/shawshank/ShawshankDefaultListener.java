/*
 * Implements every ShawshankListener callback as an empty method, so a caller overrides only the
 * callbacks it needs and ignores the rest.
 */
package com.prisaro.movie.shawshank;

/**
 * A listener that does nothing, to override in part.
 */
public class ShawshankDefaultListener<T> implements ShawshankListener<T> {

    @Override
    public void onPreExecute() {
    }

    @Override
    public void hitCache(boolean hit, ShawshankResponse<T> result) {
    }

    @Override
    public void onSuccess(ShawshankResponse<T> result) {
    }

    @Override
    public void onFail(ShawshankResponse<T> result) {
    }
}
