// Generated code from Butter Knife. Do not modify!
package com.quanonix.ticket.app.ui.activity;

import android.view.View;
import com.quanonix.ticket.R;
import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class FilmTrailerActivity$$ViewBinder<T extends com.quanonix.ticket.app.ui.activity.FilmTrailerActivity> implements ViewBinder<T> {
  /**
   * Each field takes the view found under its id in source, cast to the field's declared type;
   * findRequiredView throws when an id is absent, so the bound layout must hold both aft_suface
   * and aft_progressbar.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.aft_suface, "field 'surfaceView'");
    target.surfaceView = finder.castView(view, R.id.aft_suface, "field 'surfaceView'");
    view = finder.findRequiredView(source, R.id.aft_progressbar, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.aft_progressbar, "field 'progressBar'");
  }

  /**
   * Drops both view references; bind must run again before the fields are read.
   */
  @Override public void unbind(T target) {
    target.surfaceView = null;
    target.progressBar = null;
  }
}
