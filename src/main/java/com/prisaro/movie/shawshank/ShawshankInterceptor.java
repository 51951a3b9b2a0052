/*
 * One method with no arguments, so the interceptor decides from its own state.
 */
package com.prisaro.movie.shawshank;

/**
 * Runs before a request goes to the network; false ends the request there.
 */
public interface ShawshankInterceptor {

    boolean process();
}
