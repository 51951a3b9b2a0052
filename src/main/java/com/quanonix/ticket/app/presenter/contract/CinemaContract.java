/*
 * Declares the cinema screen for Mosby MVP. A presenter attached through MvpBasePresenter reads
 * its input from an Intent, then pushes a list of cinemas, the loading state, errors, a result
 * object and the refresh state into the view.
 */
package com.quanonix.ticket.app.presenter.contract;

import android.content.Intent;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;

import java.util.List;

public interface CinemaContract {
    interface CinemaView extends MvpView {
        void showCinemas(List<CinemaVo> cinemas);

        /** The loading, content and error calls of the MVP view, under the screen's names. */
        void showLoading(boolean pullToRefresh);

        void hideLoading();

        void showError(Throwable error, boolean emptyResult);

        void showResult(Object data);

        void setRefreshing(boolean refreshing);
    }

    abstract class CinemaPresenter extends MvpBasePresenter<CinemaView> {

        public abstract void onIntent(Intent intent);
    }
}
