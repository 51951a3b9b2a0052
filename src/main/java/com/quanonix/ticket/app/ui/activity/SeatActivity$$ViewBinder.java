/*
 * Connects SeatActivity's layout to its fields and click handlers. bind looks up each view by id
 * in source and copies three widgets into the target's fields. It then gives each of six buttons
 * its own listener object, which holds this binder and the target. unbind clears only those three
 * fields; the click listeners stay on the views.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quanonix.ticket.R;

public class SeatActivity$$ViewBinder<T extends SeatActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is not present in source, and the quoted description
    // names the member in that error; castView likewise names it if the view has the wrong type.
    view = finder.findRequiredView(source, R.id.ihb_tv_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.ihb_tv_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.ifr_error_message, "field 'tvErrorMessage'");
    target.tvErrorMessage = finder.castView(view, R.id.ifr_error_message, "field 'tvErrorMessage'");
    view = finder.findRequiredView(source, R.id.ifr_refresh_layout, "field 'layoutRefresh'");
    target.layoutRefresh = finder.castView(view, R.id.ifr_refresh_layout, "field 'layoutRefresh'");
    // The four section buttons, the confirm button and the refresh button are not stored in
    // fields; only a listener is attached, so unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.as_bt_section_first, "method 'onClickSelectSectionFirst'");
    view.setOnClickListener(new SeatSectionFirstClickListener(this, target));
    view = finder.findRequiredView(source, R.id.as_bt_section_last, "method 'onClickSelectSectionLast'");
    view.setOnClickListener(new SeatSectionLastClickListener(this, target));
    view = finder.findRequiredView(source, R.id.as_bt_section_addition1, "method 'onClickSelectSectionAddition1'");
    view.setOnClickListener(new SeatSectionAddition1ClickListener(this, target));
    view = finder.findRequiredView(source, R.id.as_bt_section_addition2, "method 'onClickSelectSectionAddition2'");
    view.setOnClickListener(new SeatSectionAddition2ClickListener(this, target));
    view = finder.findRequiredView(source, R.id.as_seat_ensure_bt, "method 'onClickEnsureSelect'");
    view.setOnClickListener(new SeatEnsureSelectClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ifr_refresh_bt, "method 'onClickRefresh'");
    view.setOnClickListener(new SeatRefreshClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.tvTitleName = null;
    target.tvErrorMessage = null;
    target.layoutRefresh = null;
  }
}
