/*
 * Base presenter for the order confirmation screen: attachView stores the view and then passes
 * saved state and launch intent to the subclass's initData. Everything else, from submitting and
 * cancelling the order to showing progress and errors, is left to subclasses, and two request
 * codes are shared with them and the screens.
 */
package com.quanonix.ticket.app.presenter.base;

import android.content.Intent;
import android.os.Bundle;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.quanonix.ticket.app.presenter.vInterface.AConfirmOrderVInterface;

public abstract class ConfirmOrderPresenter extends MvpBasePresenter<AConfirmOrderVInterface> {

    /**
     * The two request codes must stay distinct from each other so a returning result can be
     * matched to the seat or pay step that started it.
     */
    public static final int REQUEST_SELECT_SEAT = 1001;
    public static final int REQUEST_PAY = 1002;

    public void attachView(AConfirmOrderVInterface viewInterface, Bundle bundle, Intent intent) {
        super.attachView(viewInterface);
        initData(bundle, intent);
    }

    protected abstract void initData(Bundle bundle, Intent intent);

    public abstract Bundle extractBundle(Bundle outState);
    public abstract void loadData();
    public abstract void refresh();
    public abstract void onItemClick(int position);
    public abstract void setEnabled(boolean enable);
    public abstract void setRequestCode(int requestCode);

    public abstract void handleIntent(Intent intent);

    public abstract void submitOrder(String memberId, String ticketPrice);
    public abstract void showNetworkError();
    public abstract void showProgress();

    public abstract void showPayDialog();
    public abstract void cancelOrder();
    public abstract void hideProgress();
    public abstract void showLoading();
    public abstract void hideLoading();
    public abstract void showEmpty();
    public abstract void showError();

    /**
     * attachView under the name the screens use.
     */
    public void bindView(AConfirmOrderVInterface viewInterface, Bundle bundle, Intent intent) {
        attachView(viewInterface, bundle, intent);
    }

    public boolean isAttached() {
        return isViewAttached();
    }

    /**
     * The screen goes away: the view is let go; subclasses cancel their requests.
     */
    public void onDestroyWithCancel(boolean urgently) {
        // urgently true passes retainInstance false to Mosby, and false passes true.
        detachView(!urgently);
    }
}
