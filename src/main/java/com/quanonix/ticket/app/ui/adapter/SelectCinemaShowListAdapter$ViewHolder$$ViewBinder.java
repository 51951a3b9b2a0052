/*
 * Connects the cinema row ViewHolder to the views of its row. bind looks up fourteen ids by name,
 * casts each into its holder field, and attaches three kinds of click listener.
 * layout_cinema_info_distance and layout_cinema_schedule both call onClickCinemaItemBtn, and
 * layout_catalog calls onClickCatalog. layout_cinema_schedule is looked up only for its listener
 * and has no field. ButterKnife.bind in the holder constructor triggers bind, and unbind nulls the
 * same fourteen fields.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.ui.widget.HallTypeView;
import com.quanonix.ticket.app.ui.widget.TitleMarkView;
import com.quanonix.ticket.common.widget.IconfontTextView;

public class SelectCinemaShowListAdapter$ViewHolder$$ViewBinder<T extends com.quanonix.ticket.app.ui.adapter.SelectCinemaShowListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // castView checks that the found view has the field's type and fails with a message naming the
    // field if it does not, so changing a widget type in the layout needs the matching field type
    // in the holder.
    target.tvCinemaNameVersion = (TitleMarkView) finder.castView((View) finder.findRequiredView(source, R.id.tv_cinema_name_version, "field 'tvCinemaNameVersion'"), R.id.tv_cinema_name_version, "field 'tvCinemaNameVersion'");

    target.tvCinemaAddress = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_cinema_address, "field 'tvCinemaAddress'"), R.id.tv_cinema_address, "field 'tvCinemaAddress'");

    target.tvGoodFlag = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_good_flag, "field 'tvGoodFlag'"), R.id.tv_good_flag, "field 'tvGoodFlag'");

    target.tvRefundFlag = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_refund_flag, "field 'tvRefundFlag'"), R.id.tv_refund_flag, "field 'tvRefundFlag'");

    target.tvActivityTag = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_activity_tag, "field 'tvActivityTag'"), R.id.tv_activity_tag, "field 'tvActivityTag'");

    target.layoutCinemaInfo = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.layout_cinema_info, "field 'layoutCinemaInfo'"), R.id.layout_cinema_info, "field 'layoutCinemaInfo'");

    target.tvCinemaDistance = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_cinema_distance, "field 'tvCinemaDistance'"), R.id.tv_cinema_distance, "field 'tvCinemaDistance'");

    target.icFavourate = (IconfontTextView) finder.castView((View) finder.findRequiredView(source, R.id.ic_favourate, "field 'icFavourate'"), R.id.ic_favourate, "field 'icFavourate'");

    target.layoutSchedule = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.layout_schedule, "field 'layoutSchedule'"), R.id.layout_schedule, "field 'layoutSchedule'");

    View view;
    // This view is both stored and clicked, so the failure message names the field and the method
    // together.
    view = (View) finder.findRequiredView(source, R.id.layout_cinema_info_distance, "field 'layoutCinemaInfoDistance' and method 'onClickCinemaItemBtn'");
    target.layoutCinemaInfoDistance = (LinearLayout) finder.castView(view, R.id.layout_cinema_info_distance, "field 'layoutCinemaInfoDistance'");

    // Debouncing ignores repeat clicks arriving in quick succession, so one tap selects the cinema
    // once.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickCinemaItemBtn(p0);
        }
      });

    // The scroll view is kept separately from layoutSchedule so the adapter can hide the whole
    // schedule strip while it refills the inner container.
    target.layoutScheduleHsv = (HorizontalScrollView) finder.castView((View) finder.findRequiredView(source, R.id.layout_schedule_hsv, "field 'layoutScheduleHsv'"), R.id.layout_schedule_hsv, "field 'layoutScheduleHsv'");

    target.tvCatalog = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_catalog, "field 'tvCatalog'"), R.id.tv_catalog, "field 'tvCatalog'");

    // The catalog header is stored for visibility and text changes and also gets its own click
    // handler.
    view = (View) finder.findRequiredView(source, R.id.layout_catalog, "field 'layoutCatalog' and method 'onClickCatalog'");
    target.layoutCatalog = (LinearLayout) finder.castView(view, R.id.layout_catalog, "field 'layoutCatalog'");

    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickCatalog(p0);
        }
      });

    // The field name differs from the id (view_hall_type), so a search by field name will not find
    // the layout entry.
    target.hallTypeView = (HallTypeView) finder.castView((View) finder.findRequiredView(source, R.id.view_hall_type, "field 'hallTypeView'"), R.id.view_hall_type, "field 'hallTypeView'");

    // Looked up only to attach a click listener. A row without this id still fails to bind, even
    // though the holder never reads it.
    view = (View) finder.findRequiredView(source, R.id.layout_cinema_schedule, "method 'onClickCinemaItemBtn'");

    // Routing this area to onClickCinemaItemBtn as well means a tap on the schedule area or the
    // info block reports the same row position.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickCinemaItemBtn(p0);
        }
      });
  }

  /**
   * The layout_cinema_schedule lookup has no field, so there is nothing of it to clear here.
   */
  @Override
  public void unbind(T target) {
    target.tvCinemaNameVersion = null;
    target.tvCinemaAddress = null;
    target.tvGoodFlag = null;
    target.tvRefundFlag = null;
    target.tvActivityTag = null;
    target.layoutCinemaInfo = null;
    target.tvCinemaDistance = null;
    target.icFavourate = null;
    target.layoutSchedule = null;
    target.layoutCinemaInfoDistance = null;
    target.layoutScheduleHsv = null;
    target.tvCatalog = null;
    target.layoutCatalog = null;
    target.hallTypeView = null;
  }
}
