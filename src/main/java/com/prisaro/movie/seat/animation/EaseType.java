/*
 * Holds only the nested Type enum, which names three easing directions.
 */
package com.prisaro.movie.seat.animation;

/**
 * Easing curves of EaseInterpolatorImpl.
 */
public class EaseType {
	public enum Type {IN, OUT, INOUT}
}
