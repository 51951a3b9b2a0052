/*
 * Click handler that asks the view to open the phone dialer for the current cinema, or shows a
 * message when there is no cinema or no phone number.
 */
package com.quanonix.ticket.app.presenter.home;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.quanonix.mvvm.binding.model.ActivityParams;
import com.quanonix.ticket.common.util.CommonHelper;

class DialClickListener implements View.OnClickListener {
    final FilmShowPresenter presenter;
    DialClickListener(FilmShowPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        if (presenter.cinema.get() != null && !CommonHelper.getInstance().isEmpty(
                (Object) presenter.cinema.get().getPhone())) {
            // The dial intent is published through toastState as ActivityParams, with the number
            // as a tel: URI, instead of being started here.
            presenter.toastState.set(new ActivityParams(Intent.ACTION_DIAL,
                    Uri.parse("tel:" + presenter.cinema.get().getPhone())));
        } else {
            // Resetting to null first makes observers fire again when the same message is set on
            // repeated clicks.
            presenter.subtitle.set(null);
            presenter.subtitle.set(presenter.strings.get(120));
        }
    }
}
