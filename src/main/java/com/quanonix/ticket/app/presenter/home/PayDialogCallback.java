/*
 * Guards the pay-tool dialog: when asked whether to dismiss, it closes the dialog through the
 * presenter, then creates the order, and always allows dismissal.
 */
package com.quanonix.ticket.app.presenter.home;

import com.quanonix.ticket.app.ui.widget.dialog.DialogDismissGuard;

class PayDialogCallback implements DialogDismissGuard {
    final  CardLevelPresenter presenter;

    PayDialogCallback(CardLevelPresenter cardLevelPresenter) {
        presenter = cardLevelPresenter;
    }

    @Override
    public void onDismiss() {

    }

    @Override
    public boolean shouldDismiss() {
        presenter.dismissPayDialog();

        presenter.createOrder();
        return true;
    }
}
