/*
 * Adds nothing to CinemaListViewModel. All list, map and filter behaviour comes from that parent
 * class.
 */
package com.quanonix.ticket.app.presenter.viewmodel;

import android.app.Activity;

import com.quanonix.ticket.app.presenter.home.CinemaListViewModel;

/**
 * The cinema list with its map, under the name the cinema choice screen creates.
 */
public class SelectCinemaViewModel extends CinemaListViewModel {

    public SelectCinemaViewModel(Activity activity) {
        super(activity);
    }
}
