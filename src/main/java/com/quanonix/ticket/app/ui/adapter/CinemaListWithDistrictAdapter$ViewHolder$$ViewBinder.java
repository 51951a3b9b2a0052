// Generated code from Butter Knife. Do not modify!
package com.quanonix.ticket.app.ui.adapter;

import android.view.View;
import com.quanonix.ticket.R;
import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

/**
 * Binds thirteen views of one cinema row. Two of them also route taps to the holder: the info
 * block to onClickCinema and the goods block to onClickGoods.
 */
public class CinemaListWithDistrictAdapter$ViewHolder$$ViewBinder<T extends com.quanonix.ticket.app.ui.adapter.CinemaListWithDistrictAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the method, since a missing view would break both
    // bindings; castView below uses only the field part.
    view = finder.findRequiredView(source, R.id.layout_cinema_info, "field 'layoutCinemaInfo' and method 'onClickCinema'");
    target.layoutCinemaInfo = finder.castView(view, R.id.layout_cinema_info, "field 'layoutCinemaInfo'");
    // The listener is set on view before the next lookup reassigns it, so it lands on the info
    // block. target is final so the anonymous class can call back to it.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          // A fast second tap is dropped by the debouncing, and the tapped view is passed through
          // as p0.
          target.onClickCinema(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_cinema_address, "field 'tvCinemaAddress'");
    target.tvCinemaAddress = finder.castView(view, R.id.tv_cinema_address, "field 'tvCinemaAddress'");
    view = finder.findRequiredView(source, R.id.tv_cinema_distance, "field 'tvCinemaDistance'");
    target.tvCinemaDistance = finder.castView(view, R.id.tv_cinema_distance, "field 'tvCinemaDistance'");
    view = finder.findRequiredView(source, R.id.tv_cinema_name_version, "field 'tvCinemaNameVersion'");
    target.tvCinemaNameVersion = finder.castView(view, R.id.tv_cinema_name_version, "field 'tvCinemaNameVersion'");
    view = finder.findRequiredView(source, R.id.ic_favourate, "field 'icFavourate'");
    target.icFavourate = finder.castView(view, R.id.ic_favourate, "field 'icFavourate'");
    view = finder.findRequiredView(source, R.id.lcd_activity_tag, "field 'lcdActivityTag'");
    target.lcdActivityTag = finder.castView(view, R.id.lcd_activity_tag, "field 'lcdActivityTag'");
    view = finder.findRequiredView(source, R.id.tv_activity_tag_message, "field 'tvActivityTagMessage'");
    target.tvActivityTagMessage = finder.castView(view, R.id.tv_activity_tag_message, "field 'tvActivityTagMessage'");
    // The field space takes the view with id lcd_space: names and ids need not match, only the
    // declared field type must fit the view.
    view = finder.findRequiredView(source, R.id.lcd_space, "field 'space'");
    target.space = finder.castView(view, R.id.lcd_space, "field 'space'");
    view = finder.findRequiredView(source, R.id.lcd_good_layout, "field 'lcdGoodLayout' and method 'onClickGoods'");
    target.lcdGoodLayout = finder.castView(view, R.id.lcd_good_layout, "field 'lcdGoodLayout'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          // Follows the same pattern as the info block: the goods layout both fills lcdGoodLayout
          // and forwards debounced taps with the view.
          target.onClickGoods(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_refund_flag, "field 'tvRefundFlag'");
    target.tvRefundFlag = finder.castView(view, R.id.tv_refund_flag, "field 'tvRefundFlag'");
    view = finder.findRequiredView(source, R.id.tv_catalog, "field 'tvCatalog'");
    target.tvCatalog = finder.castView(view, R.id.tv_catalog, "field 'tvCatalog'");
    view = finder.findRequiredView(source, R.id.layout_catalog, "field 'layoutCatalog'");
    target.layoutCatalog = finder.castView(view, R.id.layout_catalog, "field 'layoutCatalog'");
    view = finder.findRequiredView(source, R.id.view_hall_type, "field 'hallTypeView'");
    target.hallTypeView = finder.castView(view, R.id.view_hall_type, "field 'hallTypeView'");
  }

  /**
   * Only fields are cleared here; the two click listeners set in bind stay on their views and
   * still hold target.
   */
  @Override public void unbind(T target) {
    target.layoutCinemaInfo = null;
    target.tvCinemaAddress = null;
    target.tvCinemaDistance = null;
    target.tvCinemaNameVersion = null;
    target.icFavourate = null;
    target.lcdActivityTag = null;
    target.tvActivityTagMessage = null;
    target.space = null;
    target.lcdGoodLayout = null;
    target.tvRefundFlag = null;
    target.tvCatalog = null;
    target.layoutCatalog = null;
    target.hallTypeView = null;
  }
}
