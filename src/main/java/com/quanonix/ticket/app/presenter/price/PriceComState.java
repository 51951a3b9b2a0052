/*
 * Adds nothing to CouponSelector. The parent selection, the observable coupon list, the pay info
 * and the count pass to its constructor unchanged, so any rule change belongs in CouponSelector.
 */
package com.quanonix.ticket.app.presenter.price;

import android.databinding.ObservableArrayList;

import com.quanonix.ticket.app.presenter.selection.CouponSelector;
import com.quanonix.ticket.app.presenter.selection.SelectionBase;
import com.quanonix.ticket.app.presenter.vModel.CouponVo;
import com.quanonix.ticket.app.presenter.vModel.PayInfoVo;

/**
 * The coupons picked for a goods order: the ticket order's CouponSelector under the name the goods
 * order uses.
 */
public class PriceComState extends CouponSelector {

    public PriceComState(SelectionBase parent, ObservableArrayList<CouponVo> items, PayInfoVo payInfo, int count) {
        super(parent, items, payInfo, count);
    }
}
