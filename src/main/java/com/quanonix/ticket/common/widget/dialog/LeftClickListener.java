/*
 * Handles the left button of the dialog WidgetManager.showDialog builds: calls onLeftClick on the
 * two-button then the three-button callback, each only when not null, then drops the manager's
 * entry and dismisses the dialog, so callbacks run while it still shows.
 */
package com.quanonix.ticket.common.widget.dialog;

import android.app.Dialog;
import android.view.View;

class LeftClickListener implements View.OnClickListener {

    final WidgetManager manager;
    final TwoButtonCallback leftCallback;
    final ThreeButtonCallback multiCallback;
    final Dialog dialog;

    /**
     * Creates a new instance of {@code LeftClickListener}.
     */
    LeftClickListener(WidgetManager widgetManager, TwoButtonCallback twoButtonCallback, ThreeButtonCallback threeButtonCallback, Dialog dlg) {
        super();

        manager = widgetManager;
        this.leftCallback = twoButtonCallback;
        this.multiCallback = threeButtonCallback;
        this.dialog = dlg;
    }

    @Override
    public void onClick(View v) {
        if (this.leftCallback != null) {
            leftCallback.onLeftClick();
        }
        if (multiCallback != null) {
            multiCallback.onLeftClick();
        }

        // 100 is the key showDialog registers its dialog under.
        manager.dialogs.remove(100);
        dialog.dismiss();
    }
}
