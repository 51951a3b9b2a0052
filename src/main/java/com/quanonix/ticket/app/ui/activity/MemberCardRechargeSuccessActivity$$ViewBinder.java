/*
 * Binds the success screen's confirm button, fetched by id as a required view, to a click listener
 * holding this binder and the target activity; unbind leaves the listener in place.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.quanonix.ticket.R;

public class MemberCardRechargeSuccessActivity$$ViewBinder<T extends com.quanonix.ticket.app.ui.activity.MemberCardRechargeSuccessActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.amcrs_ensure_bt, "method 'onClickEnsure'");
    view.setOnClickListener(
      new RechargeSuccessEnsureClick(this,target)
      );
  }

  @Override
  public void unbind(T target) {
  }
}
