/*
 * Handles a tap on a pay tool in the pay dialog. It records the index and id in the presenter,
 * marks that tool selected in payToolList and refreshes the pay-tool adapter so the rows redraw.
 */
package com.quanonix.ticket.app.presenter.home;

import com.quanonix.mvvm.adapter.listener.AdapterItemListener;
import com.quanonix.ticket.app.presenter.vModel.PayToolListVo;

class PayToolSelectListener implements AdapterItemListener {
    final CardLevelPresenter presenter;
    PayToolSelectListener(CardLevelPresenter cardLevelPresenter){
        this.presenter = cardLevelPresenter;
    }

    @Override
    public void onItemClick(int position) {
        presenter.selectedPayToolIndex = position;
        // position indexes payToolList, the list the dialog's holder wraps.
        presenter.selectedPayToolId = presenter.payToolList.get(position).getPayToolId();
        PayToolListVo.selectPayTool(presenter.payToolList, presenter.selectedPayToolIndex);
        presenter.payToolAdapter.refreshItems();
    }
}
