/*
 * Adds nothing to OnlineCouponPresenter. The parent, the observable coupon list, the pay info and
 * the count all go to its constructor as given, so the selection and price rules are the
 * superclass's to change.
 */
package com.quanonix.ticket.app.presenter.price;

import android.databinding.ObservableArrayList;

import com.quanonix.ticket.app.presenter.selection.OnlineCouponPresenter;
import com.quanonix.ticket.app.presenter.selection.SelectionBase;
import com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo;
import com.quanonix.ticket.app.presenter.vModel.PayInfoVo;

/**
 * The online coupons picked for a goods order: the ticket order's OnlineCouponPresenter under the
 * name the goods order uses.
 */
public class DiscountComState extends OnlineCouponPresenter {

    public DiscountComState(SelectionBase parent, ObservableArrayList<OnlineCouponVo> items, PayInfoVo payInfo, int count) {
        super(parent, items, payInfo, count);
    }
}
