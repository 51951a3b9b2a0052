package com.quanonix.ticket.app.ui.adapter;

import rx.functions.Action1;

/**
 * Adds each summary group to the adapter, in the order of the goods.
 */
class GoodSubscriber implements Action1<GoodSummaryAdapter.GoodGroup> {

    final GoodSummaryAdapter adapter;

    GoodSubscriber(GoodSummaryAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void call(GoodSummaryAdapter.GoodGroup group) {
        adapter.groups.add(group);
    }
}
