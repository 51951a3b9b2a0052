package com.quanonix.ticket.app.ui.callback;

/**
 * Actions of the cinema list: a cinema or its goods tapped, and the district and feature filters
 * chosen.
 */
public interface CinemaScreenCallback {

    void onCinemaClick(int position);

    void onGoodsClick(int position);

    void onDistrictSelected(int position);

    void onFilterSelected(int position);
}
