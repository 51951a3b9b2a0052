/*
 * Handles the right button of WidgetManager.showDialog's dialog: calls onRightClick on the
 * two-button then the three-button callback, each only when not null, then removes key 100 and
 * dismisses. showDialog passes its left TwoButtonCallback here too, so one object answers both
 * buttons.
 */
package com.quanonix.ticket.common.widget.dialog;

import android.app.Dialog;
import android.view.View;

class RightClickListener implements View.OnClickListener {

    final WidgetManager manager;
    final TwoButtonCallback rightCallback;
    final ThreeButtonCallback multiCallback;
    final Dialog dialog;

    /**
     * Creates a new instance of {@code RightClickListener}.
     */
    RightClickListener(WidgetManager widgetManager, TwoButtonCallback twoButtonCallback, ThreeButtonCallback threeButtonCallback, Dialog dlg) {
        super();

        manager = widgetManager;
        rightCallback = twoButtonCallback;
        multiCallback = threeButtonCallback;
        dialog = dlg;
    }

    @Override
    public void onClick(View v) {
        if(rightCallback != null) {
            rightCallback.onRightClick();
        }
        if(multiCallback != null) {
            multiCallback.onRightClick();
        }

        manager.dialogs.remove(100);

        dialog.dismiss();
    }
}
