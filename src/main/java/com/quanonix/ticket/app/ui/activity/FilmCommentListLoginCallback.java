/*
 * Login result listener for the comment list. Only a successful login acts, resuming the reply
 * through checkAndReply unless the activity is finishing. Cancel and failure are ignored.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.login.callback.LoadMoreListener;

class FilmCommentListLoginCallback implements LoadMoreListener {
    
    final FilmCommentListActivity activity;
    
    FilmCommentListLoginCallback(FilmCommentListActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onLoginCancel() {
    }
    
    @Override
    public void onLoginFail() {
    }
    
    @Override
    public void onLoginSuccess() {
        if (!activity.isFinishing()) {
            activity.checkAndReply();
        }
    }
}
