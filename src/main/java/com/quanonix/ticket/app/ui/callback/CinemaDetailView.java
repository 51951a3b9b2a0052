package com.quanonix.ticket.app.ui.callback;

/**
 * Taps in the lists of a cinema or film detail page: a still opens the still pager, a comment
 * the comment page. Each page answers the one its list has.
 */
public interface CinemaDetailView {

    default void openStillPager(int position) {
    }

    default void loadCommentPage(int position) {
    }
}
