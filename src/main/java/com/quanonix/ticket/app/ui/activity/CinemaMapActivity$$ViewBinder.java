/*
 * Gives the required btn_header_left view of a CinemaMapActivity a CinemaMapBackClickListener
 * built from this binder and the target; unbind is empty because no view is stored in a field.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.quanonix.ticket.R;

public class CinemaMapActivity$$ViewBinder<T extends CinemaMapActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_header_left, "method 'onClickBackBtn'");
    ((View) view).setOnClickListener(new CinemaMapBackClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
  }
}
