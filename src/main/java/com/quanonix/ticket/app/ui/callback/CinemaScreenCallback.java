package com.quanonix.ticket.app.ui.callback;

/**
 * Actions of the cinema list: a cinema or its goods tapped.
 */
public interface CinemaScreenCallback {

    void onCinemaClick(int position);

    void onGoodsClick(int position);
}
