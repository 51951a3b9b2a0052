/*
 * Pager listener that reports only page selection to WelcomeActivity.onPageSelected; scroll and
 * scroll-state events are ignored.
 */
package com.quanonix.ticket.app.ui.activity;

import android.support.v4.view.ViewPager;

class WelcomePageChangeListener implements ViewPager.OnPageChangeListener {
  final WelcomeActivity activity;
  final WelcomeActivity$$ViewBinder viewBinder;

  WelcomePageChangeListener(WelcomeActivity$$ViewBinder viewBinder, WelcomeActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  @Override
  public void onPageScrolled(int i, float v, int i2) {
  }

  @Override
  public void onPageSelected(int position) {
    // position is the zero-based index of the newly selected ad page.
    activity.onPageSelected(position);
  }

  @Override
  public void onPageScrollStateChanged(int i) {
  }
}
