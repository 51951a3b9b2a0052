// Generated code from Butter Knife. Do not modify!
package com.quanonix.ticket.app.ui.adapter;

import android.view.View;
import com.quanonix.ticket.R;
import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

/**
 * Binds seven views of one coupon row into MyViewHolder by id under source, and clears them in
 * unbind.
 */
public class CouponListAdapter$MyViewHolder$$ViewBinder<T extends com.quanonix.ticket.app.ui.adapter.CouponListAdapter.MyViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lc_coupon_first_view, "field 'lcCouponFirstView'");
    // Unlike the others, this view is assigned without castView and goes in as found, so this
    // field's type accepts any View; the last view below is handled the same way.
    target.lcCouponFirstView = view;
    view = finder.findRequiredView(source, R.id.lc_coupon_name_num, "field 'lcCouponNameNum'");
    // castView checks the found view against the field's type and throws, naming the quoted field,
    // on a mismatch. findRequiredView likewise throws when an id is missing from the row.
    target.lcCouponNameNum = finder.castView(view, R.id.lc_coupon_name_num, "field 'lcCouponNameNum'");
    view = finder.findRequiredView(source, R.id.lc_coupon_expired, "field 'lcCouponExpired'");
    target.lcCouponExpired = finder.castView(view, R.id.lc_coupon_expired, "field 'lcCouponExpired'");
    view = finder.findRequiredView(source, R.id.lc_coupon_has_use, "field 'lcCouponHasUse'");
    target.lcCouponHasUse = finder.castView(view, R.id.lc_coupon_has_use, "field 'lcCouponHasUse'");
    view = finder.findRequiredView(source, R.id.lc_coupon_describe, "field 'lcCouponDescribe'");
    target.lcCouponDescribe = finder.castView(view, R.id.lc_coupon_describe, "field 'lcCouponDescribe'");
    view = finder.findRequiredView(source, R.id.lc_coupon_canuse_date, "field 'lcCouponCanUseDate'");
    target.lcCouponCanUseDate = finder.castView(view, R.id.lc_coupon_canuse_date, "field 'lcCouponCanUseDate'");
    view = finder.findRequiredView(source, R.id.lc_coupon_last_view, "field 'lcCouponLastView'");
    target.lcCouponLastView = view;
  }

  /**
   * All seven fields are nulled, including the two plain views that skipped the cast.
   */
  @Override public void unbind(T target) {
    target.lcCouponFirstView = null;
    target.lcCouponNameNum = null;
    target.lcCouponExpired = null;
    target.lcCouponHasUse = null;
    target.lcCouponDescribe = null;
    target.lcCouponCanUseDate = null;
    target.lcCouponLastView = null;
  }
}
