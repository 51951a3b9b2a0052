// Generated code from Butter Knife. Do not modify!
package com.quanonix.ticket.app.ui.adapter;

import android.view.View;
import com.quanonix.ticket.R;
import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

/**
 * Binds the five views of a cinema schedule row's ViewHolder, looking each up by resource id in
 * `source` and casting it to the holder's field type. `bind` must run before the holder's fields
 * are used; `unbind` clears the same five fields so the holder no longer keeps the row's views.
 */
public class CinemaListScheduleAdapter$ViewHolder$$ViewBinder<T extends com.quanonix.ticket.app.ui.adapter.CinemaListScheduleAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // `findRequiredView` fails when the id is absent from `source`. The quoted field text is only
    // the description used in that failure message.
    view = finder.findRequiredView(source, R.id.layout_schedule_content, "field 'layoutScheduleContent'");
    target.layoutScheduleContent = finder.castView(view, R.id.layout_schedule_content, "field 'layoutScheduleContent'");
    view = finder.findRequiredView(source, R.id.layout_schedule_content_more, "field 'layoutScheduleContentMore'");
    target.layoutScheduleContentMore = finder.castView(view, R.id.layout_schedule_content_more, "field 'layoutScheduleContentMore'");
    view = finder.findRequiredView(source, R.id.tv_schedule_begin_time, "field 'tvScheduleBeginTime'");
    target.tvScheduleBeginTime = finder.castView(view, R.id.tv_schedule_begin_time, "field 'tvScheduleBeginTime'");
    view = finder.findRequiredView(source, R.id.tv_schedule_price, "field 'tvSchedulePrice'");
    target.tvSchedulePrice = finder.castView(view, R.id.tv_schedule_price, "field 'tvSchedulePrice'");
    view = finder.findRequiredView(source, R.id.tv_schedule_language, "field 'tvScheduleLanguage'");
    target.tvScheduleLanguage = finder.castView(view, R.id.tv_schedule_language, "field 'tvScheduleLanguage'");
  }

  /**
   * Clears exactly the fields `bind` set. A field added to `bind` needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.layoutScheduleContent = null;
    target.layoutScheduleContentMore = null;
    target.tvScheduleBeginTime = null;
    target.tvSchedulePrice = null;
    target.tvScheduleLanguage = null;
  }
}
