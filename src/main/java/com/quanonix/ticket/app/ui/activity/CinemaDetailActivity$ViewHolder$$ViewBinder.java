/*
 * Binds one film-still item view to CinemaDetailActivity.ViewHolder. The item layout goes into
 * layoutFilmStillItem and gets a click listener, whose description names onClickStillItem, and the
 * image goes into ivFilmStill. The ViewHolder constructor runs this through ButterKnife.bind(this,
 * view), and unbind nulls both fields.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.ui.widget.SmartImageView;

public class CinemaDetailActivity$ViewHolder$$ViewBinder<T extends CinemaDetailActivity.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.layout_film_still_item, "field 'layoutFilmStillItem' and method 'onClickStillItem'");
    target.layoutFilmStillItem = finder.castView(view, R.id.layout_film_still_item, "field 'layoutFilmStillItem'");
    view.setOnClickListener(new CinemaDetailStillItemClickListener(this, target));
    view = finder.findRequiredView(source, R.id.iv_film_still, "field 'ivFilmStill'");
    target.ivFilmStill = finder.castView(view, R.id.iv_film_still, "field 'ivFilmStill'");
  }

  @Override public void unbind(T target) {
    target.layoutFilmStillItem = null;
    target.ivFilmStill = null;
  }
}
