/*
 * Keeps the order detail dot indicator in step with the pager by passing each newly selected page
 * index to selectDot.
 */
package com.quanonix.ticket.app.ui.activity;

import android.support.v4.view.ViewPager;

class MyOrderDetailPageChangeListener implements ViewPager.OnPageChangeListener {
    final MyOrderDetailActivity activity;

    MyOrderDetailPageChangeListener(MyOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * ViewPager fires this for swipes and for setCurrentItem calls that change the page; scroll
     * progress and state are ignored above and below.
     */
    @Override
    public void onPageSelected(int position) {
        activity.selectDot(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
