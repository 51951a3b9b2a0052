/*
 * Both onConfirm and onCancel are empty, so neither button of the error dialog built by
 * LoginPresenter.showErrorDialog triggers any further action.
 */
package com.quanonix.ticket.app.presenter.home;

import com.quanonix.ticket.app.ui.widget.dialog.OrderInfoCallbackMarker;

class ErrorDialogListener implements OrderInfoCallbackMarker {
    final LoginPresenter outerPresenter;

    ErrorDialogListener(LoginPresenter presenter) {
        outerPresenter = presenter;
    }

    @Override
    public void onConfirm() {
    }

    @Override
    public void onCancel() {
    }
}
