/*
 * Takes no arguments, so the decision cannot depend on which seat was tapped.
 */
package com.prisaro.movie.seat;

/**
 * Asked before a tapped seat is handled; returning true drops the tap.
 */
public interface TouchInterceptor {
    boolean onIntercept();
}
