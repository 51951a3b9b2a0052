/*
 * Opens the order detail for a tapped row of the first order list by passing list index 0 and the
 * row position to openOrderDetail.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;
import android.widget.AdapterView;

class MyOrdersFirstTabClickListener implements AdapterView.OnItemClickListener {
    final MyOrdersActivity activity;

    MyOrdersFirstTabClickListener(MyOrdersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.openOrderDetail(0, position);
    }
}
