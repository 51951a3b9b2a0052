/*
 * Routes a tapped row by presenter.pageParams.type. In member-card mode it shows the card's detail
 * dialog; in create mode it opens the card's next screen. Any other type ignores the tap.
 */
package com.quanonix.ticket.app.presenter.home;

import com.quanonix.mvvm.adapter.listener.AdapterItemListener;
import com.quanonix.ticket.R;

/**
 * Click listener for card items.
 */
class CardItemClickListener implements AdapterItemListener {
    final MemberCardPresenter presenter;

    CardItemClickListener(MemberCardPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onItemClick(int index) {
        if (R.layout.listitem_member_card == presenter.pageParams.type) {
            presenter.showCardDetail(index);
        } else if (R.layout.listitem_member_card_create == presenter.pageParams.type) {
            presenter.requestCardDetail(index);
        }
    }
}
