/*
 * Connects the views of a CinemaFragment layout to the fragment's fields and attaches four click
 * handlers, then releases those fields again. bind looks up each id under the given source with
 * findRequiredView, casts the view to the field's declared type, and assigns it straight onto the
 * target. The screen, search, refresh and location views also get listeners that call the matching
 * fragment method. unbind sets the same twelve fields back to null.
 */
package com.quanonix.ticket.app.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.quanonix.ticket.R;

/**
 * T is bounded by CinemaFragment, so the field assignments and method calls below compile against
 * that class's package-visible members.
 */
public class CinemaFragment$$ViewBinder<T extends CinemaFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * In CinemaFragment, source is the inflated root view passed to ButterKnife.bind, and every id
   * below must exist under it. The quoted text is used to name the field in the error if a lookup
   * fails.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each listener is attached right after its own lookup,
    // before the variable is overwritten.
    View view;
    view = finder.findRequiredView(source, R.id.btn_location, "field 'btnLocation'");
    target.btnLocation = finder.castView(view, R.id.btn_location, "field 'btnLocation'");
    // The description names both the field and the handler method, so a missing view reports both
    // uses.
    view = finder.findRequiredView(source, R.id.btn_cinema_search, "field 'btnCinemaSearch' and method 'onClickSearchBtn'");
    target.btnCinemaSearch = finder.castView(view, R.id.btn_cinema_search, "field 'btnCinemaSearch'");
    // DebouncingOnClickListener routes the click to doClick and drops rapid repeat clicks, so
    // onClickSearchBtn is not called twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickSearchBtn();
      }
    });
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.ifr_error_message, "field 'ifrErrorMessage'");
    target.ifrErrorMessage = finder.castView(view, R.id.ifr_error_message, "field 'ifrErrorMessage'");
    view = finder.findRequiredView(source, R.id.ifr_refresh_bt, "field 'ifrRefreshBt' and method 'onClickRefreshBtn'");
    target.ifrRefreshBt = finder.castView(view, R.id.ifr_refresh_bt, "field 'ifrRefreshBt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickRefreshBtn();
      }
    });
    view = finder.findRequiredView(source, R.id.ifr_refresh_layout, "field 'ifrRefreshLayout'");
    target.ifrRefreshLayout = finder.castView(view, R.id.ifr_refresh_layout, "field 'ifrRefreshLayout'");
    view = finder.findRequiredView(source, R.id.listview_cinema, "field 'listviewCinema'");
    target.listviewCinema = finder.castView(view, R.id.listview_cinema, "field 'listviewCinema'");
    view = finder.findRequiredView(source, R.id.layout_cinema_list, "field 'layoutCinemaList'");
    target.layoutCinemaList = finder.castView(view, R.id.layout_cinema_list, "field 'layoutCinemaList'");
    // The location handler is attached to the surrounding layout_location container, not to the
    // btn_location text inside it.
    view = finder.findRequiredView(source, R.id.layout_location, "field 'layoutLocation' and method 'onClickLocationBtn'");
    target.layoutLocation = finder.castView(view, R.id.layout_location, "field 'layoutLocation'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickLocationBtn();
      }
    });
    view = finder.findRequiredView(source, R.id.ifr_error_img, "field 'ifrErrorImg'");
    target.ifrErrorImg = finder.castView(view, R.id.ifr_error_img, "field 'ifrErrorImg'");
    view = finder.findRequiredView(source, R.id.banner_view, "field 'bannerView'");
    target.bannerView = finder.castView(view, R.id.banner_view, "field 'bannerView'");
    view = finder.findRequiredView(source, R.id.btn_cinema_screen, "field 'btnCinemaScreen' and method 'onClickScreenBtn'");
    target.btnCinemaScreen = finder.castView(view, R.id.btn_cinema_screen, "field 'btnCinemaScreen'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickScreenBtn();
      }
    });
  }

  /**
   * Only the field references are cleared. The listeners set in bind stay on the views themselves.
   */
  @Override public void unbind(T target) {
    target.btnLocation = null;
    target.btnCinemaSearch = null;
    target.toolbar = null;
    target.ifrErrorMessage = null;
    target.ifrRefreshBt = null;
    target.ifrRefreshLayout = null;
    target.listviewCinema = null;
    target.layoutCinemaList = null;
    target.layoutLocation = null;
    target.ifrErrorImg = null;
    target.bannerView = null;
    target.btnCinemaScreen = null;
  }
}
