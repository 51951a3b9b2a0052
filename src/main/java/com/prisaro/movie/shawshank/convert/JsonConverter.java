package com.prisaro.movie.shawshank.convert;

/**
 * Parses a reply's data object into a model; null when it cannot.
 */
public interface JsonConverter {

    <T> T parseJson(String json, Class<T> classOfT);
}
