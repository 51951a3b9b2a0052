/*
 * Uses a DatePicker built in code as the dialog's whole content, with no buttons or listener
 * attached here.
 */
package com.quanonix.ticket.app.ui.widget.birthday;

import android.app.Dialog;
import android.content.Context;
import android.widget.DatePicker;

/**
 * Dialog holding a date picker for the birthday.
 */
public class BirthdayDialog extends Dialog {

    public BirthdayDialog(Context context) {
        super(context);
        setContentView(new DatePicker(context));
    }
}
