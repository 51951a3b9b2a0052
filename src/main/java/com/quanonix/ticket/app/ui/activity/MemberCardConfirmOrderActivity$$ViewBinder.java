/*
 * Connects MemberCardConfirmOrderActivity's confirm button and pay-method list. Button taps go
 * through a DebouncingOnClickListener to onClickEnsure. List item clicks pass the adapter view,
 * row view, position and id straight to onItemClickPayMethod, without debouncing. No fields are
 * bound, so unbind has nothing to clear.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.quanonix.ticket.R;

public class MemberCardConfirmOrderActivity$$ViewBinder<T extends MemberCardConfirmOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.amcco_ensure_bt, "method 'onClickEnsure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEnsure();
      }
    });
    // The view is cast to AdapterView, so amcco_pay_method_list must be one, such as a ListView,
    // or binding throws ClassCastException.
    view = finder.findRequiredView(source, R.id.amcco_pay_method_list, "method 'onItemClickPayMethod'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
          target.onItemClickPayMethod(p0, p1, p2, p3);
        }
      });
  }

  @Override
  public void unbind(T target) {
  }
}
