/*
 * Holds an animated float and its previous value, both starting at zero.
 */
package com.prisaro.movie.seat.animation;

/**
 * The value an AAnimator drives. It keeps the value set before the current one, so a listener can
 * apply just the step of the last frame.
 */
public class AnimationTarget {
	private float value;
	private float lastValue;

	public void setValue(float value) {
		// The old value must be saved before it is overwritten. The last frame's step is
		// getDuration minus getRepeatMode: 0.5 after 0.3 gives a step of 0.2.
		this.lastValue = this.value;
		this.value = value;
	}

	/** The current value. */
	public float getDuration() {
		return value;
	}

	/** The value before the last setValue. */
	public float getRepeatMode() {
		return lastValue;
	}
}
