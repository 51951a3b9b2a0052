// Generated code from Butter Knife. Do not modify!
package com.quanonix.ticket.app.ui.adapter;

import android.view.View;
import com.quanonix.ticket.R;
import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

/**
 * Fills the ViewHolder's view fields from one list row, found by id within source, and clears them
 * again in unbind.
 */
public class CinemaListAdapter$ViewHolder$$ViewBinder<T extends com.quanonix.ticket.app.ui.adapter.CinemaListAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is not under source, with the quoted field name in the
    // message. castView then casts to the field's declared type and throws with the same name on a
    // mismatch, so a changed row layout fails at bind time.
    view = finder.findRequiredView(source, R.id.layout_cinema_info, "field 'layoutCinemaInfo'");
    target.layoutCinemaInfo = finder.castView(view, R.id.layout_cinema_info, "field 'layoutCinemaInfo'");
    view = finder.findRequiredView(source, R.id.tv_cinema_name_version, "field 'tvCinemaNameVersion'");
    target.tvCinemaNameVersion = finder.castView(view, R.id.tv_cinema_name_version, "field 'tvCinemaNameVersion'");
    view = finder.findRequiredView(source, R.id.tv_cinema_address, "field 'tvCinemaAddress'");
    target.tvCinemaAddress = finder.castView(view, R.id.tv_cinema_address, "field 'tvCinemaAddress'");
    view = finder.findRequiredView(source, R.id.tv_activity_tag, "field 'tvActivityTag'");
    target.tvActivityTag = finder.castView(view, R.id.tv_activity_tag, "field 'tvActivityTag'");
    view = finder.findRequiredView(source, R.id.tv_good_flag, "field 'tvGoodFlag'");
    target.tvGoodFlag = finder.castView(view, R.id.tv_good_flag, "field 'tvGoodFlag'");
    view = finder.findRequiredView(source, R.id.tv_refund_flag, "field 'tvRefundFlag'");
    target.tvRefundFlag = finder.castView(view, R.id.tv_refund_flag, "field 'tvRefundFlag'");
    view = finder.findRequiredView(source, R.id.layout_distance, "field 'layoutDistance'");
    target.layoutDistance = finder.castView(view, R.id.layout_distance, "field 'layoutDistance'");
    view = finder.findRequiredView(source, R.id.tv_cinema_distance, "field 'tvCinemaDistance'");
    target.tvCinemaDistance = finder.castView(view, R.id.tv_cinema_distance, "field 'tvCinemaDistance'");
    // Each pair must stay together: view is reused, so the cast reads the view found just above.
    view = finder.findRequiredView(source, R.id.ic_favourate, "field 'icFavourate'");
    target.icFavourate = finder.castView(view, R.id.ic_favourate, "field 'icFavourate'");
  }

  /**
   * Nulling every field drops the holder's references to the row views; a field left out here
   * would keep its view reachable from the holder.
   */
  @Override public void unbind(T target) {
    target.layoutCinemaInfo = null;
    target.tvCinemaNameVersion = null;
    target.tvCinemaAddress = null;
    target.tvActivityTag = null;
    target.tvGoodFlag = null;
    target.tvRefundFlag = null;
    target.layoutDistance = null;
    target.tvCinemaDistance = null;
    target.icFavourate = null;
  }
}
