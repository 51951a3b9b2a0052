/*
 * Handles a tap on a valid-date row of the selected level. It marks that item selected and copies
 * its price text, price, goods id and day into the presenter, then deselects every other item of
 * the level.
 */
package com.quanonix.ticket.app.presenter.home;

import com.quanonix.mvvm.adapter.listener.AdapterItemListener;
import com.quanonix.ticket.app.presenter.vModel.PriceItemVo;

import java.util.List;

class ValidDateSelectListener implements AdapterItemListener {

    final  CardLevelPresenter presenter;

    ValidDateSelectListener(CardLevelPresenter cardLevelPresenter) {
        presenter = cardLevelPresenter;
    }

    @Override
    public void onItemClick(int position) {
        List<PriceItemVo> validDateItems = presenter.selectedLevel.getItems();
        // With an out-of-range position nothing is copied, but the loop below still clears the
        // selection of every item.
        if (validDateItems.size() > position) {
            validDateItems.get(position).selected.set(true);
            presenter.totalPrice.set(validDateItems.get(position).getPriceText());
            presenter.selectedValidDatePrice = validDateItems.get(position).getPrice();
            // quantity holds the levelGoodsId, set in bindLevelGoods, and becomes the goods id for
            // the order.
            presenter.selectedGoodsId = validDateItems.get(position).getQuantity();
            presenter.selectedLevelNotice = validDateItems.get(position).day;
        }

        for (int i = 0; i < validDateItems.size(); i++) {
            if (i != position) {
                validDateItems.get(i).selected.set(false);
            }
        }
    }
}
