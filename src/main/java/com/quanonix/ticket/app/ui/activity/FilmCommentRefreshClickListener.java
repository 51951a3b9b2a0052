/*
 * Plain click listener that submits the comment form through FilmCommentActivity.submitComment; it
 * adds no debouncing of its own.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

class FilmCommentRefreshClickListener implements View.OnClickListener {
    
    final FilmCommentActivity activity;
    
    FilmCommentRefreshClickListener(FilmCommentActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View view) {
        activity.submitComment();
    }
}
