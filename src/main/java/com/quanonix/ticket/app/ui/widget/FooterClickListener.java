package com.quanonix.ticket.app.ui.widget;

import android.view.View;

/**
 * A tap on the comment list's footer loads the next comments, as a pull past it does.
 */
class FooterClickListener implements View.OnClickListener {

    final CommentListView listView;

    FooterClickListener(CommentListView listView) {
        this.listView = listView;
    }

    @Override
    public void onClick(View v) {
        // A tap while the footer shows the spinner would load the same page twice.
        if (((XListViewFooter) v).getState() != XListViewFooter.STATE_LOADING) {
            listView.startLoading();
        }
    }
}
