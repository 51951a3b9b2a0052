package com.quanonix.ticket.app.ui.adapter;

import android.view.View;

import com.quanonix.ticket.R;

class FilmCommentLikeClickListener implements View.OnClickListener {
    final FilmCommentItemAdapter adapter;

    FilmCommentLikeClickListener(FilmCommentItemAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // Clicks made before a presenter is attached are ignored.
        if (adapter.presenter != null) {
            // The tag must hold the Integer position set during bind; unboxing a missing tag would
            // fail. The comment view model likes the comment at a position through setPage.
            adapter.presenter.getViewModel().setPage((Integer) v.getTag(R.id.object_tag));
        }
    }
}
