/*
 * Shows goods to add to a seat order in an expandable list. initViews fills a GoodsViewModel with
 * the good, locked seats, cinema and schedule parsed from the intent, and initListeners makes a
 * GoodsOrderPresenter. initObservers links the two both ways, binds them to the layout as view
 * model and handler, and starts fetchGoods.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.BaseActivityMVVM;
import com.quanonix.ticket.app.presenter.args.SeatOrderParams;
import com.quanonix.ticket.app.presenter.args.OrderSelectionBridge;
import com.quanonix.ticket.app.presenter.booking.GoodsOrderPresenter;
import com.quanonix.ticket.app.presenter.home.GoodsViewModel;
import com.quanonix.ticket.app.presenter.util.ExpandableListUtils;
import com.quanonix.ticket.databinding.ActivityGoodsListMvvmBinding;

public class NewGoodListActivity extends BaseActivityMVVM<ActivityGoodsListMvvmBinding>  {
    private GoodsOrderPresenter listInteractor;
    private GoodsViewModel goodsPresenter;

    @Override
    protected void initContentView() {
        getWindow().setBackgroundDrawableResource(R.color.transparent);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_goods_list_mvvm);
    }

    @Override
    protected void initViews()  {
        SeatOrderParams params = OrderSelectionBridge.parseIntent(getIntent());

        goodsPresenter = new GoodsViewModel();
        goodsPresenter.setActivity(this);
        goodsPresenter.selectedGood = params.good;
        goodsPresenter.lockSeats = params.lockSeats;
        goodsPresenter.cinema = params.cinema;
        goodsPresenter.schedule = params.schedule;
    }

    @Override
    protected void initListeners() {
        listInteractor = new GoodsOrderPresenter();
    }

    @Override
    protected void initObservers() {
        // initObservers dereferences objects made in initViews and initListeners, so it must run
        // after both; the links are set before fetchGoods starts.
        goodsPresenter.binding = binding;
        goodsPresenter.goodsSelector = listInteractor;
        listInteractor.activity = this;
        listInteractor.goodsView = goodsPresenter;

        binding.setViewModel(goodsPresenter);
        binding.setHandler(listInteractor);
        ExpandableListUtils.setNoGroupCollapse(binding.aplPosListExpandableListView);
        listInteractor.fetchGoods();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The lock countdown is started on every resume, after super.onResume.
        listInteractor.startLockCountdown();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Pending requests are cancelled after super.onDestroy.
        listInteractor.cancelRequests();
    }
}
