/*
 * Closes the article detail screen through finish when its header back arrow is tapped.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

/**
 * The header's back arrow closes the article detail screen.
 */
class ArticleDetailBackClickListener implements View.OnClickListener {
    final ArticleDetailActivity activity;

    ArticleDetailBackClickListener(ArticleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
