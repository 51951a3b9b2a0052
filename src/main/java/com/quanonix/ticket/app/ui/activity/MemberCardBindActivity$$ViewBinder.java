/*
 * Attaches MemberCardBindActivity's views to its fields and click handlers through ButterKnife's
 * Finder. bind looks up each id with findRequiredView, which fails with the given description when
 * the view is absent. It casts three of the views into fields and wraps four click handlers in
 * DebouncingOnClickListener. unbind clears only the three field references, so the click listeners
 * stay on the views.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.quanonix.ticket.R;

public class MemberCardBindActivity$$ViewBinder<T extends MemberCardBindActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iaobl_card_tip_tv, "field 'iaoblCardTipTv'");
    target.iaoblCardTipTv = finder.castView(view, R.id.iaobl_card_tip_tv, "field 'iaoblCardTipTv'");
    // The same button view is stored in iaoblCardBt and also gets the onClickApply listener, so
    // this lookup's description names both the field and the method.
    view = finder.findRequiredView(source, R.id.iaobl_card_bt, "field 'iaoblCardBt' and method 'onClickApply'");
    target.iaoblCardBt = finder.castView(view, R.id.iaobl_card_bt, "field 'iaoblCardBt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickApply();
      }
    });
    view = finder.findRequiredView(source, R.id.amcb_apply_layout, "field 'amcbApplyLayout'");
    target.amcbApplyLayout = finder.castView(view, R.id.amcb_apply_layout, "field 'amcbApplyLayout'");
    // amcb_location_layout, amcb_cinema_layout and amcb_ensure get listeners only and no field, so
    // the local view variable is just reused for each.
    view = finder.findRequiredView(source, R.id.amcb_location_layout, "method 'onClickMBCLocationLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMBCLocationLayout();
      }
    });
    view = finder.findRequiredView(source, R.id.amcb_cinema_layout, "method 'onClickMBCCinemaLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMBCCinemaLayout();
      }
    });
    view = finder.findRequiredView(source, R.id.amcb_ensure, "method 'onClickEnsureBind'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEnsureBind();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.iaoblCardTipTv = null;
    target.iaoblCardBt = null;
    target.amcbApplyLayout = null;
  }
}
