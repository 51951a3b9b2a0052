/*
 * Forwards a click on the refresh control to the activity's onClickRefreshBtn; ButterKnife's
 * debouncing base drops further taps until the main thread re-enables clicks.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CardLoginRefreshClickListener extends DebouncingOnClickListener {final CardLoginSelectCityActivity$$ViewBinder binder;
  final CardLoginSelectCityActivity activity;
  
  CardLoginRefreshClickListener(CardLoginSelectCityActivity$$ViewBinder binder, CardLoginSelectCityActivity activity)
  {
    this.binder = binder;
    this.activity = activity;
  }
  
  @Override
  public void doClick(View view)
  {
    this.activity.onClickRefreshBtn();
  }
}
