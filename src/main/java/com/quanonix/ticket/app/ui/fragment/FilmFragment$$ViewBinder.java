/*
 * Butter Knife view binding for the film fragment: bind looks up each view by id, casts it into
 * the matching fragment field and attaches listeners that call the fragment's handlers, and unbind
 * clears those fields. Every lookup is required, so a layout missing any of these ids makes
 * binding fail with an error naming the field or method. Several views share one handler: each tab
 * button and its layout area, and the list and grid of each section.
 */
package com.quanonix.ticket.app.ui.fragment;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quanonix.ticket.R;
import com.quanonix.ticket.common.widget.IconfontTextView;

public class FilmFragment$$ViewBinder<T extends FilmFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * One view variable is reused for every lookup, and each string is only the description used in
   * the error if that id is missing. Views needed only for a handler (the two layout areas and the
   * four adapter views) get a listener but no field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_location, "field 'btnLocation'");
    target.btnLocation = finder.castView(view, R.id.btn_location, "field 'btnLocation'");
    // The location click handler goes on the enclosing layout, not on btnLocation, which is bound
    // only as a field.
    view = finder.findRequiredView(source, R.id.layout_location, "field 'layoutLocation' and method 'onClickLocationBtn'");
    target.layoutLocation = finder.castView(view, R.id.layout_location, "field 'layoutLocation'");
    view.setOnClickListener(
      new FilmLocationClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_film_hot, "field 'btnFilmHot' and method 'onClickHotFilmBtn'");
    target.btnFilmHot = finder.castView(view, R.id.btn_film_hot, "field 'btnFilmHot'");
    view.setOnClickListener(
      new FilmHotClickListener(this, target));
    // hotFilmView and commingFilmView are kept as plain Views, so they need no castView step.
    target.hotFilmView = finder.findRequiredView(source, R.id.ihf_film_hot_view, "field 'hotFilmView'");
    view = finder.findRequiredView(source, R.id.btn_film_coming, "field 'btnFilmComing' and method 'onClickComingFilmBtn'");
    target.btnFilmComing = finder.castView(view, R.id.btn_film_coming, "field 'btnFilmComing'");
    view.setOnClickListener(
      new FilmComingClickListener(this, target));
    target.commingFilmView = finder.findRequiredView(source, R.id.ihf_film_comming_view, "field 'commingFilmView'");
    // The film mode button is stored in the btnFilmSearch field, and its clicks go to
    // onClickFilmModeBtn.
    view = finder.findRequiredView(source, R.id.btn_film_mode, "field 'btnFilmSearch' and method 'onClickFilmModeBtn'");
    target.btnFilmSearch = finder.castView(view, R.id.btn_film_mode, "field 'btnFilmSearch'");
    view.setOnClickListener(
      new FilmModeClickListener(this, target));
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.ifr_error_message, "field 'ifrErrorMessage'");
    target.ifrErrorMessage = finder.castView(view, R.id.ifr_error_message, "field 'ifrErrorMessage'");
    // The refresh button of the error area, which sits alongside the error message, image and
    // layout bound around it.
    view = finder.findRequiredView(source, R.id.ifr_refresh_bt, "field 'ifrRefreshBt' and method 'onClickRefreshBtn'");
    target.ifrRefreshBt = finder.castView(view, R.id.ifr_refresh_bt, "field 'ifrRefreshBt'");
    view.setOnClickListener(
      new FilmRefreshClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ifr_refresh_layout, "field 'ifrRefreshLayout'");
    target.ifrRefreshLayout = finder.castView(view, R.id.ifr_refresh_layout, "field 'ifrRefreshLayout'");
    view = finder.findRequiredView(source, R.id.ifr_error_img, "field 'ifrErrorImg'");
    target.ifrErrorImg = finder.castView(view, R.id.ifr_error_img, "field 'ifrErrorImg'");
    // These layout areas repeat the tab buttons' handlers, so the whole area responds to a tap.
    view = finder.findRequiredView(source, R.id.ihf_layout_film_coming, "method 'onClickComingFilmBtn'");
    view.setOnClickListener(
      new FilmComingLayoutClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ihf_layout_film_hot, "method 'onClickHotFilmBtn'");
    view.setOnClickListener(
      new FilmHotLayoutClickListener(this, target));
    // Item clicks need an AdapterView, so the found view is cast to one, and a different view type
    // under any of these four ids throws ClassCastException here.
    view = finder.findRequiredView(source, R.id.listview_hot_film, "method 'onHotFilmItemSelected'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new FilmHotListItemClickListener(this, target));
    view = finder.findRequiredView(source, R.id.gridview_hot_film, "method 'onHotFilmItemSelected'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new FilmHotGridItemClickListener(this, target));
    view = finder.findRequiredView(source, R.id.listview_comming_film, "method 'onCommingFilmItemSelected'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new FilmComingListItemClickListener(this, target));
    view = finder.findRequiredView(source, R.id.gridview_coming_film, "method 'onCommingFilmItemSelected'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new FilmComingGridItemClickListener(this, target));
  }

  /**
   * Nulls every field that bind assigned so the fragment stops holding the views. Listeners stay
   * attached to the views, and views bound only for a handler have no field to clear.
   */
  @Override public void unbind(T target) {
    target.btnLocation = null;
    target.layoutLocation = null;
    target.btnFilmHot = null;
    target.hotFilmView = null;
    target.btnFilmComing = null;
    target.commingFilmView = null;
    target.btnFilmSearch = null;
    target.toolbar = null;
    target.ifrErrorMessage = null;
    target.ifrRefreshBt = null;
    target.ifrRefreshLayout = null;
    target.ifrErrorImg = null;
  }
}
