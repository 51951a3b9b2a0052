/*
 * Opens the order detail for a tapped row of the second order list by passing list index 1 and the
 * row position to openOrderDetail.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;
import android.widget.AdapterView;

class MyOrdersSecondTabClickListener implements AdapterView.OnItemClickListener {
    final MyOrdersActivity activity;

    MyOrdersSecondTabClickListener(MyOrdersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.openOrderDetail(1, position);
    }
}
