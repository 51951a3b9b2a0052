package com.quanonix.ticket.app.ui.adapter;

import android.app.Activity;

import java.util.List;

/**
 * The option list under the name the debug settings screen uses.
 */
public class SelectItemAdapter extends SelectOptionAdapter {

    public SelectItemAdapter(Activity activity, List<String> items, int selectedIndex) {
        super(activity, items, selectedIndex);
    }
}
