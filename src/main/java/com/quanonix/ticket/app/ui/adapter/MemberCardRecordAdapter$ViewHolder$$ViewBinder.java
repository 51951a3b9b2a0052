// Generated code from Butter Knife. Do not modify!
package com.quanonix.ticket.app.ui.adapter;

import android.view.View;
import com.quanonix.ticket.R;
import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class MemberCardRecordAdapter$ViewHolder$$ViewBinder<T extends com.quanonix.ticket.app.ui.adapter.MemberCardRecordAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lmcr_record_time, "field 'recordTimeTv'");
    target.recordTimeTv = finder.castView(view, R.id.lmcr_record_time, "field 'recordTimeTv'");
    view = finder.findRequiredView(source, R.id.lmcr_member_card_balance_type, "field 'cinemaBalanceTv'");
    target.cinemaBalanceTv = finder.castView(view, R.id.lmcr_member_card_balance_type, "field 'cinemaBalanceTv'");
    view = finder.findRequiredView(source, R.id.lmcr_type_text, "field 'typeTv'");
    target.typeTv = finder.castView(view, R.id.lmcr_type_text, "field 'typeTv'");
  }

  @Override public void unbind(T target) {
    target.recordTimeTv = null;
    target.cinemaBalanceTv = null;
    target.typeTv = null;
  }
}
