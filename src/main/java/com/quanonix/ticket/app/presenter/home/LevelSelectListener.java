/*
 * Forwards a click on the level grid to CardLevelPresenter.selectLevel with the clicked position,
 * which ignores positions past the list and hidden levels.
 */
package com.quanonix.ticket.app.presenter.home;

import com.quanonix.mvvm.adapter.listener.AdapterItemListener;

class LevelSelectListener implements AdapterItemListener {
    final  CardLevelPresenter presenter;

    LevelSelectListener(CardLevelPresenter cardLevelPresenter) {
        presenter = cardLevelPresenter;
    }

    @Override
    public void onItemClick(int position) {
        presenter.selectLevel(position);
    }
}
