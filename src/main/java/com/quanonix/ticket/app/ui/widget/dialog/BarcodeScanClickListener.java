/*
 * Click handler that starts the barcode scanner through BarCodeLauncher, using the activity given
 * at construction; it does not dismiss the dialog.
 */
package com.quanonix.ticket.app.ui.widget.dialog;

import android.app.Activity;
import android.view.View;

import com.quanonix.ticket.common.barcode.BarCodeLauncher;

class BarcodeScanClickListener implements View.OnClickListener {
    final Activity activity;
    final DialogHelper helper;

    BarcodeScanClickListener(DialogHelper helper, Activity activity) {
        this.helper = helper;
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        BarCodeLauncher.start(activity);
    }
}
