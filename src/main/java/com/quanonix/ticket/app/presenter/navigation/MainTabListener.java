/*
 * Turns a tab's skin-change event into selectTab on MainTabPresenter, using the index as the tab
 * position; onReset does nothing.
 */
package com.quanonix.ticket.app.presenter.navigation;

import com.quanonix.ticket.app.presenter.contract.SkinContract;

class MainTabListener implements SkinContract.SkinPresenter {
    final MainTabPresenter presenter;

    MainTabListener(MainTabPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSkinChanged(int index) {
        presenter.selectTab(index);
    }

    @Override
    public void onReset() {

    }
}
