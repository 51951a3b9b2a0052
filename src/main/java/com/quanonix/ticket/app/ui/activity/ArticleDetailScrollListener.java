/*
 * Fades the article detail activity's view as the intercepted scroll view moves, turning the
 * vertical scroll offset into that view's alpha.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.app.ui.widget.InterceptedScrollView;

class ArticleDetailScrollListener implements InterceptedScrollView.OnScrollChangedListener {
  final ArticleDetailActivity activity;

  ArticleDetailScrollListener(ArticleDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onScrollChanged(int left, int top, int oldLeft, int oldTop) {
    // Alpha rises in a straight line with the top offset: top 0 gives 0, top 260 gives 0.5, and
    // top 520 or more is clamped to 1 below.
    float alpha = top / 520.0F;
    if (alpha > 1) {
        alpha = 1;
    }
    activity.view.setAlpha(alpha);
  }
}
