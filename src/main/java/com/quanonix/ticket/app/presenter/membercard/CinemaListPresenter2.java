/*
 * Presenter for a cinema list screen that takes the supported cinemas from a serializable intent
 * extra and shows them, skipping the view call when no view is attached.
 */
package com.quanonix.ticket.app.presenter.membercard;

import android.content.Intent;

import com.quanonix.ticket.app.presenter.contract.CinemaContract.CinemaPresenter;
import com.quanonix.ticket.app.presenter.contract.CinemaContract.CinemaView;

import java.util.List;

public class CinemaListPresenter2 extends CinemaPresenter {
    @Override
    public void onIntent(Intent intent) {
        List supportCinemas = (List) intent.getSerializableExtra("com.quanonix.data.SUPPORT_CINEMAS");
        if (isViewAttached()) {
            ((CinemaView) getView()).showCinemas(supportCinemas);
        }
    }
}
