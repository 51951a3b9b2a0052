/*
 * Routes the address dialog's buttons to its CinemaAddressPresenter: the copy button copies the
 * cinema address, while cancel and dismiss do nothing.
 */
package com.quanonix.ticket.app.presenter.home;

import com.quanonix.ticket.common.widget.dialog.DialogClickListener;

class AddressDialogListener implements DialogClickListener {
    final CinemaAddressPresenter presenter;

    AddressDialogListener(CinemaAddressPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onCopy() {
        presenter.copyAddress();
    }

    @Override
    public void onDismiss() {

    }
}
