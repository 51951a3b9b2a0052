/*
 * Adds no behavior. The constructor hands the parent selection and the observable card list to
 * MemberCardSelector unchanged, so all picking rules live in that class.
 */
package com.quanonix.ticket.app.presenter.price;

import android.databinding.ObservableArrayList;

import com.quanonix.ticket.app.presenter.selection.MemberCardSelector;
import com.quanonix.ticket.app.presenter.selection.SelectionBase;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;

/**
 * The member card picked for a goods order: the ticket order's MemberCardSelector under the name
 * the goods order uses.
 */
public class CouponComState extends MemberCardSelector {

    public CouponComState(SelectionBase parent, ObservableArrayList<MemberCardVo> items) {
        super(parent, items);
    }
}
