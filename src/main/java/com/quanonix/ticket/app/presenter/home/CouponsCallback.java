/*
 * Receives the online coupon list for CouponPresenter. The loading dialog uses the presenter's
 * activity resources, so that activity must be non-null. On success each OnlineCouponMo is
 * converted to an OnlineCouponVo and pushed into the presenter's list and adapter, and isEmpty is
 * toggled. On failure the page shows the server message with a network-error icon.
 */
package com.quanonix.ticket.app.presenter.home;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo;
import com.quanonix.ticket.app.ui.widget.dialog.DialogHelper;
import com.quanonix.ticket.biz.model.OnlineCouponMo;
import com.quanonix.ticket.common.shawshank.ServiceCallback;

import java.util.ArrayList;
import java.util.List;

class CouponsCallback implements ServiceCallback<List<OnlineCouponMo>> {

    final CouponPresenter presenter;

    CouponsCallback(CouponPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onPreExecute() {
        DialogHelper.getInstance().showLoading(presenter.activity,
                presenter.activity.getResources().getString(R.string.loading_data),
                false);
    }

    @Override
    public void onHit(boolean b, List<OnlineCouponMo> onlineCouponMos) {
        DialogHelper.getInstance().dismissLoading();
    }

    @Override
    public void onSuccess(List<OnlineCouponMo> onlineCouponMos) {
        DialogHelper.getInstance().dismissLoading();
        // The list must be non-null. An empty list only sets isEmpty.
        if (onlineCouponMos.size() > 0) {
            List<OnlineCouponVo> vos = new ArrayList<>();
            for (OnlineCouponMo mo : onlineCouponMos) {
                OnlineCouponVo vo = new OnlineCouponVo(mo);
                vos.add(vo);
            }
            // The response replaces the coupons shown, so a refresh after binding one lists each
            // coupon once.
            presenter.coupons.clear();
            presenter.coupons.addAll(vos);
            // coupons is a plain ArrayList, so the adapter has to be told explicitly to show the
            // new items.
            presenter.adapter.get().replaceItems(presenter.coupons);
            presenter.isEmpty.set(false);
        } else {
            presenter.isEmpty.set(true);
        }
        // The error or empty page state is cleared whether or not coupons arrived.
        presenter.loadingState.setEmpty(false);
    }

    @Override
    public void onFail(int bizCode, int httpCode, String bizMessage) {
        DialogHelper.getInstance().dismissLoading();
        LoginParamsBinder.configure(presenter.loadingState, bizMessage, true, true, R.mipmap.net_work_error);
    }
}
