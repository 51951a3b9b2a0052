/*
 * Binds the activity's back-button field and the pay-detail button's click handler against a view
 * source, and clears the field on unbind. The detail view is looked up only to attach a listener
 * built from this binder and the target.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.quanonix.ticket.R;
import com.quanonix.ticket.common.widget.IconfontTextView;

public class PaySuccessActivity$$ViewBinder<T extends PaySuccessActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ihwrt_bt_back, "field 'ihwrtBtBack'");
    target.ihwrtBtBack = finder.castView(view, R.id.ihwrt_bt_back, "field 'ihwrtBtBack'");
    view = finder.findRequiredView(source, R.id.aps_pay_detail_bt, "method 'onClickOrderDetailBt'");
    view.setOnClickListener(
      new PaySuccessOrderDetailClickListener(this, target));
  }

  @Override public void unbind(T target) {
    // Only the field is cleared here, because the detail button is attached to a listener rather
    // than stored in a field.
    target.ihwrtBtBack = null;
  }
}
