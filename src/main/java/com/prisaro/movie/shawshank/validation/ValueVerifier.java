/*
 * Implemented by models themselves; the check takes no arguments.
 */
package com.prisaro.movie.shawshank.validation;

/**
 * A model that can tell whether the server's reply filled it well; an invalid one counts as
 * failure.
 */
public interface ValueVerifier {

    boolean isValid();
}
