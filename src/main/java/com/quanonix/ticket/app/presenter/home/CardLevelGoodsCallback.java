/*
 * Receives the card-level goods response for CardLevelPresenter. While the activity exists, it
 * shows a loading dialog with the order-loading text before the request. On success it fills the
 * presenter's level list, selects the level found as current and keeps the purchase-notice text.
 * Failure only logs the message and dismisses the loading dialog.
 */
package com.quanonix.ticket.app.presenter.home;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.ui.widget.dialog.DialogHelper;
import com.quanonix.ticket.biz.model.CardLevelGoodsMo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.logging.Logger;
import com.quanonix.ticket.common.shawshank.EmptyPayCallback;

class CardLevelGoodsCallback extends EmptyPayCallback<CardLevelGoodsMo> {
    final CardLevelPresenter presenter;

    CardLevelGoodsCallback(CardLevelPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onPreExecute() {
        if (presenter.activity != null) {
            DialogHelper.getInstance().showLoading(presenter.activity, TicketBaseApplication.getResString(R.string.confirm_order_loading), false);
        }
    }

    @Override
    public void onSuccess(CardLevelGoodsMo cardLevelGoodsMo) {
        // Dismissed whatever the result, a null one too, which binds nothing.
        DialogHelper.getInstance().dismissLoading();
        if (cardLevelGoodsMo != null) {
            presenter.bindLevelGoods(cardLevelGoodsMo);
            // This must follow bindLevelGoods, because that call sets currentLevelIndex to the
            // position whose level number equals the response's current one.
            presenter.selectLevel(presenter.currentLevelIndex);
            // Stored raw; showPurchaseNotice converts it from HTML only when the notice is opened.
            presenter.purchaseNoticeHtml = cardLevelGoodsMo.warningInfo;
        }
    }

    @Override
    public void onFail(int bizType, int errCode, String errMsg) {
        Logger.debug(CardLevelPresenter.TAG, "getLevelGoods-->onFail:bizMessage=" + errMsg);
        DialogHelper.getInstance().dismissLoading();
    }
}
