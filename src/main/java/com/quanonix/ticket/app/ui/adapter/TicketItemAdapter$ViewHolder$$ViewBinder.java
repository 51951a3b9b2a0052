// Generated code from Butter Knife. Do not modify!
package com.quanonix.ticket.app.ui.adapter;

import android.view.View;
import com.quanonix.ticket.R;
import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class TicketItemAdapter$ViewHolder$$ViewBinder<T extends com.quanonix.ticket.app.ui.adapter.TicketItemAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ld_privilege_tag, "field 'ldPrivilegeTag'");
    target.ldPrivilegeTag = finder.castView(view, R.id.ld_privilege_tag, "field 'ldPrivilegeTag'");
    view = finder.findRequiredView(source, R.id.ld_activity_tag, "field 'ldActivityTag'");
    target.ldActivityTag = finder.castView(view, R.id.ld_activity_tag, "field 'ldActivityTag'");
    view = finder.findRequiredView(source, R.id.ld_price_tv, "field 'ldPriceTv'");
    target.ldPriceTv = finder.castView(view, R.id.ld_price_tv, "field 'ldPriceTv'");
  }

  @Override public void unbind(T target) {
    target.ldPrivilegeTag = null;
    target.ldActivityTag = null;
    target.ldPriceTv = null;
  }
}
