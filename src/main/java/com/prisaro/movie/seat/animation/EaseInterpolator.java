/*
 * Interpolator whose easing curve can be switched after creation.
 */
package com.prisaro.movie.seat.animation;

import android.view.animation.Interpolator;

public interface EaseInterpolator extends Interpolator { 
	public void setEaseType(EaseType.Type type);
}
