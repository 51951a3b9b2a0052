/*
 * Base presenter for the user's order list: attachView stores the view and passes saved state and
 * intent to initData. Subclasses page through orders with getOrderPage, which takes a user id and
 * page number and returns an OrderVo, and push flags for more pages, empty, loading and refreshing
 * to the view.
 */
package com.quanonix.ticket.app.presenter.base;

import android.content.Intent;
import android.os.Bundle;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.quanonix.ticket.app.presenter.vInterface.AMyOrdersVInterface;
import com.quanonix.ticket.app.presenter.vModel.OrderVo;

public abstract class MyOrdersPresenter extends MvpBasePresenter<AMyOrdersVInterface> {

    public void attachView(AMyOrdersVInterface viewInterface, Bundle savedInstanceState, Intent intent) {
        super.attachView(viewInterface);
        // No load is started on attach.
        initData(savedInstanceState, intent);
    }

    public abstract void initData(Bundle savedInstanceState, Intent intent);
    public abstract void loadData();
    public abstract void refresh();

    public abstract Bundle extractBundle(Bundle outState);
    public abstract OrderVo getOrderPage(int userId, int page);
    public abstract void showOrders(OrderVo orderVos);

    public abstract void setHasMore(boolean hasMore);

    public abstract void setEmpty(boolean isEmpty);

    public abstract void setLoading(boolean loading);

    public abstract void setRefreshing(boolean refreshing);

    public abstract void showLoading();

    /**
     * attachView under the name the screens use.
     */
    public void bindView(AMyOrdersVInterface viewInterface, Bundle savedInstanceState, Intent intent) {
        attachView(viewInterface, savedInstanceState, intent);
    }

    /**
     * The screen goes away: the view is let go; subclasses cancel their requests.
     */
    public void finish(boolean isFinishing) {
        // isFinishing true maps to retainInstance false, and false to true.
        detachView(!isFinishing);
    }
}
