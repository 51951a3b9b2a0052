/*
 * Routes clicks on the bound view to the activity's refresh handler. The debouncing base class
 * calls doClick, which only delegates to onClickRefreshBtn.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ActivityDetailRefreshClickListener extends DebouncingOnClickListener {

    final ActivityDetailActivity$$ViewBinder binder;

    final ActivityDetailActivity activity;

    ActivityDetailRefreshClickListener(ActivityDetailActivity$$ViewBinder binder,
            ActivityDetailActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }


    @Override
    public void doClick(View view) {
        activity.onClickRefreshBtn();
    }
}
