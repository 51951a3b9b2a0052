/*
 * Connects SelectCinemaShowActivtiy's layout to eight view fields and three handlers. Both the
 * refresh button and the login text are stored in a field and given a click listener, and the
 * cinema list gets an item-click listener. unbind nulls all eight fields but leaves the listeners
 * attached to their views.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;

import com.quanonix.ticket.R;

public class SelectCinemaShowActivtiy$$ViewBinder<T extends SelectCinemaShowActivtiy> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.line_header_bottom, "field 'lineHeaderBottom'");
    // No cast is done here because the field's declared type is plain View.
    target.lineHeaderBottom = view;
    view = finder.findRequiredView(source, R.id.ifr_error_img, "field 'ifrErrorImg'");
    target.ifrErrorImg = finder.castView(view, R.id.ifr_error_img, "field 'ifrErrorImg'");
    view = finder.findRequiredView(source, R.id.ifr_error_message, "field 'ifrErrorMessage'");
    target.ifrErrorMessage = finder.castView(view, R.id.ifr_error_message, "field 'ifrErrorMessage'");
    // One lookup serves both the field and the click handler, so a single description string names
    // both.
    view = finder.findRequiredView(source, R.id.ifr_refresh_bt, "field 'ifrRefreshBt' and method 'onClickRefreshBtn'");
    target.ifrRefreshBt = finder.castView(view, R.id.ifr_refresh_bt, "field 'ifrRefreshBt'");
    view.setOnClickListener(new CinemaShowRefreshClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ifr_refresh_layout, "field 'ifrRefreshLayout'");
    target.ifrRefreshLayout = finder.castView(view, R.id.ifr_refresh_layout, "field 'ifrRefreshLayout'");
    view = finder.findRequiredView(source, R.id.layout_login_tips, "field 'layoutLoginTips'");
    target.layoutLoginTips = finder.castView(view, R.id.layout_login_tips, "field 'layoutLoginTips'");
    view = finder.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onLoginBtnClick'");
    target.tvLogin = finder.castView(view, R.id.tv_login, "field 'tvLogin'");
    view.setOnClickListener(new CinemaShowLoginClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_login_tip, "field 'tvLoginTip'");
    target.tvLoginTip = finder.castView(view, R.id.tv_login_tip, "field 'tvLoginTip'");
    // The view must be an AdapterView, or the cast below fails before any item listener is set.
    view = finder.findRequiredView(source, R.id.listview_cinema, "method 'onCinemaItemSelected'");
    ((AdapterView<?>) view).setOnItemClickListener(new CinemaItemSelectListener(this, target));
  }

  /**
   * Runs after bind; touching these fields afterwards yields null until bind runs again.
   */
  @Override public void unbind(T target) {
    target.lineHeaderBottom = null;
    target.ifrErrorImg = null;
    target.ifrErrorMessage = null;
    target.ifrRefreshBt = null;
    target.ifrRefreshLayout = null;
    target.layoutLoginTips = null;
    target.tvLogin = null;
    target.tvLoginTip = null;
  }
}
