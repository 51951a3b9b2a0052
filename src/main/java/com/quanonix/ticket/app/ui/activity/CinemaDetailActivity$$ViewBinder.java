/*
 * Connects CinemaDetailActivity's annotated view fields and click handlers to its inflated layout.
 * bind looks up each required view by resource id, casts it into the matching field of the target,
 * and sets click listeners on the rows that have handlers. unbind clears the same seven field
 * references. ButterKnife.bind(activity) in onCreate runs bind, so the content view must already
 * be set and must contain every id listed here.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quanonix.ticket.R;

public class CinemaDetailActivity$$ViewBinder<T extends CinemaDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView throws when its id is missing, and the description string names the
   * field or method in that error, so a layout that lacks any of these ids stops the activity at
   * bind time. The refresh button's view is used twice: once for the field and once for its
   * listener.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ifr_error_img, "field 'ifrErrorImg'");
    target.ifrErrorImg = finder.castView(view, R.id.ifr_error_img, "field 'ifrErrorImg'");
    view = finder.findRequiredView(source, R.id.ifr_error_message, "field 'ifrErrorMessage'");
    target.ifrErrorMessage = finder.castView(view, R.id.ifr_error_message, "field 'ifrErrorMessage'");
    view = finder.findRequiredView(source, R.id.ifr_refresh_bt, "field 'ifrRefreshBt' and method 'onClickRefreshBtn'");
    target.ifrRefreshBt = finder.castView(view, R.id.ifr_refresh_bt, "field 'ifrRefreshBt'");
    view.setOnClickListener(new CinemaDetailRefreshClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ifr_refresh_layout, "field 'ifrRefreshLayout'");
    target.ifrRefreshLayout = finder.castView(view, R.id.ifr_refresh_layout, "field 'ifrRefreshLayout'");
    view = finder.findRequiredView(source, R.id.tv_still_header_name, "field 'tvStillHeaderName'");
    target.tvStillHeaderName = finder.castView(view, R.id.tv_still_header_name, "field 'tvStillHeaderName'");
    view = finder.findRequiredView(source, R.id.layout_film_stills, "field 'layoutFilmStills'");
    target.layoutFilmStills = finder.castView(view, R.id.layout_film_stills, "field 'layoutFilmStills'");
    view = finder.findRequiredView(source, R.id.tv_stgimgs_number, "field 'tvStgimgsNumber'");
    target.tvStgimgsNumber = finder.castView(view, R.id.tv_stgimgs_number, "field 'tvStgimgsNumber'");
    // From here on the rows get only a click listener and no field, so unbind has nothing to clear
    // for them.
    view = finder.findRequiredView(source, R.id.layout_refund_rule, "method 'onClickRefundRuleBtn'");
    view.setOnClickListener(new CinemaDetailRefundRuleClickListener(this, target));
    view = finder.findRequiredView(source, R.id.layout_stgimgs_header, "method 'onClickStgimgsDetailBtn'");
    view.setOnClickListener(new CinemaDetailStillsClickListener(this, target));
    view = finder.findRequiredView(source, R.id.layout_cinema_adderss, "method 'onClickCinemaAddressBtn'");
    view.setOnClickListener(new CinemaDetailAddressClickListener(this, target));
    view = finder.findRequiredView(source, R.id.layout_cinema_phone, "method 'onClickCinemaPhoneBtn'");
    view.setOnClickListener(new CinemaDetailPhoneClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.ifrErrorImg = null;
    target.ifrErrorMessage = null;
    target.ifrRefreshBt = null;
    target.ifrRefreshLayout = null;
    target.tvStillHeaderName = null;
    target.layoutFilmStills = null;
    target.tvStgimgsNumber = null;
  }
}
