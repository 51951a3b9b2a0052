/*
 * Dialog listener for CardDetailViewModel. Confirming reloads the card detail through
 * loadCardDetail, and cancelling does nothing.
 */
package com.quanonix.ticket.app.presenter.home;

import com.quanonix.ticket.app.ui.widget.dialog.DialogActionListener;

class RetryDialogListener implements DialogActionListener {
    final CardDetailViewModel presenter;

    RetryDialogListener(CardDetailViewModel presenter){
        this.presenter=presenter;
    }

    @Override
    public void onConfirm() {
        // 重新初始化卡详情页面
        presenter.loadCardDetail();
    }

    @Override
    public void onCancel() {

    }
}
