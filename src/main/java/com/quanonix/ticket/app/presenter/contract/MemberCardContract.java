/*
 * Declares the member card screen for Mosby MVP. The presenter reads an Intent, loads the cards
 * and exposes the chosen cinema. It drives the view to show a card count, card details, messages
 * or an empty state.
 */
package com.quanonix.ticket.app.presenter.contract;

import android.content.Intent;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.MemberCardInfoVo;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;

public interface MemberCardContract {
    interface MemberCardView extends MvpView {
        void showLoading();

        void hideLoading();

        void showEmpty();

        void showCardCount(int count);

        void showCardInfo(MemberCardInfoVo cardInfo);

        void showCard(MemberCardVo card);

        void showMessage(String message, boolean isFinished);

        void dismissDialog();

        /** The loading, content and error calls of the MVP view, under the screen's names. */
        void setLoading(boolean pullToRefresh);

        void onFinish();

        void onError(Throwable e, boolean pullToRefresh);

        void onSuccess(Object data);

        void onRefresh(boolean pullToRefresh);
    }

    abstract class MemberCardPresenter extends MvpBasePresenter<MemberCardView> {
        public abstract void onIntent(Intent intent);

        public abstract void loadCards();

        public abstract CinemaVo getCinema();

        public abstract void release();

        /**
         * The screen goes away: the view is let go.
         */
        public void cancelRequests(boolean isFinishing) {
            // Mosby's detachView takes retainInstance. While the activity is finishing this passes
            // false, so the presenter is not kept. Otherwise it passes true, so the presenter
            // outlives, for example, a configuration change.
            detachView(!isFinishing);
        }
    }
}
