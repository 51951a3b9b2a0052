/*
 * Holds the popup it closes. OptionPopup gives one to its cancel row and passes itself as that
 * popup.
 */
package com.quanonix.ticket.app.ui.widget.birthday;

import android.view.View;
import android.widget.PopupWindow;

/**
 * Closes the popup without choosing anything.
 */
class CancelClickListener implements View.OnClickListener {

    final PopupWindow popup;

    CancelClickListener(PopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        popup.dismiss();
    }
}
