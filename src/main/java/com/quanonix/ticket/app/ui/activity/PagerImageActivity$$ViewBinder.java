package com.quanonix.ticket.app.ui.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.quanonix.ticket.R;

/**
 * Finds the required ViewPager and routes page changes, through PagerImagePageChangeListener built
 * from this binder and the target, to the target's onStillPageChange; unbind does nothing.
 */
public class PagerImageActivity$$ViewBinder<T extends PagerImageActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.viewpager_film_still_list, "method 'onStillPageChange'");
    ((ViewPager) view).setOnPageChangeListener(
      new PagerImagePageChangeListener(this, 
        target));
  }

  @Override public void unbind(T target) {
  }
}
