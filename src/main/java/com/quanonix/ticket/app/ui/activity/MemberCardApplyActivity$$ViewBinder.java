/*
 * Wires the activity's annotated fields and click handlers to views in its layout, and clears
 * those fields again on unbind. bind looks up each required view by id, casts and stores the three
 * field views on the target, and attaches listener objects to five clickable views. Each listener
 * is built with this binder and the target. unbind nulls only the three fields.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.quanonix.ticket.R;

public class MemberCardApplyActivity$$ViewBinder<T extends MemberCardApplyActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent, so each listed view must exist in the layout.
    view = finder.findRequiredView(source, R.id.iaobl_card_tip_tv, "field 'iaoblCardTipTv'");
    target.iaoblCardTipTv = finder.castView(view, R.id.iaobl_card_tip_tv, "field 'iaoblCardTipTv'");
    // This view backs both a field and a click handler, so its description names both for any
    // lookup failure message.
    view = finder.findRequiredView(source, R.id.iaobl_card_bt, "field 'iaoblCardBt' and method 'onClickBind'");
    target.iaoblCardBt = finder.castView(view, R.id.iaobl_card_bt, "field 'iaoblCardBt'");
    ((View) view).setOnClickListener(new ApplyBindClickListener(this,target));
    view = finder.findRequiredView(source, R.id.mca_bind_layout, "field 'mcaBindLayout'");
    target.mcaBindLayout = finder.castView(view, R.id.mca_bind_layout, "field 'mcaBindLayout'");
    view = finder.findRequiredView(source, R.id.mca_location_layout, "method 'onClickMBCLocationLayout'");
    ((View) view).setOnClickListener(new ApplyMbcLocationClickListener(this,target));
    view = finder.findRequiredView(source, R.id.mca_cinema_layout, "method 'onClickMBCCinemaLayout'");
    ((View) view).setOnClickListener(new ApplyMbcCinemaClickListener(this,target));
    view = finder.findRequiredView(source, R.id.mca_type_layout, "method 'onClickMBCTypeLayout'");
    ((View) view).setOnClickListener(new ApplyMbcTypeClickListener(this,target));
    view = finder.findRequiredView(source, R.id.mca_ensure, "method 'onClickApply'");
    ((View) view).setOnClickListener(new ApplyButtonClickListener(this,target));
  }

  /**
   * Only the three fields are cleared; the listeners set in bind stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.iaoblCardTipTv = null;
    target.iaoblCardBt = null;
    target.mcaBindLayout = null;
  }
}
