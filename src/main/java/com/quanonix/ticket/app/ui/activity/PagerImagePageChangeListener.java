/*
 * Reports each newly selected page of the PagerImageActivity pager to onStillPageChange with its
 * index; scroll progress and scroll state changes are ignored.
 */
package com.quanonix.ticket.app.ui.activity;

import android.support.v4.view.ViewPager;

class PagerImagePageChangeListener implements ViewPager.OnPageChangeListener {
  final PagerImageActivity$$ViewBinder viewBinder;

  final PagerImageActivity activity;

  PagerImagePageChangeListener(PagerImageActivity$$ViewBinder viewBinder,
      PagerImageActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

  }

  /**
   * ViewPager fires this when the selected page changes, whether the user swiped or code called
   * setCurrentItem.
   */
  @Override
  public void onPageSelected(int position) {
    activity.onStillPageChange(position);
  }

  @Override
  public void onPageScrollStateChanged(int state) {

  }
}
