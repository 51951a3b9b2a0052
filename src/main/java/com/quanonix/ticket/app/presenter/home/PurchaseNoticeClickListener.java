/*
 * Button handler for the purchase-notice dialog: sets the presenter's agreement flag and calls
 * DialogHelper.dismissAll to close it.
 */
package com.quanonix.ticket.app.presenter.home;

import android.view.View;

import com.quanonix.ticket.app.ui.widget.dialog.DialogHelper;

class PurchaseNoticeClickListener implements View.OnClickListener {
    final  CardLevelPresenter presenter;

    PurchaseNoticeClickListener(CardLevelPresenter cardLevelPresenter) {
        presenter = cardLevelPresenter;
    }

    @Override
    public void onClick(View v) {
        presenter.agreedToNotice.set(true);
        DialogHelper.getInstance().dismissAll();
    }
}
