/*
 * On click, shows the refund tips dialog, built by the DialogHelper singleton from the activity's
 * string resources, with cancel and ok labels.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.ui.widget.dialog.DialogHelper;

class MyOrderDetailRefundDialogListener implements View.OnClickListener {
    final MyOrderDetailActivity activity;

    MyOrderDetailRefundDialogListener(MyOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // showCommonTipsDialog returns the dialog, which is shown right away; countDownView is
        // passed as its last argument.
        DialogHelper.getInstance().showCommonTipsDialog(activity, activity.getResources().getString(R.string.refund_ticket_tips),
                activity.getString(R.string.cancel), activity.getString(R.string.ok), activity.countDownView).show();
    }
}
