// Generated code from Butter Knife. Do not modify!
package com.quanonix.ticket.app.ui.activity;

import android.view.View;
import com.quanonix.ticket.R;
import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

/**
 * Binds the cinema list view of the card's supported-cinemas screen to its lvCinemas field.
 */
public class CardSupportCinemaListActivity$$ViewBinder<T extends com.quanonix.ticket.app.ui.activity.CardSupportCinemaListActivity> implements ViewBinder<T> {
  /**
   * The list view is required and is cast to the field's type, so a missing id or a wrong widget
   * type throws a message that names lvCinemas.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_cinemas, "field 'lvCinemas'");
    target.lvCinemas = finder.castView(view, R.id.lv_cinemas, "field 'lvCinemas'");
  }

  /**
   * Clears the field so the activity does not hold the list view after unbinding.
   */
  @Override public void unbind(T target) {
    target.lvCinemas = null;
  }
}
