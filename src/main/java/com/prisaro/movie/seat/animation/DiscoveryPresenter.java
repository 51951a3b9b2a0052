/*
 * A Runnable that advances its AAnimator by calling step once per run.
 */
package com.prisaro.movie.seat.animation;

/**
 * Runs the next frame of an AAnimator.
 */
class DiscoveryPresenter implements Runnable {
	final AAnimator animator;

	DiscoveryPresenter(AAnimator animator) {
		this.animator = animator;
	}

	@Override
	public void run() {
		animator.step();
	}
}
