/*
 * Confirm and dismiss callback for the delete-comment dialog; it reaches FilmCommentActivity
 * through the click listener that created it.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.app.ui.widget.dialog.OrderInfoCallbackMarker;

class FilmCommentDeleteDialogListener implements OrderInfoCallbackMarker {
    
    final FilmCommentDeleteClickListener owner;
    
    FilmCommentDeleteDialogListener(FilmCommentDeleteClickListener owner) {
        this.owner = owner;
    }
    
    @Override
    public void onConfirm() {
        // Confirming deletes only when the activity holds an existing comment; with none, confirm
        // does nothing.
        if (owner.activity.existingComment != null) {
            owner.activity.deleteComment();
        }
    }
    
    @Override
    public void onDismiss() {
    }
}
