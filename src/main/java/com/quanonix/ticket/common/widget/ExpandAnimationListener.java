/*
 * When the expand or collapse animation ends, clears it, unsets the animating flag, caps the
 * content at three lines if collapsed or removes the cap if expanded, then tells any registered
 * listener the new expanded state.
 */
package com.quanonix.ticket.common.widget;

import android.view.animation.Animation;

class ExpandAnimationListener implements Animation.AnimationListener {

	final ExpandableTextView textView;

	ExpandAnimationListener(ExpandableTextView textView) {
		this.textView = textView;
	}

	@Override
	public void onAnimationStart(Animation animation) {

	}

	@Override
	public void onAnimationEnd(Animation animation) {
		textView.clearAnimation();
		textView.animating = false;
		if (textView.collapsed) {
			textView.contentView.setMaxLines(3);
		} else {
			textView.contentView.setMaxLines(Integer.MAX_VALUE);
		}
		if (textView.listener != null) {
			textView.listener.onExpandStateChanged(
					textView.contentView, !textView.collapsed);
		}
	}

	@Override
	public void onAnimationRepeat(Animation animation) {

	}
}
