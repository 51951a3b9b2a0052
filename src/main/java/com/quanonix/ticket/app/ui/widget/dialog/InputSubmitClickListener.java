/*
 * Submit handler for a text-input dialog. It trims the EditText's text, and when the text is not
 * empty it passes it to the TextInputCallback, dismisses the dialog and dispatches widget event 6.
 * Otherwise it shows a toast with a hint string and leaves the dialog open.
 */
package com.quanonix.ticket.app.ui.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.quanonix.ticket.R;
import com.quanonix.ticket.common.util.CommonHelper;
import com.quanonix.ticket.common.util.StringUtils2;
import com.quanonix.ticket.common.widget.dialog.WidgetManager;

class InputSubmitClickListener implements View.OnClickListener {
    final DialogHelper helper;
    final Activity activity;
    final TextInputCallback callback;
    final Dialog dialog;
    final EditText input;

    InputSubmitClickListener(DialogHelper helper, EditText input, TextInputCallback callback, Dialog dialog, Activity activity) {
        this.helper = helper;
        this.input = input;
        this.callback = callback;
        this.dialog = dialog;
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        // Trimming means whitespace-only input reaches the emptiness check as an empty string and
        // takes the toast branch.
        String text = input.getText().toString().trim();
        if (!StringUtils2.isEmpty(text)) {
            // The callback runs before dismiss() is called, and it receives the trimmed text, not
            // the raw field contents.
            callback.onSubmit(text);
            dialog.dismiss();
            WidgetManager.getInstance().dispatchEvent(6);
        } else {
            CommonHelper.getInstance().showToast(activity, activity.getString(R.string.mine_ticket_input_tip));
        }
    }
}
