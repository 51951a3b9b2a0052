/*
 * Binds one film still row: it stores the row layout and its image in the ViewHolder and gives the
 * row layout a click listener built from this binder and the holder. unbind nulls both fields
 * again.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.quanonix.ticket.R;

public class FilmDetailActivity$ViewHolder$$ViewBinder<T extends com.quanonix.ticket.app.ui.activity.FilmDetailActivity.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final butterknife.ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.layout_film_still_item, "field 'layoutFilmStillItem' and method 'onClickStillItem'");
    target.layoutFilmStillItem = finder.castView(view, R.id.layout_film_still_item, "field 'layoutFilmStillItem'");
    // The click listener goes on the whole row layout, not on the image inside it.
    view.setOnClickListener(new FilmDetailStillItemClickListener(this,target));
    view = finder.findRequiredView(source, R.id.iv_film_still, "field 'ivFilmStill'");
    target.ivFilmStill = finder.castView(view, R.id.iv_film_still, "field 'ivFilmStill'");
  }

  @Override
  public void unbind(T target) {
    target.layoutFilmStillItem = null;
    target.ivFilmStill = null;
  }
}
