/*
 * Forwards an adapter item click position to CouponPresenter.onItemClick, which opens that
 * coupon's dialog.
 */
package com.quanonix.ticket.app.presenter.home;

import com.quanonix.mvvm.adapter.listener.AdapterItemListener;

class CouponItemClickListener implements AdapterItemListener{
    final CouponPresenter presenter;

    CouponItemClickListener(CouponPresenter presenter){
        this.presenter = presenter;
    }

    @Override
    public void onItemClick(int position) {
        presenter.onItemClick(position);
    }
}
