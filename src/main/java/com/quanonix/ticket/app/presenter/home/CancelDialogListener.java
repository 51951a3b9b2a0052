/*
 * Dialog listener for CardDetailViewModel. Confirming calls loadAccountExtend to request the
 * account level again, and cancelling does nothing.
 */
package com.quanonix.ticket.app.presenter.home;

import com.quanonix.ticket.app.ui.widget.dialog.DialogActionListener;

class CancelDialogListener implements DialogActionListener {
    final CardDetailViewModel presenter;

    CancelDialogListener(CardDetailViewModel presenter){
        this.presenter=presenter;
    }

    @Override
    public void onConfirm() {
        // 重新初始化会员等级
        presenter.loadAccountExtend();
    }

    @Override
    public void onCancel() {

    }
}
