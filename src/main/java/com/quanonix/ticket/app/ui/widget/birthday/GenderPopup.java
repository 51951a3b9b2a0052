/*
 * Fills OptionPopup with two rows, ids and texts paired by position, male first. The caller's
 * listener reads the id of the tapped row.
 */
package com.quanonix.ticket.app.ui.widget.birthday;

import android.app.Activity;
import android.view.View;

import com.quanonix.ticket.R;

/**
 * Gender choice: male (tv_male) or female (tv_female).
 */
public class GenderPopup extends OptionPopup {

    public GenderPopup(Activity context, View.OnClickListener clickListener) {
        super(context, clickListener, new int[]{R.id.tv_male, R.id.tv_female},
                new int[]{R.string.man, R.string.woman});
    }
}
