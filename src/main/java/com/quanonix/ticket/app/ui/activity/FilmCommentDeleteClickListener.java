/*
 * Asks the user to confirm deleting their comment. It builds a tips dialog with the question,
 * confirm and cancel texts, and hands it a FilmCommentDeleteDialogListener that performs the
 * delete.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;

class FilmCommentDeleteClickListener implements View.OnClickListener {
    
    final FilmCommentActivity activity;
    
    FilmCommentDeleteClickListener(FilmCommentActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View view) {
        DialogManager.getInstance().showCommonTipsDialog(activity, activity.getString(R.string.want_delete_your_comment), activity.getString(R.string.ensure_back), activity.getString(R.string.cancel), new FilmCommentDeleteDialogListener(this)).show();
    }
}
