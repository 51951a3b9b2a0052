/*
 * RxJava action run on each good that GoodsSelectionHandler matched to a summary row. It changes
 * the good's selection state and then rebuilds the summary.
 */
package com.quanonix.ticket.app.presenter.booking;

import com.quanonix.ticket.app.presenter.vModel.GoodVo;
import com.quanonix.ticket.app.ui.adapter.GoodSummaryAdapter;
import rx.functions.Action1;

/**
 * Takes a summary row's choice back out of its good: the selected combo of an optional good, or
 * else the whole count; the open summary is rebuilt from what stays chosen.
 */
class GoodsSelectionErrorHandler implements Action1<GoodVo> {
    final GoodsOrderPresenter presenter;
    final GoodSummaryAdapter.GoodGroup group;

    GoodsSelectionErrorHandler(GoodsOrderPresenter presenter, GoodSummaryAdapter.GoodGroup group) {
        this.presenter = presenter;
        this.group = group;
    }

    @Override
    public void call(GoodVo goodVo) {
        // A non-negative selectedIndex names a single combo to remove. Any negative value falls
        // through to clearing everything.
        if (group.selectedIndex >= 0) {
            goodVo.removeCurrentSelection(group.selectedIndex);
        } else {
            // The chosen sets go with the count, as GoodVo's removals take them: the order sends them.
            goodVo.getSelections().clear();
            goodVo.setSelectCount(0);
        }
        // Runs once per good handled, so several matching goods rebuild the summary several times.
        presenter.refreshAdapter();
    }
}
