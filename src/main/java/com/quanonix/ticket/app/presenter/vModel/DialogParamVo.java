/*
 * Bundles the title, message, confirm text and callback listener for a dialog, all set in the
 * constructor and read as public fields.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.app.ui.widget.dialog.OrderInfoCallbackMarker;

public class DialogParamVo {
    public String confirmText;
    public OrderInfoCallbackMarker listener;
    public String message;
    public String title;

    public DialogParamVo(String title, String message, String confirmText, OrderInfoCallbackMarker listener) {
        this.title = title;
        this.message = message;
        this.confirmText = confirmText;
        this.listener = listener;
    }
}
