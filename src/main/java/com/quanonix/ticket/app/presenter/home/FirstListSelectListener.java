/*
 * Publishes the tapped privilege item through emptyState; the null reset first ensures observers
 * fire even when the same item is tapped twice.
 */
package com.quanonix.ticket.app.presenter.home;

import com.quanonix.mvvm.adapter.listener.AdapterItemListener;

class FirstListSelectListener implements AdapterItemListener {
    final CheckoutViewModel presenter;
    FirstListSelectListener(CheckoutViewModel presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onItemClick(int position) {
        presenter.emptyState.set(null);
        presenter.emptyState.set(presenter.privilegeList.get().items.get(position));
    }
}
