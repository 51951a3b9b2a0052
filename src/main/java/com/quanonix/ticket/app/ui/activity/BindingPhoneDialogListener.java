/*
 * Listener for the binding-failure tip dialog; it keeps the callback that created it, but both
 * onConfirm and onCancel are empty, so neither choice starts further work.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.app.ui.widget.dialog.OrderInfoCallbackMarker;

class BindingPhoneDialogListener implements OrderInfoCallbackMarker {

    final BindingPhoneCallback2 parent ;

    BindingPhoneDialogListener(BindingPhoneCallback2 parent) {
        this.parent = parent ;
    }

    @Override
    public void onConfirm() {

    }

    @Override
    public void onCancel() {

    }
}
