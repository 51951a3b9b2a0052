/*
 * Eases a 0..1 time fraction with sine and cosine curves chosen by the ease type.
 */
package com.prisaro.movie.seat.animation;

public class EaseInterpolatorImpl implements EaseInterpolator{
	private EaseType.Type easeType;

	public EaseInterpolatorImpl(EaseType.Type type) {
		this.easeType = type;
	}

	@Override
	public void setEaseType(EaseType.Type type) {
		this.easeType = type;
	}

	@Override
	public float getInterpolation(float normalizedTime) {
		// At t = 0.5, IN (1 - cos(tπ/2)) gives about 0.29, OUT (sin(tπ/2)) about 0.71 and INOUT
		// 0.5; any other type, null included, returns 0.
		return easeType == EaseType.Type.IN ? easeIn(normalizedTime)
				: (easeType == EaseType.Type.OUT ? easeOut(normalizedTime)
						: (easeType == EaseType.Type.INOUT ? easeInOut(normalizedTime)
								: 0f));
	}

	private float easeIn(float normalizedTime) {
		return (float) (-Math.cos(normalizedTime * (Math.PI / 2)) + 1);
	}

	private float easeOut(float normalizedTime) {
		return (float) Math.sin(normalizedTime * (Math.PI / 2));
	}

	private float easeInOut(float normalizedTime) {
		return (float) (-0.5 * (Math.cos(Math.PI * normalizedTime) - 1));
	}
}
