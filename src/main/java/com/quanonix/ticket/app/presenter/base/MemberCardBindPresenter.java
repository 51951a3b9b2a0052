/*
 * Base presenter for binding a member card: attachView stores the view and passes saved state and
 * intent to the subclass's handleIntent through a private initData; submitting the bind, loading
 * and the result intent are left to subclasses.
 */
package com.quanonix.ticket.app.presenter.base;

import android.content.Intent;
import android.os.Bundle;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.quanonix.ticket.app.presenter.vInterface.AMemberCardBindVInterface;

public abstract class MemberCardBindPresenter extends MvpBasePresenter<AMemberCardBindVInterface> {


    public void attachView(AMemberCardBindVInterface viewInterface, Bundle bundle, Intent intent) {
        super.attachView(viewInterface);
        initData(bundle, intent);
    }

    private void initData(Bundle bundle, Intent intent) {
        // The only step on attach; no load is started here.
        handleIntent(bundle, intent);
    }

    public abstract Bundle extractBundle(Bundle outState);
    public abstract void setRequestCode(int requestCode);

    protected abstract void handleIntent(Bundle bundle, Intent intent);
    public abstract void submitBind(String cardNumber,String name,String tel,String password,String safePassword);
    public abstract void loadData();
    public abstract void refresh();
    public abstract void showLoading();
    public abstract void hideLoading();
    public abstract Intent getResultIntent();

    /**
     * attachView under the name the screens use.
     */
    public void bindView(AMemberCardBindVInterface viewInterface, Bundle bundle, Intent intent) {
        attachView(viewInterface, bundle, intent);
    }

    /**
     * The screen is hidden for good: the view is let go.
     */
    public void onHidden(boolean hidden) {
        // hidden is passed to Mosby unchanged, so hidden true means retainInstance true, the
        // reverse of the negating wrappers in the other presenters.
        detachView(hidden);
    }
}
