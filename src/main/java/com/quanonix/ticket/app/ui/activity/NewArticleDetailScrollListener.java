/*
 * Fades the article detail toolbar in while the comment list scrolls, based on how much of the
 * header view has been scrolled out of sight.
 */
package com.quanonix.ticket.app.ui.activity;

import android.graphics.Rect;
import android.widget.AbsListView;

import com.quanonix.ticket.databinding.ArticleDetailBinding;

class NewArticleDetailScrollListener implements AbsListView.OnScrollListener {

    final NewArticleDetailActivity activity;

    NewArticleDetailScrollListener(NewArticleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        Rect rect = new Rect();
        activity.headerBinding.root.getLocalVisibleRect(rect);
        int headerHeight = 520;
        // rect.top grows as the top of the header scrolls off, so dividing it by 520 gives the
        // fade fraction. For example, a top of 130 gives 0.25, and any value past 520 is capped at
        // 1 below.
        float distance = rect.top / (float) headerHeight;
        if (distance > 1f) {
            distance = 1f;
        }
        // The toolbar fades in as the header scrolls away and stays opaque once the first item is gone.
        activity.toolbar.setAlpha(((ArticleDetailBinding) activity.binding).commentList.getFirstVisiblePosition() <= 0 ?
                distance : 1f);
    }
}
