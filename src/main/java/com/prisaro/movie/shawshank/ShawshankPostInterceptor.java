/*
 * Receives the model as Object, so an implementation casts it itself.
 */
package com.prisaro.movie.shawshank;

/**
 * Sees the parsed model of a successful reply, or of a cache hit, before the listener does.
 */
public interface ShawshankPostInterceptor {

    void process(Object model);
}
