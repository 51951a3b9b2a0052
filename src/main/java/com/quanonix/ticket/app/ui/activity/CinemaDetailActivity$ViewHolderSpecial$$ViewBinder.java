// Generated code from Butter Knife. Do not modify!
package com.quanonix.ticket.app.ui.activity;

import android.view.View;
import com.quanonix.ticket.R;
import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

/**
 * Binds the icon, the text and the bottom divider of one special-service row of the cinema detail
 * screen.
 */
public class CinemaDetailActivity$ViewHolderSpecial$$ViewBinder<T extends com.quanonix.ticket.app.ui.activity.CinemaDetailActivity.ViewHolderSpecial> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // The icon and text are cast to their field types, and any missing id throws a message naming
    // the field.
    view = finder.findRequiredView(source, R.id.ic_special, "field 'icSpecial'");
    target.icSpecial = finder.castView(view, R.id.ic_special, "field 'icSpecial'");
    view = finder.findRequiredView(source, R.id.tv_special_content, "field 'tvSpecialContent'");
    target.tvSpecialContent = finder.castView(view, R.id.tv_special_content, "field 'tvSpecialContent'");
    // The divider is kept as a plain View with no cast, because the holder only needs it as a
    // View.
    view = finder.findRequiredView(source, R.id.line_bottom, "field 'lineBottom'");
    target.lineBottom = view;
  }

  /**
   * Clears all three fields, as bind set them, so a recycled holder keeps no stale views.
   */
  @Override public void unbind(T target) {
    target.icSpecial = null;
    target.tvSpecialContent = null;
    target.lineBottom = null;
  }
}
