/*
 * Receives pay info for CardLevelPresenter. It converts the response to a PayInfoVo, replaces the
 * presenter's payToolList with its tools and takes the first tool's id as the default selection.
 * Failures are ignored.
 */
package com.quanonix.ticket.app.presenter.home;

import com.quanonix.ticket.app.presenter.vModel.PayInfoVo;
import com.quanonix.ticket.biz.model.PayInfoMo;
import com.quanonix.ticket.common.shawshank.EmptyPayCallback;

class PayInfoCallback extends EmptyPayCallback<PayInfoMo> {
    final CardLevelPresenter presenter;

    PayInfoCallback(CardLevelPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(PayInfoMo payInfoMo) {
        if (payInfoMo != null) {
            PayInfoVo payInfoVo = new PayInfoVo(payInfoMo);
            // This can leave payToolList null or empty; then selectedPayToolId keeps its earlier
            // value.
            presenter.payToolList = payInfoVo.getPayToolListVo().getListPayToolVo();
            if (presenter.payToolList != null && presenter.payToolList.size() > 0) {
                presenter.selectedPayToolId = presenter.payToolList.get(0).getPayToolId();
            }
        }
    }

    @Override
    public void onFail(int bizType, int errCode, String errMsg) {
    }
}
