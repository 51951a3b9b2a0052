/*
 * Forwards a debounced click on the member card record screen's refresh control to the activity's
 * onClickRefresh.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RecordRefreshClick extends DebouncingOnClickListener {
  final MemberCardRecordActivity$$ViewBinder viewBinder;
  final MemberCardRecordActivity activity;

  RecordRefreshClick(MemberCardRecordActivity$$ViewBinder viewBinder, MemberCardRecordActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  /**
   * DebouncingOnClickListener calls doClick only for the clicks it lets through.
   */
  @Override
  public void doClick(View view) {
    activity.onClickRefresh();
  }
}
