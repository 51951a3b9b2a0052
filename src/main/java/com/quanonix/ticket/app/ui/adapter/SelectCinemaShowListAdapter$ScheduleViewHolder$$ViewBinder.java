/*
 * Connects a ScheduleViewHolder to the views of one schedule row and clears them again.
 * ButterKnife.bind in the holder's constructor calls bind with the row view as source. bind looks
 * up each required id, casts it into the matching holder field, and attaches click listeners. Both
 * the normal schedule block and the "more" block forward clicks to onClickBtnBuyTicket, so
 * whichever block is visible starts the same callback. unbind only nulls the view fields.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quanonix.ticket.R;

public class SelectCinemaShowListAdapter$ScheduleViewHolder$$ViewBinder<T extends com.quanonix.ticket.app.ui.adapter.SelectCinemaShowListAdapter.ScheduleViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails with a message naming the field when the id is absent from the row,
    // so the row layout must keep every id listed here.
    target.tvScheduleBeginTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_schedule_begin_time, "field 'tvScheduleBeginTime'"), R.id.tv_schedule_begin_time, "field 'tvScheduleBeginTime'");

    target.tvScheduleLanguage = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_schedule_language, "field 'tvScheduleLanguage'"), R.id.tv_schedule_language, "field 'tvScheduleLanguage'");

    target.tvSchedulePrice = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_schedule_price, "field 'tvSchedulePrice'"), R.id.tv_schedule_price, "field 'tvSchedulePrice'");

    View view;
    // The message names both the field and the method because this one view feeds the field and
    // the click handler.
    view = (View) finder.findRequiredView(source, R.id.layout_schedule_content, "field 'layoutScheduleContent' and method 'onClickBtnBuyTicket'");
    target.layoutScheduleContent = (LinearLayout) finder.castView(view, R.id.layout_schedule_content, "field 'layoutScheduleContent'");

    // The debouncing listener ignores repeat clicks that arrive in quick succession, so a fast
    // double tap does not fire the purchase callback twice.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickBtnBuyTicket(p0);
        }
      });

    // The same view variable is reused for the second clickable block, whose lookup and listener
    // follow the same steps.
    view = (View) finder.findRequiredView(source, R.id.layout_schedule_content_more, "field 'layoutScheduleContentMore' and method 'onClickBtnBuyTicket'");
    target.layoutScheduleContentMore = (LinearLayout) finder.castView(view, R.id.layout_schedule_content_more, "field 'layoutScheduleContentMore'");

    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickBtnBuyTicket(p0);
        }
      });
  }

  /**
   * Only the view fields are cleared; the listeners stay on the views, and the holder's cinema,
   * schedule and listener fields are untouched.
   */
  @Override
  public void unbind(T target) {
    target.tvScheduleBeginTime = null;
    target.tvScheduleLanguage = null;
    target.tvSchedulePrice = null;
    target.layoutScheduleContent = null;
    target.layoutScheduleContentMore = null;
  }
}
