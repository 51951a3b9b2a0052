/*
 * Connects the detail screen's views to fields of ActivityDetailActivity. bind looks up each view
 * by id in source, casts it to the field's type and stores it on the target, then attaches click
 * listeners to the refresh button and the apply-or-bind card view. unbind clears the same fields
 * afterwards. Because every lookup uses findRequiredView, a layout that lacks any of these ids
 * fails at bind time, and the description string names the field or method that needed it.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quanonix.ticket.R;

public class ActivityDetailActivity$$ViewBinder<T extends ActivityDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_activity_info_header, "field 'tvActivityInfoHeader'");
    target.tvActivityInfoHeader = finder.castView(view, R.id.tv_activity_info_header, "field 'tvActivityInfoHeader'");
    view = finder.findRequiredView(source, R.id.tv_activity_info, "field 'tvActivityInfo'");
    target.tvActivityInfo = finder.castView(view, R.id.tv_activity_info, "field 'tvActivityInfo'");
    view = finder.findRequiredView(source, R.id.layout_activity_info, "field 'layoutActivityInfo'");
    target.layoutActivityInfo = finder.castView(view, R.id.layout_activity_info, "field 'layoutActivityInfo'");
    view = finder.findRequiredView(source, R.id.ifr_error_img, "field 'ifrErrorImg'");
    target.ifrErrorImg = finder.castView(view, R.id.ifr_error_img, "field 'ifrErrorImg'");
    view = finder.findRequiredView(source, R.id.ifr_error_message, "field 'ifrErrorMessage'");
    target.ifrErrorMessage = finder.castView(view, R.id.ifr_error_message, "field 'ifrErrorMessage'");
    // This one view backs both a field and a click handler, so its description names both, and
    // onClickRefreshBtn is named as the handler.
    view = finder.findRequiredView(source, R.id.ifr_refresh_bt, "field 'ifrRefreshBt' and method 'onClickRefreshBtn'");
    target.ifrRefreshBt = finder.castView(view, R.id.ifr_refresh_bt, "field 'ifrRefreshBt'");
    view.setOnClickListener(new ActivityDetailRefreshClickListener(this,target));
    view = finder.findRequiredView(source, R.id.ifr_refresh_layout, "field 'ifrRefreshLayout'");
    target.ifrRefreshLayout = finder.castView(view, R.id.ifr_refresh_layout, "field 'ifrRefreshLayout'");
    // This view has no field, only a listener with onClickCardBtn named as the handler, so unbind
    // has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.tv_apply_or_bind_card, "method 'onClickCardBtn'");
    view.setOnClickListener(new ApplyOrBindCardClickListener(this,target));
  }

  /**
   * Nulls each field that bind assigned, while the click listeners stay attached to their views.
   */
  @Override
  public void unbind(T target) {
    target.tvActivityInfoHeader = null;
    target.tvActivityInfo = null;
    target.layoutActivityInfo = null;
    target.ifrErrorImg = null;
    target.ifrErrorMessage = null;
    target.ifrRefreshBt = null;
    target.ifrRefreshLayout = null;
  }
}
