/*
 * Moves the order detail code pager to the tab that was tapped. The tapped view's tag holds the
 * page index, which both highlights that dot and selects that pager item.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

class MyOrderDetailTabClickListener implements View.OnClickListener {
    final MyOrderDetailActivity activity;
    final MyOrderDetailActivity.ViewHolder viewHolder;

    MyOrderDetailTabClickListener(MyOrderDetailActivity activity, MyOrderDetailActivity.ViewHolder viewHolder) {
        this.activity = activity;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onClick(View v) {
        // The tag must be an Integer; a null tag or one of another type throws on this cast.
        int tag = (int) v.getTag();
        activity.selectDot(tag);
        viewHolder.viewpagerCode.setCurrentItem(tag);
    }
}
