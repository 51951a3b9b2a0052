/*
 * Pairs an activity shell view with its view model, which is bound to the Android activity, to the
 * shell view and to a tab presenter, and is told when the screen resumes and closes.
 */
package com.quanonix.ticket.app.presenter.contract;

import android.app.Activity;

import com.quanonix.mvvm.BaseView;
import com.quanonix.mvvm.BaseViewModel;
import com.quanonix.ticket.app.presenter.navigation.TabPresenter;

public interface ActivityContract {
    interface ActivityView extends BaseView {
        ActivityViewModel getViewModel();

        void setViewModel(ActivityViewModel vModel);

        void showProgress();

        /**
         * Has the same signature as Activity.finish, so an Activity that implements this view
         * already satisfies it.
         */
        void finish();
    }

    interface ActivityViewModel extends BaseViewModel {
        void bindActivity(Activity activity);

        void onResume();

        void onClose();

        void bindShell(ActivityView activity);

        void bindTabPresenter(TabPresenter tabPresenter);

        Activity getActivity();
    }
}
