/*
 * An indicator is itself a ViewPager.OnPageChangeListener, so it gets the pager's scroll,
 * selection and state callbacks. The four methods are how callers attach it to a pager and drive
 * it.
 */
package com.quanonix.ticket.common.widget.banner;

import android.support.v4.view.ViewPager;

/**
 * A page indicator follows a ViewPager: it takes the pager's page-change listener slot and hands
 * the events on to its own listener.
 */
public interface PageIndicator extends ViewPager.OnPageChangeListener {

    void setViewPager(ViewPager view);

    void setCurrentItem(int item);

    void setOnPageChangeListener(ViewPager.OnPageChangeListener listener);

    void notifyDataSetChanged();
}
