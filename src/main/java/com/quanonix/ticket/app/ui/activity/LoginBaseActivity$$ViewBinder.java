/*
 * Attaches the click listener for the shared header back button; since no field is bound, unbind
 * has nothing to clear.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.quanonix.ticket.R;

public class LoginBaseActivity$$ViewBinder<T extends com.quanonix.ticket.app.ui.activity.LoginBaseActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final butterknife.ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_header_back, "method 'onHeaderBackClick'");
    view.setOnClickListener(new LoginBaseHeaderBackClickListener(this,target));
  }

  @Override
  public void unbind(T target) {
  }
}
