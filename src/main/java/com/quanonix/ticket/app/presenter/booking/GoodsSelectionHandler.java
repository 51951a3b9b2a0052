/*
 * RxJava filter predicate that ties a summary group back to goods by exact name.
 */
package com.quanonix.ticket.app.presenter.booking;

import com.quanonix.ticket.app.presenter.vModel.GoodVo;
import com.quanonix.ticket.app.ui.adapter.GoodSummaryAdapter;
import rx.functions.Func1;

/**
 * Picks, from the goods list, the chosen good that a row of the summary stands for (by its name).
 */
class GoodsSelectionHandler implements Func1<GoodVo, Boolean> {
    final GoodsOrderPresenter presenter;
    final GoodSummaryAdapter.GoodGroup group;

    GoodsSelectionHandler(GoodsOrderPresenter presenter, GoodSummaryAdapter.GoodGroup group) {
        this.presenter = presenter;
        this.group = group;
    }

    @Override
    public Boolean call(GoodVo goodVo) {
        // A null group rejects every good. The name comparison is exact and case-sensitive, and
        // every chosen good with that name matches, not just the first.
        return group != null && goodVo.getSelectCount() > 0 && goodVo.getName() != null
                && goodVo.getName().equals(group.groupName);
    }
}
