/*
 * Fills OptionPopup with two rows, ids and texts paired by position, single first. The caller's
 * listener reads the tapped row's id to tell the choices apart.
 */
package com.quanonix.ticket.app.ui.widget.birthday;

import android.app.Activity;
import android.view.View;

import com.quanonix.ticket.R;

/**
 * Marital status choice: single (tv_single) or married (tv_married).
 */
public class MaritalStatusPopup extends OptionPopup {

    public MaritalStatusPopup(Activity context, View.OnClickListener clickListener) {
        super(context, clickListener, new int[]{R.id.tv_single, R.id.tv_married},
                new int[]{R.string.status_single, R.string.status_married});
    }
}
